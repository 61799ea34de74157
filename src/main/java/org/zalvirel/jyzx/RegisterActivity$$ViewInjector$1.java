/*
 * A debounced click listener for the lesson-type row that calls openLessonType on the activity it
 * was created with.
 */
package org.zalvirel.jyzx;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final RegisterActivity activity;

    RegisterActivity$$ViewInjector$1(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.openLessonType();
    }
}
