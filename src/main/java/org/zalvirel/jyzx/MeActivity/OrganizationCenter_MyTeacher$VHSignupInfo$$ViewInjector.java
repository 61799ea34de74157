/*
 * Fills the eight view fields of one teacher row from its item view and later clears them. Unlike
 * the activity injector it sets no listeners; the holder's constructor attaches those after
 * injection.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_MyTeacher$VHSignupInfo$$ViewInjector {
    public OrganizationCenter_MyTeacher$VHSignupInfo$$ViewInjector() {
    }

    /**
     * Here source is the row's item view. Each lookup throws if its id is missing, and the
     * ratingbar and icon ids must be a RatingBar and an ImageView or the cast fails.
     */
    public static void inject(ButterKnife.Finder finder, OrganizationCenter_MyTeacher$VHSignupInfo target, Object source) {
        target.checkBox = ((CheckBox) finder.findRequiredView(source, R.id.checkbox, "field \'checkBox\'"));
        target.teachername = ((TextView) finder.findRequiredView(source, R.id.teachername, "field \'teachername\'"));
        target.status = ((TextView) finder.findRequiredView(source, R.id.status, "field \'status\'"));
        target.telnum = ((TextView) finder.findRequiredView(source, R.id.telnum, "field \'telnum\'"));
        target.ratingBar = ((RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field \'ratingBar\'"));
        target.icon = ((ImageView) finder.findRequiredView(source, R.id.icon, "field \'icon\'"));
        target.teacher_score = ((TextView) finder.findRequiredView(source, R.id.teacher_score, "field \'teacher_score\'"));
        target.pinglun = ((TextView) finder.findRequiredView(source, R.id.pinglun, "field \'pinglun\'"));
    }

    /**
     * Leaves the holder's teacher field alone and nulls only the view references.
     */
    public static void reset(OrganizationCenter_MyTeacher$VHSignupInfo target) {
        target.checkBox = null;
        target.teachername = null;
        target.status = null;
        target.telnum = null;
        target.ratingBar = null;
        target.icon = null;
        target.teacher_score = null;
        target.pinglun = null;
    }
}
