/*
 * Click listener for the back view: each debounced click calls the activity's onback, which
 * finishes the organization screen.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_MyOrganization$$ViewInjector$1 extends DebouncingOnClickListener {
  TeacherCenter_MyOrganization$$ViewInjector$1(TeacherCenter_MyOrganization activity) {
    this.activity = activity;
  }

  final TeacherCenter_MyOrganization activity;

  @Override public void doClick(
    View view
  ) {
    activity.onback();
  }
}
