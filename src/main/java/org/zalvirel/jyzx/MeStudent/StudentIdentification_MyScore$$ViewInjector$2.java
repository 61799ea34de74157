/*
 * Sends clicks on the sign_in view to the activity's sign_in method, which starts the add-score
 * request. The debouncing base class drops clicks that follow too soon after a handled one.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MyScore$$ViewInjector$2 extends DebouncingOnClickListener
{

    final StudentIdentification_MyScore activity;

    public void doClick(View view)
    {
        activity.sign_in();
    }

    StudentIdentification_MyScore$$ViewInjector$2(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
