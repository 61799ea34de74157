/*
 * Delete click listener that keeps the activity and, on each accepted click, calls delete, which
 * posts the ids of the selected projects for removal.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_MyProject$$ViewInjector$3 extends DebouncingOnClickListener {
    final org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject activity;

    OrganizationCenter_MyProject$$ViewInjector$3(OrganizationCenter_MyProject activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.delete();
    }
}
