/*
 * Binds the lesson detail screen: it looks up nine TextView fields in source and casts them, and
 * gives the back id a debounced listener that calls onback. reset nulls the nine fields. No
 * constructor is declared, so the class has the implicit public one.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_ProjectDetail$$ViewInjector {
  public static void inject(Finder finder, final OrganizationCenter_ProjectDetail target, Object source) {
    // One local is reused for every lookup, and each findRequiredView throws on a missing id
    // before the cast is reached.
    View view;
    view = finder.findRequiredView(source, R.id.lessonname, "field 'lessonname'");
    target.lessonname = (TextView) view;
    view = finder.findRequiredView(source, R.id.lessontype, "field 'lessontype'");
    target.lessontype = (TextView) view;
    view = finder.findRequiredView(source, R.id.teachername, "field 'teachername'");
    target.teachername = (TextView) view;
    view = finder.findRequiredView(source, R.id.studytime, "field 'studytime'");
    target.studytime = (TextView) view;
    view = finder.findRequiredView(source, R.id.period, "field 'period'");
    target.period = (TextView) view;
    view = finder.findRequiredView(source, R.id.tuition, "field 'tuition'");
    target.tuition = (TextView) view;
    view = finder.findRequiredView(source, R.id.bdate, "field 'bdate'");
    target.bdate = (TextView) view;
    view = finder.findRequiredView(source, R.id.edate, "field 'edate'");
    target.edate = (TextView) view;
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = (TextView) view;
    // back gets a listener but no field, so reset does not touch it.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new OrganizationCenter_ProjectDetail$$ViewInjector$1(target));
  }

  /**
   * The back listener stays attached.
   */
  public static void reset(OrganizationCenter_ProjectDetail target) {
    target.lessonname = null;
    target.lessontype = null;
    target.teachername = null;
    target.studytime = null;
    target.period = null;
    target.tuition = null;
    target.bdate = null;
    target.edate = null;
    target.info = null;
  }
}
