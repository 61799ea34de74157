/*
 * Sends a click on the view it is attached to into the activity's sign_in2 method. ButterKnife's
 * debouncing base class drops a click that follows too soon after a handled one.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_MyScore$$ViewInjector$1 extends DebouncingOnClickListener
{

    final StudentIdentification_MyScore activity;

    public void doClick(View view)
    {
        activity.sign_in2();
    }

    StudentIdentification_MyScore$$ViewInjector$1(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
