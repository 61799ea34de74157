/*
 * Binds TeacherFragment's view fields to views in its inflated layout, and clears them again.
 * inject must run before any of these fields is read, and findRequiredView fails when an id is
 * absent from the layout. reset nulls every field that inject sets, so that both cover the same
 * seven fields.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, TeacherFragment target, Object source) {
        target.recyclerView = (RecyclerView)finder.findRequiredView(source, R.id.school_list, "field \'recyclerView\'");
        // The view is kept in a local so that the same spinner1 instance is both stored in the
        // field and given the click listener that calls openLessonType.
        View view = finder.findRequiredView(source, R.id.spinner1, "field \'spinner1\' and method \'openLessonType\'");
        target.spinner1 = (TextView)view;
        view.setOnClickListener(new TeacherFragment$$ViewInjector$1(target));
        target.spinner2 = (Spinner)finder.findRequiredView(source, R.id.spinner2, "field \'spinner2\'");
        target.spinner3 = (Spinner)finder.findRequiredView(source, R.id.spinner3, "field \'spinner3\'");
        // The expandable lesson-type list comes from the id R.id.spinner1_layout, not from an id
        // named after the field.
        target.expandableListView = (ExpandableListView)finder.findRequiredView(source, R.id.spinner1_layout, "field \'expandableListView\'");
        target.quyuyingcang = (TextView)finder.findRequiredView(source, R.id.quyuyingcang, "field \'quyuyingcang\'");
        target.paixuyingcang = (TextView)finder.findRequiredView(source, R.id.paixuyingcang, "field \'paixuyingcang\'");
    }

    /**
     * Drops each view reference so the fragment no longer holds views from a destroyed layout.
     */
    public static void reset(TeacherFragment target) {
        target.recyclerView = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.spinner3 = null;
        target.expandableListView = null;
        target.quyuyingcang = null;
        target.paixuyingcang = null;
    }
}
