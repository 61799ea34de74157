package org.zalvirel.jyzx.MeActivity;

import android.widget.CompoundButton;

class OrganizationCenter_SignupInfo$VHSignupInfo$1 implements CompoundButton.OnCheckedChangeListener {
    final OrganizationCenter_SignupInfo$VHSignupInfo holder;

    OrganizationCenter_SignupInfo$VHSignupInfo$1(OrganizationCenter_SignupInfo$VHSignupInfo holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.holder.signInfo.selected = isChecked;
    }
}
