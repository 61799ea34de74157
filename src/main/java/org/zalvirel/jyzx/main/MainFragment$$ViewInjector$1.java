/*
 * Click handler for the city picker view: MainFragment$$ViewInjector attaches it, and it forwards
 * each debounced click to MainFragment.allCity.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$1(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.allCity();
  }
}
