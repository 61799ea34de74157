/*
 * Binds the signup detail screen's views when ButterKnife.inject runs after the layout is set. The
 * seven text views are looked up and stored. The three buttons are stored and also given click
 * forwarders, and back gets a forwarder only. reset nulls the ten stored fields but leaves every
 * listener attached, so a forwarder that fires afterwards still calls into the screen.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class StudentIdentification_SignupDetail$$ViewInjector {
  public static void inject(Finder finder, final org.zalvirel.jyzx.MeStudent.StudentIdentification_SignupDetail target, Object source) {
    // A required lookup; the quoted text names the binding so that a missing id can be reported.
    target.connect_status = (TextView) finder.findRequiredView(source, R.id.connect_status, "field 'connect_status'");
    target.cancel_reason = (TextView) finder.findRequiredView(source, R.id.cancel_reason, "field 'cancel_reason'");
    target.signup_time = (TextView) finder.findRequiredView(source, R.id.signup_time, "field 'signup_time'");
    target.signup_project = (TextView) finder.findRequiredView(source, R.id.signup_project, "field 'signup_project'");
    target.signup_money = (TextView) finder.findRequiredView(source, R.id.signup_money, "field 'signup_money'");
    target.orgname = (TextView) finder.findRequiredView(source, R.id.orgname, "field 'orgname'");
    target.teachername = (TextView) finder.findRequiredView(source, R.id.teachername, "field 'teachername'");
    View view;
    // One lookup serves both the field and the listener, so the stored button and the clicked view
    // are the same object.
    view = finder.findRequiredView(source, R.id.connect_project, "field 'connect_project' and method 'connect_project'");
    target.connect_project = (Button) view;
    view.setOnClickListener(new StudentIdentification_SignupDetail$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.dpjg, "field 'dpjg' and method 'dpjg'");
    target.dpjg = (Button) view;
    view.setOnClickListener(new StudentIdentification_SignupDetail$$ViewInjector$2(target));
    view = finder.findRequiredView(source, R.id.dpjs, "field 'dpjs' and method 'dpjs'");
    target.dpjs = (Button) view;
    view.setOnClickListener(new StudentIdentification_SignupDetail$$ViewInjector$3(target));
    // back has no field, so reset leaves nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new StudentIdentification_SignupDetail$$ViewInjector$4(target));
  }

  public static void reset(org.zalvirel.jyzx.MeStudent.StudentIdentification_SignupDetail target) {
    target.connect_status = null;
    target.cancel_reason = null;
    target.signup_time = null;
    target.signup_project = null;
    target.signup_money = null;
    target.orgname = null;
    target.teachername = null;
    target.connect_project = null;
    target.dpjg = null;
    target.dpjs = null;
  }
}
