/*
 * Binds the form's views and click handlers for OrganizationCenter_PublishRecruit. inject looks up
 * each id in source, casts the view to its field's type and stores it. The two date views, the
 * back view and the publish view also get a listener that calls the matching activity method.
 * findRequiredView fails when an id is absent, so the layout must hold all twelve ids. reset nulls
 * the ten view fields only, and the click listeners stay attached to their views.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_PublishRecruit$$ViewInjector {
  public static void inject(Finder finder, final OrganizationCenter_PublishRecruit target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.recruitment, "field 'recruitment'");
    target.recruitment = (EditText) view;
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = (EditText) view;
    view = finder.findRequiredView(source, R.id.educational, "field 'educational'");
    target.educational = (Spinner) view;
    view = finder.findRequiredView(source, R.id.workyears, "field 'workyears'");
    target.workyears = (EditText) view;
    view = finder.findRequiredView(source, R.id.neednum, "field 'neednum'");
    target.neednum = (EditText) view;
    view = finder.findRequiredView(source, R.id.workaddress, "field 'workaddress'");
    target.workaddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.jobdesc, "field 'jobdesc'");
    target.jobdesc = (EditText) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    // begtime and endtime are both stored and clickable, so tapping the date text itself opens its
    // picker.
    view = finder.findRequiredView(source, R.id.begtime, "field 'begtime' and method 'datePick'");
    target.begtime = (TextView) view;
    view.setOnClickListener(new OrganizationCenter_PublishRecruit$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'dateendPick'");
    target.endtime = (TextView) view;
    view.setOnClickListener(new OrganizationCenter_PublishRecruit$$ViewInjector$2(target));
    // back and publish_recruit have no field; they are looked up only so a listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new OrganizationCenter_PublishRecruit$$ViewInjector$3(target));
    view = finder.findRequiredView(source, R.id.publish_recruit, "method 'publishproject'");
    view.setOnClickListener(new OrganizationCenter_PublishRecruit$$ViewInjector$4(target));
  }

  public static void reset(OrganizationCenter_PublishRecruit target) {
    target.recruitment = null;
    target.salary = null;
    target.educational = null;
    target.workyears = null;
    target.neednum = null;
    target.workaddress = null;
    target.jobdesc = null;
    target.title = null;
    target.begtime = null;
    target.endtime = null;
  }
}
