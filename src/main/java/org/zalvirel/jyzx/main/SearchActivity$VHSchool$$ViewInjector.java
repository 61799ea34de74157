/*
 * Binds a school row's eight views, each found by id in the row's source view, to the fields of
 * SearchActivity$VHSchool, and reset sets all eight back to null. No click listener is set here;
 * the row's click is wired in the holder's own constructor.
 */
package org.zalvirel.jyzx.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class SearchActivity$VHSchool$$ViewInjector {
  public static void inject(Finder finder, final SearchActivity$VHSchool target, Object source) {
    View view;
    // Each lookup fails rather than returning null when its id is absent, so a row layout lacking
    // any of these ids stops inject at that field.
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.score, "field 'scoreView'");
    target.scoreView = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment, "field 'commentView'");
    target.commentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.distance, "field 'distanceView'");
    target.distanceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacherView'");
    target.teacherView = (TextView) view;
    view = finder.findRequiredView(source, R.id.kecheng, "field 'kechengView'");
    target.kechengView = (TextView) view;
  }

  public static void reset(SearchActivity$VHSchool target) {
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
