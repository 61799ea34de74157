/*
 * Sends a debounced click on the refresh button to refreshLocation, which shows a placeholder text
 * and starts the location client again.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SchoolFragment$$ViewInjector$4 extends DebouncingOnClickListener {
    final SchoolFragment target;

    SchoolFragment$$ViewInjector$4(SchoolFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.refreshLocation();
    }
}
