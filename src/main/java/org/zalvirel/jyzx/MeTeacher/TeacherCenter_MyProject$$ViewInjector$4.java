/*
 * Forwards a click on the select_all view to selectAll, which flips every project's checked state
 * together; quick repeat taps are ignored.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_MyProject$$ViewInjector$4 extends DebouncingOnClickListener {
    final TeacherCenter_MyProject target;

    TeacherCenter_MyProject$$ViewInjector$4(TeacherCenter_MyProject target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.selectAll();
    }
}
