/*
 * Debounced click listener that the ProjectDetail injector sets on the back view; each click it
 * passes on calls onback() on the activity it holds.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_ProjectDetail$$ViewInjector$1 extends DebouncingOnClickListener {
  final OrganizationCenter_ProjectDetail target;

  OrganizationCenter_ProjectDetail$$ViewInjector$1(OrganizationCenter_ProjectDetail target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onback();
  }
}
