/*
 * Binds one grade row. inject looks up the content, name, time and rating views in the row by id
 * and stores them in the holder's fields. reset sets all four fields back to null.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyGrade$VHMyGrade$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StudentIdentification_MyGrade$VHMyGrade target, Object source) {
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.showname = (TextView) finder.findRequiredView(source, R.id.showname, "field 'showname'");
    target.showtime = (TextView) finder.findRequiredView(source, R.id.showtime, "field 'showtime'");
    // Each lookup is required, so a row layout without one of these ids fails here.
    target.ratingbaritem = (RatingBar) finder.findRequiredView(source, R.id.ratingbaritem, "field 'ratingbaritem'");
  }

  public static void reset(StudentIdentification_MyGrade$VHMyGrade target) {
    target.content = null;
    target.showname = null;
    target.showtime = null;
    target.ratingbaritem = null;
  }
}
