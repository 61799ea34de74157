/*
 * Cell click listener that opens the teacher detail screen. It reads holder.teacherItem when the
 * click happens, not when the listener is created, so it uses the cell's current item. That field
 * must therefore be set before any tap.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class TeacherNumActivity$VHTeacherNum$1 implements View.OnClickListener {
    final TeacherNumActivity$VHTeacherNum holder;
    final TeacherNumActivity activity;

    TeacherNumActivity$VHTeacherNum$1(TeacherNumActivity$VHTeacherNum holder, TeacherNumActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openTeacherDetail(this.holder.teacherItem.teacherid);
    }
}
