/*
 * Forwards a tap on its view to datePick on the StudentIdentification_PersonalInfo held in target;
 * the DebouncingOnClickListener base filters out rapid repeat taps before doClick runs.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_PersonalInfo$$ViewInjector$2 extends DebouncingOnClickListener {
    final StudentIdentification_PersonalInfo target;

    StudentIdentification_PersonalInfo$$ViewInjector$2(StudentIdentification_PersonalInfo studentIdentification_PersonalInfo) {
        this.target = studentIdentification_PersonalInfo;
    }

    @Override
    public void doClick(View view) {
        this.target.datePick();
    }
}
