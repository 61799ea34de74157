/*
 * Sends a debounced click on the map button to openMap, which opens the map only after a location
 * fix is known.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SchoolFragment$$ViewInjector$3 extends DebouncingOnClickListener {
    final SchoolFragment target;

    SchoolFragment$$ViewInjector$3(SchoolFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openMap();
    }
}
