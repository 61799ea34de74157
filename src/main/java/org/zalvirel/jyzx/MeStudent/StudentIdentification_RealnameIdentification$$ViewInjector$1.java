/*
 * Click listener attached to the back-photo view of the real-name identification screen; Butter
 * Knife's debouncing base class ignores a click that comes right after another, then doClick calls
 * backPhotoPick on the held activity.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_RealnameIdentification$$ViewInjector$1 extends DebouncingOnClickListener {
  final StudentIdentification_RealnameIdentification activity;

  StudentIdentification_RealnameIdentification$$ViewInjector$1(StudentIdentification_RealnameIdentification activity) {
    this.activity = activity;
  }

  @Override 
  public void doClick(
    View view
  ) {
    activity.backPhotoPick();
  }
}
