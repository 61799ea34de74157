/*
 * Click handler for a lesson row's layout view. The view-holder injector attaches it, and it
 * forwards each debounced click to VHAction.detail, which opens the lesson detail screen.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$2 extends DebouncingOnClickListener {
  final MainFragment$KeChengAdapterMain$VHAction action;

  MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$2(MainFragment$KeChengAdapterMain$VHAction action) {
    this.action = action;
  }

  @Override public void doClick(View view) {
    action.detail();
  }
}
