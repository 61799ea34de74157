/*
 * Copies the row checkbox's state into the bound teacher's selected flag, which the activity's
 * selectedIds() reads and selectAll() overwrites.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.CompoundButton;

class OrganizationCenter_MyTeacher$VHSignupInfo$1 implements CompoundButton.OnCheckedChangeListener {
    final OrganizationCenter_MyTeacher$VHSignupInfo holder;

    OrganizationCenter_MyTeacher$VHSignupInfo$1(OrganizationCenter_MyTeacher$VHSignupInfo holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // teacher must be non-null whenever the box changes.
        this.holder.teacher.selected = isChecked;
    }
}
