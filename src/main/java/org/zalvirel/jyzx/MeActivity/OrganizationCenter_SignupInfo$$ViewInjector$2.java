package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_SignupInfo$$ViewInjector$2 extends DebouncingOnClickListener {
    final OrganizationCenter_SignupInfo target;

    OrganizationCenter_SignupInfo$$ViewInjector$2(OrganizationCenter_SignupInfo target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.already();
    }
}
