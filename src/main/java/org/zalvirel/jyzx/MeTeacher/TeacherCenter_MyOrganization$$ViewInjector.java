/*
 * Binds the organization screen's views to the activity's fields and attaches the back and
 * change-organization listeners. inject runs inside ButterKnife.inject after setContentView, and
 * reset later clears the fields. Each view comes from findRequiredView, so a missing id stops
 * inject with an error built from the description string.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class TeacherCenter_MyOrganization$$ViewInjector {
  public static void inject(Finder finder, final TeacherCenter_MyOrganization target, Object source) {
    target.status = (TextView) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.organization_name = (TextView) finder.findRequiredView(source, R.id.organization_name, "field 'organization_name'");
    target.ratingBar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
    target.organization_address = (TextView) finder.findRequiredView(source, R.id.organization_address, "field 'organization_address'");
    target.organization_score = (TextView) finder.findRequiredView(source, R.id.organization_score, "field 'organization_score'");
    View view;
    // These two views have no fields; only listeners are attached to them.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new TeacherCenter_MyOrganization$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.change_organization, "method 'changeorganization'");
    view.setOnClickListener(new TeacherCenter_MyOrganization$$ViewInjector$2(target));
  }

  /**
   * Only the five fields are cleared; the listeners stay on their views.
   */
  public static void reset(TeacherCenter_MyOrganization target) {
    target.status = null;
    target.organization_name = null;
    target.ratingBar = null;
    target.organization_address = null;
    target.organization_score = null;
  }
}
