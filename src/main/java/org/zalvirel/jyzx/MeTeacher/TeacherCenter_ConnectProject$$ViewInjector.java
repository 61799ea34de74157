/*
 * Binds the lesson screen's search field and result list, then attaches the back and submit
 * listeners. The submit button is looked up under the connect_organization id and routed to
 * connectproject().
 */
package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenter_ConnectProject$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeacherCenter_ConnectProject target, Object source) {
    // Each findRequiredView call throws with its description string when the id is absent, so a
    // layout change fails at injection rather than as a later null field.
    target.connectproject = (EditText) finder.findRequiredView(source, R.id.connectproject, "field 'connectproject'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new TeacherCenter_ConnectProject$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.connect_organization, "method 'connectproject'");
    view.setOnClickListener(new TeacherCenter_ConnectProject$$ViewInjector$2(target));
  }

  public static void reset(TeacherCenter_ConnectProject target) {
    target.connectproject = null;
    target.recyclerView = null;
  }
}
