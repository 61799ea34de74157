/*
 * Binds the real-name identification activity's views: inject looks up each required view in
 * source, stores five of them in the activity's fields and attaches four click listeners that
 * forward to the two photo pickers, save and onback; reset clears the five stored fields again.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class StudentIdentification_RealnameIdentification$$ViewInjector {
  public static void inject(Finder finder, final StudentIdentification_RealnameIdentification target, Object source) {
    // The text given to findRequiredView names the field and method so that Butter Knife's error
    // can say which binding failed when the id is missing from the layout.
    target.idno = (TextView) finder.findRequiredView(source, R.id.idno, "field 'idno'");
    View view;
    view = finder.findRequiredView(source, R.id.backpic, "field 'backpic' and method 'backPhotoPick'");
    target.backpic = (ImageView) view;
    view.setOnClickListener(new StudentIdentification_RealnameIdentification$$ViewInjector$1(target));

    view = finder.findRequiredView(source, R.id.frontpic, "field 'frontpic' and method 'frontPhotoPick'");
    target.frontpic = (ImageView) view;
    view.setOnClickListener(new StudentIdentification_RealnameIdentification$$ViewInjector$2(target));

    target.realname = (TextView) finder.findRequiredView(source, R.id.realname, "field 'realname'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = (Button) view;
    view.setOnClickListener(new StudentIdentification_RealnameIdentification$$ViewInjector$3(target));

    // The back view is only wired to onback and is not kept in any field.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new StudentIdentification_RealnameIdentification$$ViewInjector$4(target));

  }

  /**
   * Only the stored fields are nulled; the click listeners stay attached to their views.
   */
  public static void reset(StudentIdentification_RealnameIdentification target) {
    target.idno = null;
    target.backpic = null;
    target.frontpic = null;
    target.realname = null;
    target.save = null;
  }
}
