/*
 * Click handler for the kechengbutton view: MainFragment$$ViewInjector attaches it, and it
 * forwards each debounced click to MainFragment.kechengtiaozhuan.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final MainFragment fragment;

  MainFragment$$ViewInjector$2(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.kechengtiaozhuan();
  }
}
