/*
 * ButterKnife view binding for the ZhaoPinInfoActivity.VHZhaopinInfo row holder. inject finds
 * seven required views by id in source, which is the row's item view, and casts each to TextView
 * before storing it in the holder field of the same name. findRequiredView gets a field
 * description to use in its error when a view is missing from the layout. reset nulls the same
 * seven fields, so both methods must list the same fields whenever a view is added to the holder.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class ZhaoPinInfoActivity$VHZhaopinInfo$$ViewInjector {
    public static void inject(Finder finder, final ZhaoPinInfoActivity.VHZhaopinInfo target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recruitment, "field 'recruitment'");
        // The cast fails at runtime if the layout's view with this id is not a TextView.
        target.recruitment = (TextView) view;
        view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
        target.salary = (TextView) view;
        view = finder.findRequiredView(source, R.id.educational, "field 'educational'");
        target.educational = (TextView) view;
        view = finder.findRequiredView(source, R.id.workyears, "field 'workyears'");
        target.workyears = (TextView) view;
        view = finder.findRequiredView(source, R.id.neednum, "field 'neednum'");
        target.neednum = (TextView) view;
        view = finder.findRequiredView(source, R.id.workaddress, "field 'workaddress'");
        target.workaddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.jobdesc, "field 'jobdesc'");
        target.jobdesc = (TextView) view;
    }

    public static void reset(ZhaoPinInfoActivity.VHZhaopinInfo target) {
        target.recruitment = null;
        target.salary = null;
        target.educational = null;
        target.workyears = null;
        target.neednum = null;
        target.workaddress = null;
        target.jobdesc = null;
    }
}
