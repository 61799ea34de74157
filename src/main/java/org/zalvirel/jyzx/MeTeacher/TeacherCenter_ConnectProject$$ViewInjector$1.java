/*
 * Back-button listener for the lesson screen. Each click the debouncing base class accepts calls
 * onback(), which finishes the activity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_ConnectProject$$ViewInjector$1 extends DebouncingOnClickListener {
  final TeacherCenter_ConnectProject activity;

  TeacherCenter_ConnectProject$$ViewInjector$1(TeacherCenter_ConnectProject activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onback();
  }
}
