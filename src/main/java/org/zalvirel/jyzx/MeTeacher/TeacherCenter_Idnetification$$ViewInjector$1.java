/*
 * Click listener for the picfile view: each debounced click goes to the activity's photoPick,
 * which opens the single-photo picker.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_Idnetification$$ViewInjector$1 extends DebouncingOnClickListener {
  TeacherCenter_Idnetification$$ViewInjector$1(TeacherCenter_Idnetification activity) {
    this.activity = activity;
  }

  final TeacherCenter_Idnetification activity;

  @Override public void doClick(
    View view
  ) {
    activity.photoPick();
  }
}
