package org.zalvirel.jyzx.MeActivity;

import android.widget.CompoundButton;

/**
 * Copies the checkbox state into recruit.selected, the flag that refresh and delete read.
 */
class OrganizationCenter_MyRecruit$VHProject$1 implements CompoundButton.OnCheckedChangeListener {
    final OrganizationCenter_MyRecruit$VHProject holder;

    OrganizationCenter_MyRecruit$VHProject$1(OrganizationCenter_MyRecruit$VHProject holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        holder.recruit.selected = checked;
    }
}
