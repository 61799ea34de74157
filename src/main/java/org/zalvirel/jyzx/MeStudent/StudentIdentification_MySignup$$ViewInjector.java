/*
 * Binds the activity's views from its inflated layout. inject stores the RecyclerView in
 * mysignRecycleList, then gives each of four buttons its own debouncing click listener, and each
 * listener forwards to one activity method. reset clears only the list field, so the click
 * listeners stay attached to their views.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MySignup$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, StudentIdentification_MySignup target, Object source) {
        // findRequiredView throws if the id is absent from the layout, and its error names the
        // description passed as the third argument, so every id used here must exist in the
        // content view.
        target.mysignRecycleList = (RecyclerView) finder.findRequiredView(source, R.id.mysignRecycleList, "field 'mysignRecycleList'");
        View view;
        view = finder.findRequiredView(source, R.id.back, "method 'onback'");
        view.setOnClickListener(
                new StudentIdentification_MySignup$$ViewInjector$1(
                        target));
        view = finder.findRequiredView(source, R.id.select_all, "method 'selectAll'");
        view.setOnClickListener(
                new StudentIdentification_MySignup$$ViewInjector$2(
                        target));
        view = finder.findRequiredView(source, R.id.cancel_connect, "method 'cancelSignups'");
        view.setOnClickListener(
                new StudentIdentification_MySignup$$ViewInjector$3(
                        target));
        view = finder.findRequiredView(source, R.id.connect_project, "method 'connect_project'");
        view.setOnClickListener(
                new StudentIdentification_MySignup$$ViewInjector$4(
                        target));
    }

    public static void reset(StudentIdentification_MySignup target) {
        target.mysignRecycleList = null;
    }
}
