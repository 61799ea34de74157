/*
 * Click listener that the view injector attaches to the back view. Each click the debouncing base
 * class accepts calls onback() on the held activity, which finishes it.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_ChangeMyOrganization$$ViewInjector$1 extends DebouncingOnClickListener {
  final TeacherCenter_ChangeMyOrganization activity;

  TeacherCenter_ChangeMyOrganization$$ViewInjector$1(TeacherCenter_ChangeMyOrganization activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onback();
  }
}
