/*
 * Click handler for a lesson row's sign-up button. The view-holder injector attaches it, and it
 * forwards each debounced click to VHAction.baomingClick.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$1 extends DebouncingOnClickListener {
  final MainFragment$KeChengAdapterMain$VHAction action;

  MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$1(MainFragment$KeChengAdapterMain$VHAction action) {
    this.action = action;
  }

  @Override public void doClick(View view) {
    action.baomingClick();
  }
}
