/*
 * Row check-box listener that writes the new checked state into the bound project's selected flag,
 * which selectAll and delete read later.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.CompoundButton;

class OrganizationCenter_MyProject$VHProject$1 implements CompoundButton.OnCheckedChangeListener {
    final OrganizationCenter_MyProject$VHProject holder;

    OrganizationCenter_MyProject$VHProject$1(OrganizationCenter_MyProject$VHProject holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
      holder.project.selected = checked;
    }
}
