package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_PersonalInfo$$ViewInjector$3 extends DebouncingOnClickListener {
    final OrganizationCenter_PersonalInfo target;

    OrganizationCenter_PersonalInfo$$ViewInjector$3(OrganizationCenter_PersonalInfo organizationCenter_PersonalInfo) {
        this.target = organizationCenter_PersonalInfo;
    }

    @Override
    public void doClick(View view) {
        this.target.refreshLocation();
    }
}
