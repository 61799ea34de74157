/*
 * Click handler for the jigoubutton view: MainFragment$$ViewInjector attaches it, and it forwards
 * each debounced click to MainFragment.jigoubutton.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$3 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$3(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.jigoubutton();
  }
}
