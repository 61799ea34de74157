/*
 * Click handler for the action_pingfen view: MainFragment$$ViewInjector attaches it, and it
 * forwards each debounced click to MainFragment.pinfen.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$5 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$5(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.pinfen();
  }
}
