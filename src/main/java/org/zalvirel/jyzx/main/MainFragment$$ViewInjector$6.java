/*
 * Click handler for the search view: MainFragment$$ViewInjector attaches it, and it forwards each
 * debounced click to MainFragment.search.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$6 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$6(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.search();
  }
}
