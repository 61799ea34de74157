/*
 * Forwards a debounced click on the location view to the fragment's location method, holding the
 * fragment for as long as the listener lives.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SchoolFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final SchoolFragment target;

    SchoolFragment$$ViewInjector$1(SchoolFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.location();
    }
}
