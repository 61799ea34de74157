package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyScore$$ViewInjector
{

    /**
     * Each lookup throws if its id is missing from the layout, and the quoted text names the field
     * or method in that error.
     */
    public static void inject(ButterKnife.Finder finder, StudentIdentification_MyScore studentidentification_myscore, Object obj)
    {
        studentidentification_myscore.student_score = (TextView)finder.findRequiredView(obj, R.id.student_score, "field 'student_score'");
        studentidentification_myscore.myscoreRecycleList = (RecyclerView)finder.findRequiredView(obj, R.id.myscoreRecycleList, "field 'myscoreRecycleList'");
        View view = finder.findRequiredView(obj, R.id.sign_in2, "field 'sign_in2' and method 'sign_in2'");
        studentidentification_myscore.sign_in2 = (TextView)view;
        view.setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$1(studentidentification_myscore));
        view = finder.findRequiredView(obj, R.id.sign_in, "field 'sign_in' and method 'sign_in'");
        studentidentification_myscore.sign_in = (TextView)view;
        view.setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$2(studentidentification_myscore));
        // The back view has no field, so only its click listener is attached.
        finder.findRequiredView(obj, R.id.back, "method 'onback'").setOnClickListener(new StudentIdentification_MyScore$$ViewInjector$3(studentidentification_myscore));
    }

    /**
     * Clears the fields only. The click listeners set in inject stay attached and still reference
     * the activity.
     */
    public static void reset(StudentIdentification_MyScore studentidentification_myscore)
    {
        studentidentification_myscore.student_score = null;
        studentidentification_myscore.myscoreRecycleList = null;
        studentidentification_myscore.sign_in2 = null;
        studentidentification_myscore.sign_in = null;
    }
}
