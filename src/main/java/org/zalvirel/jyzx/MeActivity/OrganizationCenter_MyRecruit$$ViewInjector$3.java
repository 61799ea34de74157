/*
 * Debounced listener for the select-all button; each click calls selectAll, which sets every post
 * to the opposite of the first post's ticked state.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_MyRecruit$$ViewInjector$3 extends DebouncingOnClickListener {
    final OrganizationCenter_MyRecruit target;

    OrganizationCenter_MyRecruit$$ViewInjector$3(OrganizationCenter_MyRecruit target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.selectAll();
    }
}
