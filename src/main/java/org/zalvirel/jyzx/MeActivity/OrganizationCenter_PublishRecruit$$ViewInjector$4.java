/*
 * Click listener on the publish_recruit view that forwards a tap to the activity's publishproject;
 * its base class drops repeated taps, which keeps a double tap from sending one request twice.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_PublishRecruit$$ViewInjector$4 extends DebouncingOnClickListener {
  final OrganizationCenter_PublishRecruit activity;

  OrganizationCenter_PublishRecruit$$ViewInjector$4(OrganizationCenter_PublishRecruit activity) {
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.publishproject();
  }
}
