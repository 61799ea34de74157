/*
 * Sends clicks on the back view to the activity's onback method, which finishes the activity. The
 * debouncing base class drops clicks that follow too soon after a handled one.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MyScore$$ViewInjector$3 extends DebouncingOnClickListener
{

    final StudentIdentification_MyScore activity;

    public void doClick(View view)
    {
        activity.onback();
    }

    StudentIdentification_MyScore$$ViewInjector$3(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
