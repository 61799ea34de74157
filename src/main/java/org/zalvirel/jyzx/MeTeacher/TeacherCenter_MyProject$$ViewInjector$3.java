/*
 * Forwards a click on the cancel_connect view to delete, which posts the checked projects' ids for
 * unlinking; quick repeat taps are ignored.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_MyProject$$ViewInjector$3 extends DebouncingOnClickListener {
    final TeacherCenter_MyProject target;

    TeacherCenter_MyProject$$ViewInjector$3(TeacherCenter_MyProject target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.delete();
    }
}
