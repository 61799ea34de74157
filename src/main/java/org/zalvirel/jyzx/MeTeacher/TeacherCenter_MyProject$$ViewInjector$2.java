package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_MyProject$$ViewInjector$2 extends DebouncingOnClickListener {
    final TeacherCenter_MyProject target;

    TeacherCenter_MyProject$$ViewInjector$2(TeacherCenter_MyProject target) {
        this.target = target;
    }

    /**
     * Add button click goes to connectProject, passing the teacher id on.
     */
    @Override
    public void doClick(View view) {
        this.target.connectProject();
    }
}
