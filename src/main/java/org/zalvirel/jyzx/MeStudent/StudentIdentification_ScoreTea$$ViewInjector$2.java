/*
 * Forwards clicks on the tjdp view to teatjdp on the held rating screen, which sends the rating;
 * the debouncing base class filters rapid repeat clicks first.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_ScoreTea$$ViewInjector$2 extends DebouncingOnClickListener {
  final StudentIdentification_ScoreTea target;

  StudentIdentification_ScoreTea$$ViewInjector$2(StudentIdentification_ScoreTea tea) {
    this.target = tea;
  }

  @Override public void doClick(View view) {
    target.teatjdp();
  }
}
