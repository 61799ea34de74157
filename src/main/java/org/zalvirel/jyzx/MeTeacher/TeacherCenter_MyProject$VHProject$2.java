/*
 * Opens the detail screen for a tapped row, reading the holder's project id at click time so a
 * reused row opens the project it now shows.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

class TeacherCenter_MyProject$VHProject$2 implements View.OnClickListener {
    final TeacherCenter_MyProject$VHProject holder;
    final TeacherCenter_MyProject activity;

    TeacherCenter_MyProject$VHProject$2(TeacherCenter_MyProject$VHProject holder, TeacherCenter_MyProject activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openProjectDetail(this.holder.project.id);
    }
}
