/*
 * Click listener for the select-all button: each click the debouncing base lets through calls
 * selectAll, which toggles the selectable items of the loaded list.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MySignup$$ViewInjector$2 extends DebouncingOnClickListener {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$$ViewInjector$2(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectAll();
    }
}
