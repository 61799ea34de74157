/*
 * Debouncing click listener for the edit view: the base class drops repeated quick clicks and
 * calls doClick, which runs the fragment's edit().
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenterFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final TeacherCenterFragment fragment;

    TeacherCenterFragment$$ViewInjector$1(final TeacherCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void doClick(final View view) {
        fragment.edit();
    }
}
