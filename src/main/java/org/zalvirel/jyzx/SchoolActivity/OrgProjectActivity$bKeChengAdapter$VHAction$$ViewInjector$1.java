/*
 * Click listener for the baoming button that forwards to VHAction.baomingClick. Its superclass
 * debounces rapid repeated clicks.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$1 extends DebouncingOnClickListener
{
  final OrgProjectActivity$bKeChengAdapter$VHAction action;

  OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$1(OrgProjectActivity$bKeChengAdapter$VHAction action)
  {
    super();
    this.action = action;
  }

  @Override
  public void doClick(View view)
  {
    this.action.baomingClick();
  }
}
