package org.zalvirel.jyzx.MeActivity;

import android.view.View;

class OrganizationCenter_SignupInfo$VHSignupInfo$2 implements View.OnClickListener {
    final OrganizationCenter_SignupInfo activity;
    final OrganizationCenter_SignupInfo$VHSignupInfo holder;

    OrganizationCenter_SignupInfo$VHSignupInfo$2(OrganizationCenter_SignupInfo$VHSignupInfo holder,
            OrganizationCenter_SignupInfo activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openDetail(this.holder.signInfo.id);
    }
}
