/*
 * Binds the activity's views and click handlers from the layout the activity has already set, and
 * clears those bindings again in reset. inject must run after setContentView, because
 * findRequiredView throws when an id is not found in source. Two views become both a field and a
 * click target. The back view only gets a listener and has no field, so reset clears four fields
 * and nothing for it.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyScore$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, StudentIdentification_MyScore target, Object source)
    {
        target.student_score = (TextView)finder.findRequiredView(source, R.id.student_score, "field 'student_score'");
        target.myscoreRecycleList = (RecyclerView)finder.findRequiredView(source, R.id.myscoreRecycleList, "field 'myscoreRecycleList'");
        View view = finder.findRequiredView(source, R.id.sign_in2, "field 'sign_in2' and method 'sign_in2'");
        target.sign_in2 = (TextView)view;
        view.setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$1(target));
        view = finder.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'sign_in'");
        target.sign_in = (TextView)view;
        view.setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$2(target));
        finder.findRequiredView(source, R.id.back, "method 'onback'").setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$3(target));
    }

    public static void reset(StudentIdentification_MyScore target)
    {
        target.student_score = null;
        target.myscoreRecycleList = null;
        target.sign_in2 = null;
        target.sign_in = null;
    }
}
