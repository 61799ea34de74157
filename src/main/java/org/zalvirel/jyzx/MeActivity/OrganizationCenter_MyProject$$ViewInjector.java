/*
 * Wires the project list screen to its layout. inject finds the list and four clickable views
 * under source and gives each clickable view its own listener, which calls one activity method.
 * findRequiredView fails when an id is absent, and its description names the field or method, so
 * the layout must hold all five ids.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_MyProject$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject target, Object source) {
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.myproject_list, "field 'recyclerView'");
        finder.findRequiredView(source, R.id.back, "method 'onback'").setOnClickListener(
                new OrganizationCenter_MyProject$$ViewInjector$1(target));
        finder.findRequiredView(source, R.id.add_project, "method 'addProject'").setOnClickListener(
                new OrganizationCenter_MyProject$$ViewInjector$2(target));
        finder.findRequiredView(source, R.id.cancel_connect, "method 'delete'").setOnClickListener(
                new OrganizationCenter_MyProject$$ViewInjector$3(target));
        finder.findRequiredView(source, R.id.select_all, "method 'selectAll'").setOnClickListener(
                new OrganizationCenter_MyProject$$ViewInjector$4(target));
    }

    /**
     * Clears only recyclerView; the four click listeners stay attached to their views and keep
     * their reference to the activity.
     */
    public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject target) {
        target.recyclerView = null;
    }
}
