/*
 * Forwards clicks on the rating screen's back view to its onback method, after the debouncing base
 * class filters rapid repeat clicks.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_ScoreTea$$ViewInjector$1 extends DebouncingOnClickListener {
  final StudentIdentification_ScoreTea target;

  StudentIdentification_ScoreTea$$ViewInjector$1(StudentIdentification_ScoreTea tea) {
    this.target = tea;
  }

  @Override public void doClick(View view) {
    target.onback();
  }
}
