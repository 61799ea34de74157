/*
 * Copies each checkbox change into the selected flag of the project the row currently holds, which
 * is the flag that delete and selectAll read.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.CompoundButton;

class TeacherCenter_MyProject$VHProject$1 implements CompoundButton.OnCheckedChangeListener {
    final TeacherCenter_MyProject$VHProject holder;

    TeacherCenter_MyProject$VHProject$1(TeacherCenter_MyProject$VHProject holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.project.selected = isChecked;
    }
}
