/*
 * Wires OrganizationCenter_MyRecruit to its layout: it sets recyclerView from myrecruit_list and
 * attaches one debounced listener per button, each calling one activity method. The activity
 * injects itself after setContentView, so all six ids must be in organization_myrecruit.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_MyRecruit$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OrganizationCenter_MyRecruit target, Object source) {
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.myrecruit_list, "field 'recyclerView'");
        // The description string only names the target in the error ButterKnife raises when the
        // view is missing.
        finder.findRequiredView(source, R.id.back, "method 'onback'").setOnClickListener(
                new OrganizationCenter_MyRecruit$$ViewInjector$1(target));
        finder.findRequiredView(source, R.id.add_recruit, "method 'addRecruit'").setOnClickListener(
                new OrganizationCenter_MyRecruit$$ViewInjector$2(target));
        finder.findRequiredView(source, R.id.select_all, "method 'selectAll'").setOnClickListener(
                new OrganizationCenter_MyRecruit$$ViewInjector$3(target));
        finder.findRequiredView(source, R.id.refresh_recruit, "method 'refresh'").setOnClickListener(
                new OrganizationCenter_MyRecruit$$ViewInjector$4(target));
        finder.findRequiredView(source, R.id.delete_recruit, "method 'delete'").setOnClickListener(
                new OrganizationCenter_MyRecruit$$ViewInjector$5(target));
    }

    /**
     * Only the field is cleared; the click listeners stay on their views.
     */
    public static void reset(OrganizationCenter_MyRecruit target) {
        target.recyclerView = null;
    }
}
