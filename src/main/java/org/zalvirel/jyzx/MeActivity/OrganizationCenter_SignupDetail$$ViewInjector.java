/*
 * Binds the signup-detail activity's views from a Finder source and connects its three buttons to
 * the listener classes above. inject fills nine text fields and the cancle button, then attaches
 * click handlers for cancle, back and agree. reset nulls the same ten fields so the view objects
 * can be released, but it does not remove the listeners from any views that remain.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_SignupDetail$$ViewInjector
{
  public static void inject(Finder finder, final OrganizationCenter_SignupDetail target, Object source)
  {
    // Each lookup fails with the quoted description if the layout lacks that id, so a missing or
    // renamed id shows up when inject runs instead of as a null later.
    target.connect_status = ((TextView)finder.findRequiredView(source, R.id.connect_status, "field 'connect_status'"));
    target.cancel_reason = ((TextView)finder.findRequiredView(source, R.id.cancel_reason, "field 'cancel_reason'"));
    target.signup_time = ((TextView)finder.findRequiredView(source, R.id.signup_time, "field 'signup_time'"));
    target.signup_project = ((TextView)finder.findRequiredView(source, R.id.signup_project, "field 'signup_project'"));
    target.signup_money = ((TextView)finder.findRequiredView(source, R.id.signup_money, "field 'signup_money'"));
    target.signuppeople_name = ((TextView)finder.findRequiredView(source, R.id.signuppeople_name, "field 'signuppeople_name'"));
    target.telnum = ((TextView)finder.findRequiredView(source, R.id.telnum, "field 'telnum'"));
    target.qqnum = ((TextView)finder.findRequiredView(source, R.id.qqnum, "field 'qqnum'"));
    target.emailnum = ((TextView)finder.findRequiredView(source, R.id.emailnum, "field 'emailnum'"));
    // The cancle view is both stored in a field and given a listener, so its description names
    // both the field and the method.
    View view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancle'");
    target.cancle = ((Button)view);
    view.setOnClickListener(new CancleClickListener(target));
    finder.findRequiredView(source, R.id.back, "method 'onback'").setOnClickListener(new BackClickListener(target));
    finder.findRequiredView(source, R.id.agree, "method 'agree'").setOnClickListener(new AgreeClickListener(target));
  }
  
  public static void reset(OrganizationCenter_SignupDetail target)
  {
    target.connect_status = null;
    target.cancel_reason = null;
    target.signup_time = null;
    target.signup_project = null;
    target.signup_money = null;
    target.signuppeople_name = null;
    target.telnum = null;
    target.qqnum = null;
    target.emailnum = null;
    target.cancle = null;
  }
}
