/*
 * Forwards each click on the back view to onback, which finishes the activity; the debouncing base
 * class ignores a quick second tap.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_MyProject$$ViewInjector$1 extends DebouncingOnClickListener {
    final TeacherCenter_MyProject target;

    TeacherCenter_MyProject$$ViewInjector$1(TeacherCenter_MyProject target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onback();
    }
}
