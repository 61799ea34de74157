/*
 * Binds the five views of one review row, looked up in source, into a VHOrgScore holder, and reset
 * nulls them again. ButterKnife.inject in VHOrgScore's constructor is what reaches this inject, so
 * every row layout must contain all five ids.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrgScoreActivity$VHOrgScore$$ViewInjector {
    /**
     * Every view of the review row is required.
     */
    public static void inject(Finder finder, final OrgScoreActivity.VHOrgScore target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the row and names the field in its
        // message; the cast fails instead if the view is of another type.
        view = finder.findRequiredView(source, R.id.iconscore, "field 'iconscore'");
        target.iconscore = (ImageView) view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (TextView) view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (TextView) view;
        view = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = (TextView) view;
        view = finder.findRequiredView(source, R.id.ratingbaritem, "field 'ratingbaritem'");
        target.ratingbaritem = (RatingBar) view;
    }

    public static void reset(OrgScoreActivity.VHOrgScore target) {
        target.iconscore = null;
        target.content = null;
        target.phone = null;
        target.date = null;
        target.ratingbaritem = null;
    }
}
