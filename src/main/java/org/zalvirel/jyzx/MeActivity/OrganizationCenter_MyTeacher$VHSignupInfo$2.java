/*
 * Row click listener that holds both the row's holder and the activity, so it can reach the
 * current teacher and start the detail screen.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

/**
 * A click on the row opens the teacher's detail page.
 */
class OrganizationCenter_MyTeacher$VHSignupInfo$2 implements View.OnClickListener {
    final OrganizationCenter_MyTeacher activity;
    final OrganizationCenter_MyTeacher$VHSignupInfo holder;

    OrganizationCenter_MyTeacher$VHSignupInfo$2(OrganizationCenter_MyTeacher$VHSignupInfo holder,
            OrganizationCenter_MyTeacher activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // openTeacherDetail puts this id into the "teacherid" extra of a TeacherDetailActivity
        // intent.
        this.activity.openTeacherDetail(this.holder.teacher.teacherid);
    }
}
