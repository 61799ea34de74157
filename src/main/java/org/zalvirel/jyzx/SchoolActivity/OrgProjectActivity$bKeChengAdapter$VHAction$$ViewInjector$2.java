/*
 * Click listener for the row layout that forwards to VHAction.detail, which opens the lesson
 * detail screen. Its superclass debounces rapid repeated clicks.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$2 extends DebouncingOnClickListener
{
  final OrgProjectActivity$bKeChengAdapter$VHAction action;

  OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$2(OrgProjectActivity$bKeChengAdapter$VHAction action)
  {
    super();
    this.action = action;
  }

  @Override
  public void doClick(View view)
  {
    this.action.detail();
  }
}
