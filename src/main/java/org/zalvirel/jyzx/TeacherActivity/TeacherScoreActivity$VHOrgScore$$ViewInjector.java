/*
 * Binds the five views of one teacher review row into a TeacherScoreActivity$VHOrgScore;
 * ButterKnife.inject in that holder's constructor is what reaches this inject. Every lookup is
 * required, so a row layout that lacks any of these ids throws, and reset nulls all five fields.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherScoreActivity$VHOrgScore$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TeacherScoreActivity$VHOrgScore target, Object source) {
    target.iconscore = (ImageView) finder.findRequiredView(source, R.id.iconscore, "field 'iconscore'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.phone = (TextView) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.date = (TextView) finder.findRequiredView(source, R.id.date, "field 'date'");
    target.ratingbaritem = (RatingBar) finder.findRequiredView(source, R.id.ratingbaritem, "field 'ratingbaritem'");
  }

  public static void reset(TeacherScoreActivity$VHOrgScore target) {
    target.iconscore = null;
    target.content = null;
    target.phone = null;
    target.date = null;
    target.ratingbaritem = null;
  }
}
