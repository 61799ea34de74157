/*
 * Click listener for the cancel button: each click the debouncing base lets through calls
 * cancelSignups, which sends the ids of checked rows to cancelLessons.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MySignup$$ViewInjector$3 extends DebouncingOnClickListener {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$$ViewInjector$3(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cancelSignups();
    }
}
