/*
 * Binds the organization screen's search field and result list into the activity, then wires its
 * back and connect listeners. inject() needs the content view already set, and reset() nulls the
 * two view fields but leaves the listeners on the views.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenter_ChangeMyOrganization$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeacherCenter_ChangeMyOrganization target, Object source) {
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // a layout without recyclerView or connectorg fails here rather than later through a null
    // field.
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.connectorg = (EditText) finder.findRequiredView(source, R.id.connectorg, "field 'connectorg'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new TeacherCenter_ChangeMyOrganization$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.connect_organization, "method 'connectorg'");
    view.setOnClickListener(new TeacherCenter_ChangeMyOrganization$$ViewInjector$2(target));
  }

  public static void reset(TeacherCenter_ChangeMyOrganization target) {
    target.recyclerView = null;
    target.connectorg = null;
  }
}
