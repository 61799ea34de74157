/*
 * Back-view click listener that keeps the activity passed at construction and calls onback, which
 * finishes it, on each click its base class lets through.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_MyProject$$ViewInjector$1 extends DebouncingOnClickListener {
    final org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject activity;

    OrganizationCenter_MyProject$$ViewInjector$1(OrganizationCenter_MyProject activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onback();
    }
}
