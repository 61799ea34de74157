/*
 * Add-project click listener that keeps the activity and, on each accepted click, calls
 * addProject, which opens the publish screen with the id "fabu".
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_MyProject$$ViewInjector$2 extends DebouncingOnClickListener {
    final org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject activity;

    OrganizationCenter_MyProject$$ViewInjector$2(OrganizationCenter_MyProject activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.addProject();
    }
}
