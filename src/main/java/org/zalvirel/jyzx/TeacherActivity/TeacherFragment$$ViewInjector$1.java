/*
 * Click handler that ButterKnife's view injector attaches to spinner1; the debouncing base class
 * drops rapid repeat clicks and calls doClick, which forwards to the fragment's openLessonType.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final TeacherFragment target;

    TeacherFragment$$ViewInjector$1(TeacherFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openLessonType();
    }
}
