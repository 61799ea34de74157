/*
 * Row click listener. It reads the holder's item at click time, so a reused holder opens the row
 * it shows now, and it passes that item's id and two check fields to openSignupDetail.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

class StudentIdentification_MySignup$VHMySign$2 implements View.OnClickListener {
    final StudentIdentification_MySignup$VHMySign holder;
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$VHMySign$2(StudentIdentification_MySignup$VHMySign holder, StudentIdentification_MySignup activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSignupDetail(holder.item.id, holder.item.teachercheck, holder.item.orgcheck);
    }
}
