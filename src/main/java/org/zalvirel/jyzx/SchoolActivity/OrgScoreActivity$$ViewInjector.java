/*
 * Binds OrgScoreActivity's four level tabs and its review list from source through the ButterKnife
 * Finder, and reset nulls those five fields again. A click on each tab reaches the matching
 * activity method through one of the OrgScoreActivity$$ViewInjector$1 to $4 listeners, so the
 * layout must contain every id looked up here.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrgScoreActivity$$ViewInjector {
    /**
     * The four level tabs are bound as fields and get click listeners; the list is a field only.
     */
    public static void inject(Finder finder, final OrgScoreActivity target, Object source) {
        // One local is reused for every lookup, and each field is assigned before the next lookup
        // overwrites the local.
        View view;
        view = finder.findRequiredView(source, R.id.allnum, "field 'allnum' and method 'allnum'");
        target.allnum = (TextView) view;
        view.setOnClickListener(new OrgScoreActivity$$ViewInjector$1(target));
        view = finder.findRequiredView(source, R.id.goodnum, "field 'goodnum' and method 'goodnum'");
        target.goodnum = (TextView) view;
        view.setOnClickListener(new OrgScoreActivity$$ViewInjector$2(target));
        view = finder.findRequiredView(source, R.id.midnum, "field 'midnum' and method 'midnum'");
        target.midnum = (TextView) view;
        view.setOnClickListener(new OrgScoreActivity$$ViewInjector$3(target));
        view = finder.findRequiredView(source, R.id.badnum, "field 'badnum' and method 'badnum'");
        target.badnum = (TextView) view;
        view.setOnClickListener(new OrgScoreActivity$$ViewInjector$4(target));
        // A missing orgscore_list throws from findRequiredView, just as a missing tab does.
        view = finder.findRequiredView(source, R.id.orgscore_list, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(OrgScoreActivity target) {
        target.allnum = null;
        target.goodnum = null;
        target.midnum = null;
        target.badnum = null;
        target.recyclerView = null;
    }
}
