/*
 * Binds each of the detail screen's view fields to the view with the matching id inside a source,
 * and clears them again. inject looks up each id through the Finder, which can search an activity
 * or a view, and casts the result to the field's type. reset sets the same thirteen fields back to
 * null so the screen no longer holds its views.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class TeacherDetailActivity$$ViewInjector {
  /**
   * Each lookup is required: ButterKnife's findRequiredView throws an exception naming the quoted
   * field when the id is absent, so a layout missing any of these ids stops injection there and
   * leaves later fields unset. A view of another class fails at the cast instead.
   */
  public static void inject(Finder finder, final TeacherDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.score, "field 'scoreView'");
    target.scoreView = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment, "field 'commentView'");
    target.commentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.schoolname, "field 'schoolname'");
    target.schoolname = (TextView) view;
    view = finder.findRequiredView(source, R.id.projectname, "field 'projectname'");
    target.projectname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = (TextView) view;
  }

  /**
   * Must mirror inject field for field, because a field bound there but left out here would keep
   * its view after reset.
   */
  public static void reset(TeacherDetailActivity target) {
    target.iconView = null;
    target.level = null;
    target.titleView = null;
    target.ratingBar = null;
    target.scoreView = null;
    target.commentView = null;
    target.schoolname = null;
    target.projectname = null;
    target.tv1 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
  }
}
