/*
 * Click listener for the connect_project button: each click the debouncing base lets through calls
 * connect_project, which sends the ids of checked rows to deleteStudentLessons.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MySignup$$ViewInjector$4 extends DebouncingOnClickListener {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$$ViewInjector$4(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.connect_project();
    }
}
