package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_SignupInfo$$ViewInjector$7 extends DebouncingOnClickListener {
    final OrganizationCenter_SignupInfo target;

    OrganizationCenter_SignupInfo$$ViewInjector$7(OrganizationCenter_SignupInfo organizationCenter_SignupInfo) {
        this.target = organizationCenter_SignupInfo;
    }

    @Override
    public void doClick(View view) {
        this.target.refuse();
    }
}
