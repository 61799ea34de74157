/*
 * Binds MeFragment's annotated view fields and click handlers to views in an inflated layout, and
 * clears those fields again. inject looks up each id through the ButterKnife Finder and casts the
 * result to the field's widget type. It then attaches three debounced listeners that route taps
 * back to fragment methods. reset nulls the same sixteen fields and does not touch the views, so
 * the listeners set by inject stay on them.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class MeFragment$$ViewInjector {
    /**
     * source is whatever the Finder searches; for this fragment it is the root view passed from
     * onCreateView through ButterKnife.inject(this, v). findRequiredView throws when an id is not
     * in the layout, and the quoted string names the field or method in that error. A layout
     * missing any of these ids therefore stops injection at that lookup, and the fields after it
     * stay unset.
     */
    public static void inject(Finder finder, final MeFragment target, Object source) {
        target.apply_num = (TextView) finder.findRequiredView(source, R.id.apply_num, "field 'apply_num'");
        target.people_num = (TextView) finder.findRequiredView(source, R.id.people_num, "field 'people_num'");
        target.organization_name = (TextView) finder.findRequiredView(source, R.id.organization_name, "field 'organization_name'");
        target.teacher_score = (TextView) finder.findRequiredView(source, R.id.teacher_score, "field 'teacher_score'");
        target.teacher_id = (TextView) finder.findRequiredView(source, R.id.teacher_id, "field 'teacher_id'");
        target.ratingBar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
        target.organization_photo = (ImageView) finder.findRequiredView(source, R.id.organization_photo, "field 'organization_photo'");
        target.isauth = (TextView) finder.findRequiredView(source, R.id.isauth, "field 'isauth'");
        target.signupinfo_layout = (LinearLayout) finder.findRequiredView(source, R.id.signupinfo_layout, "field 'signupinfo_layout'");
        target.myteacher_layout = (LinearLayout) finder.findRequiredView(source, R.id.myteacher_layout, "field 'myteacher_layout'");
        target.myproject_layout = (LinearLayout) finder.findRequiredView(source, R.id.myproject_layout, "field 'myproject_layout'");
        target.myrecruit_layout = (LinearLayout) finder.findRequiredView(source, R.id.myrecruit_layout, "field 'myrecruit_layout'");
        target.longinfo_layout = (LinearLayout) finder.findRequiredView(source, R.id.longinfo_layout, "field 'longinfo_layout'");
        target.personal_info_layout = (LinearLayout) finder.findRequiredView(source, R.id.personal_info_layout, "field 'personal_info_layout'");
        target.add_myteacher_layout = (LinearLayout) finder.findRequiredView(source, R.id.add_myteacher_layout, "field 'add_myteacher_layout'");
        target.organization_identification_layout = (LinearLayout) finder.findRequiredView(source, R.id.organization_identification_layout, "field 'organization_identification_layout'");
        // These three clickable views are not kept in fields. Each is looked up only so it can
        // receive a listener that holds the target, so a tap calls the named fragment method.
        finder.findRequiredView(source, R.id.change_password_layout, "method 'openpChangepassword'").setOnClickListener(new MeFragment$$ViewInjector$1(target));
        finder.findRequiredView(source, R.id.edit, "method 'edit'").setOnClickListener(new MeFragment$$ViewInjector$2(target));
        finder.findRequiredView(source, R.id.setting_layout, "method 'openpSetting'").setOnClickListener(new MeFragment$$ViewInjector$3(target));
    }

    /**
     * Undoes the field half of inject so the fragment no longer holds these sixteen views; the
     * listeners on the three clickable views are left in place.
     */
    public static void reset(final MeFragment target) {
        target.apply_num = null;
        target.people_num = null;
        target.organization_name = null;
        target.teacher_score = null;
        target.teacher_id = null;
        target.ratingBar = null;
        target.organization_photo = null;
        target.isauth = null;
        target.signupinfo_layout = null;
        target.myteacher_layout = null;
        target.myproject_layout = null;
        target.myrecruit_layout = null;
        target.longinfo_layout = null;
        target.personal_info_layout = null;
        target.add_myteacher_layout = null;
        target.organization_identification_layout = null;
    }
}
