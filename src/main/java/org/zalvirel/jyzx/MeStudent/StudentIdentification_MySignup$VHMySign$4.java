/*
 * Click listener on the scoretea view. It passes the current item's teacherid and lessonid to
 * openScoreTea, which starts StudentIdentification_ScoreTea, and like the other row listeners it
 * reads item only at click time.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

class StudentIdentification_MySignup$VHMySign$4 implements View.OnClickListener {
    final StudentIdentification_MySignup$VHMySign holder;
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$VHMySign$4(StudentIdentification_MySignup$VHMySign holder, StudentIdentification_MySignup activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openScoreTea(holder.item.teacherid, holder.item.lessonid);
    }
}
