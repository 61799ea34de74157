/*
 * Binds the fragment's view fields to views found in the given source and attaches click listeners
 * to the location, lesson-type, map and refresh views. inject must run after the layout exists and
 * before any bound field is used, and reset nulls those fields again.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class SchoolFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SchoolFragment target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so each id here
        // must exist in the layout. The found view is reused for both the field and its click
        // listener.
        view = finder.findRequiredView(source, R.id.location, "field 'locationView' and method 'location'");
        target.locationView = (TextView) view;
        view.setOnClickListener(new SchoolFragment$$ViewInjector$1(target));
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.school_list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'openLessonType'");
        target.spinner1 = (TextView) view;
        view.setOnClickListener(new SchoolFragment$$ViewInjector$2(target));
        target.spinner2 = (Spinner) finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
        target.spinner3 = (Spinner) finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'");
        target.expandableListView = (ExpandableListView) finder.findRequiredView(source, R.id.spinner1_layout, "field 'expandableListView'");
        target.quyuyingcang = (TextView) finder.findRequiredView(source, R.id.quyuyingcang, "field 'quyuyingcang'");
        target.paixuyingcang = (TextView) finder.findRequiredView(source, R.id.paixuyingcang, "field 'paixuyingcang'");
        // The map and refresh views get only a listener and no field, so reset has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.map, "method 'openMap'");
        view.setOnClickListener(new SchoolFragment$$ViewInjector$3(target));
        view = finder.findRequiredView(source, R.id.refresh, "method 'refreshLocation'");
        view.setOnClickListener(new SchoolFragment$$ViewInjector$4(target));
    }

    /**
     * Only the fields are cleared; the listeners stay on their views, and each one still holds the
     * fragment.
     */
    public static void reset(SchoolFragment target) {
        target.locationView = null;
        target.recyclerView = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.spinner3 = null;
        target.expandableListView = null;
        target.quyuyingcang = null;
        target.paixuyingcang = null;
    }
}
