/*
 * Click handler for the action_query view: MainFragment$$ViewInjector attaches it, and it forwards
 * each debounced click to MainFragment.query.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$4 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$4(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.query();
  }
}
