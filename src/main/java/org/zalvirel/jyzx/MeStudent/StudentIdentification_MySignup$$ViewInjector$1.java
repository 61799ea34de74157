/*
 * Click listener for the back button: each click that ButterKnife's debouncing base lets through
 * calls onback, which finishes the activity.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MySignup$$ViewInjector$1 extends DebouncingOnClickListener {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$$ViewInjector$1(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onback();
    }
}
