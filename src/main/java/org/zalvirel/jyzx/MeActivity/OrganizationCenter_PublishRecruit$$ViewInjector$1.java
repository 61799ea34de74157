/*
 * Click listener on the start-date view that forwards a tap to the activity's datePick; its
 * ButterKnife base class drops repeated taps that arrive in quick succession.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_PublishRecruit$$ViewInjector$1 extends DebouncingOnClickListener {
  final OrganizationCenter_PublishRecruit activity;

  OrganizationCenter_PublishRecruit$$ViewInjector$1(OrganizationCenter_PublishRecruit activity) {
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.datePick();
  }
}
