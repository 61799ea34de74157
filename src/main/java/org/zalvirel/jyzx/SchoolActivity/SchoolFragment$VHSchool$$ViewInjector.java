/*
 * Binds the eight views of one school row to the holder's fields, and clears them again in reset.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class SchoolFragment$VHSchool$$ViewInjector {
    /**
     * Each id must exist in the row layout, since findRequiredView fails with the field
     * description when a view is missing.
     */
    public static void inject(ButterKnife.Finder finder, SchoolFragment$VHSchool target, Object source) {
        // The casts fix each id's view type, so a layout that changes a view's type would throw
        // ClassCastException here.
        target.iconView = (ImageView) finder.findRequiredView(source, R.id.icon, "field 'iconView'");
        target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.ratingBar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
        target.scoreView = (TextView) finder.findRequiredView(source, R.id.score, "field 'scoreView'");
        target.commentView = (TextView) finder.findRequiredView(source, R.id.comment, "field 'commentView'");
        target.distanceView = (TextView) finder.findRequiredView(source, R.id.distance, "field 'distanceView'");
        target.teacherView = (TextView) finder.findRequiredView(source, R.id.teacher, "field 'teacherView'");
        target.kechengView = (TextView) finder.findRequiredView(source, R.id.kecheng, "field 'kechengView'");
    }

    /**
     * After reset the holder's view fields are null, so the holder must not be bound to data again
     * without another inject.
     */
    public static void reset(SchoolFragment$VHSchool target) {
        target.iconView = null;
        target.titleView = null;
        target.ratingBar = null;
        target.scoreView = null;
        target.commentView = null;
        target.distanceView = null;
        target.teacherView = null;
        target.kechengView = null;
    }
}
