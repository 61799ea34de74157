/*
 * Click listener attached to the score screen's submit view; after the debounce it calls tjdp,
 * which checks the text and sends the review.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_Score$$ViewInjector$2 extends DebouncingOnClickListener {
  final StudentIdentification_Score activity;

  StudentIdentification_Score$$ViewInjector$2(StudentIdentification_Score activity) {
    this.activity = activity;
  }

  @Override 
  public void doClick(
    View view
  ) {
    activity.tjdp();
  }
}
