/*
 * Row click listener that opens the detail screen for the teacher currently bound to the holder.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

class TeacherFragment$VHTeacher$1 implements View.OnClickListener {
    final TeacherFragment$VHTeacher holder;

    TeacherFragment$VHTeacher$1(TeacherFragment$VHTeacher holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // holder.teacher is read at click time, so it must be set before the row can be clicked.
        // Because holders are reused, it gives whichever teacher was bound last.
        this.holder.openDetail(this.holder.teacher.teacherid, this.holder.teacher.orgname, this.holder.teacher.lessonnames);
    }
}
