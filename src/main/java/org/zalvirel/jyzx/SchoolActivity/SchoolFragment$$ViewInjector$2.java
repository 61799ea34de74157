/*
 * Routes a debounced click on the lesson-type header to openLessonType, which toggles the
 * lesson-type list and recolors the three filter tabs.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SchoolFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final SchoolFragment target;

    SchoolFragment$$ViewInjector$2(SchoolFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openLessonType();
    }
}
