/*
 * Wires SchoolDetailActivity's view fields to views looked up by resource id, and clears them
 * again. inject must run after the activity's layout is set, because every lookup searches the
 * given source. reset undoes it field for field.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class SchoolDetailActivity$$ViewInjector {
    /**
     * Looks up each id in source through the finder and casts the result to the field's widget
     * type. findRequiredView does not hand back null: if a view is missing, it fails with an error
     * carrying the quoted field description, so a layout lacking any of these ids stops injection.
     * A view of a different type fails the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final SchoolDetailActivity target, Object source) {
        target.iconView = (ImageView) finder.findRequiredView(source, R.id.icon, "field 'iconView'");
        target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.ratingBar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
        target.scoreView = (TextView) finder.findRequiredView(source, R.id.score, "field 'scoreView'");
        target.commentView = (TextView) finder.findRequiredView(source, R.id.comment, "field 'commentView'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv4 = (TextView) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv5 = (TextView) finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv15 = (TextView) finder.findRequiredView(source, R.id.tv15, "field 'tv15'");
        target.tv6 = (TextView) finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv7 = (TextView) finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
        target.tv8 = (TextView) finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
        target.tv9 = (TextView) finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
        target.tv10 = (TextView) finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    }

    /**
     * Nulls each of the sixteen fields that inject assigns, so the activity no longer references
     * those views. Any later code that touches them would then meet null.
     */
    public static void reset(SchoolDetailActivity target) {
        target.iconView = null;
        target.titleView = null;
        target.ratingBar = null;
        target.scoreView = null;
        target.commentView = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv15 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
    }
}
