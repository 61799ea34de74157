/*
 * Debounced click listener that the MyTeacher injector sets on the cancel_connect view; each click
 * it passes on calls refuse() on the activity it holds.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_MyTeacher$$ViewInjector$6 extends DebouncingOnClickListener {
    final OrganizationCenter_MyTeacher target;

    OrganizationCenter_MyTeacher$$ViewInjector$6(OrganizationCenter_MyTeacher target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.refuse();
    }
}
