/*
 * Debounced click listener that the PersonalInfo injector sets on the addressinfo button; each
 * click it passes on calls refreshLocation() on the activity it holds.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_PersonalInfo$$ViewInjector$3 extends DebouncingOnClickListener {
    final OrganizationCenter_PersonalInfo target;

    OrganizationCenter_PersonalInfo$$ViewInjector$3(OrganizationCenter_PersonalInfo target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.refreshLocation();
    }
}
