/*
 * Click listener for the submit button that calls TousuActivity.tousu(). Its debouncing base class
 * ignores further clicks that arrive in quick succession.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TousuActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final TousuActivity target;

  TousuActivity$$ViewInjector$1(TousuActivity activity) {
    target = activity;
  }

  @Override public void doClick(View view) {
    target.tousu();
  }
}
