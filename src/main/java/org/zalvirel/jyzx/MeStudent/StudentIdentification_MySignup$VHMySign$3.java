/*
 * Click listener on the scoreorg view. It passes the current item's orgid and lessonid to
 * openScore, which starts StudentIdentification_Score; item must be assigned before the click, or
 * the read throws.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

class StudentIdentification_MySignup$VHMySign$3 implements View.OnClickListener {
    final StudentIdentification_MySignup$VHMySign holder;
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$VHMySign$3(StudentIdentification_MySignup$VHMySign holder, StudentIdentification_MySignup activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openScore(holder.item.orgid, holder.item.lessonid);
    }
}
