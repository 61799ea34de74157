/*
 * Copies the row checkbox's checked state into the current item's selected flag, which selectAll,
 * cancelSignups and connect_project later read. Calls to setChecked from code also fire it.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.CompoundButton;

class StudentIdentification_MySignup$VHMySign$1 implements CompoundButton.OnCheckedChangeListener {
    final StudentIdentification_MySignup$VHMySign holder;

    StudentIdentification_MySignup$VHMySign$1(StudentIdentification_MySignup$VHMySign holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        holder.item.selected = b;
    }
}
