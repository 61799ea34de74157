/*
 * Wires ChangePasswordActivity's three password fields and four click targets to the views found
 * in source. Each listener is a DebouncingOnClickListener whose doClick calls the matching
 * activity method, and reset later nulls the three fields.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePasswordActivity$$ViewInjector
{
  /**
   * Must run after the activity's layout is set, because findRequiredView looks each id up in
   * source; the quoted text names the field or method when a required view is absent.
   */
  public static void inject(Finder finder, final ChangePasswordActivity activity, Object source)
  {
    activity.oldPasswordView = ((EditText)finder.findRequiredView(source, R.id.old_password, "field 'oldPasswordView'"));
    activity.newPasswordView = ((EditText)finder.findRequiredView(source, R.id.new_password, "field 'newPasswordView'"));
    activity.newPasswordConfirmView = ((EditText)finder.findRequiredView(source, R.id.new_password_confirm, "field 'newPasswordConfirmView'"));
    // Buttons xianshimm1 to xianshimm3 toggle the old, new and confirm fields in that order; the
    // first button maps to method xianshimm with no digit.
    finder.findRequiredView(source, R.id.xianshimm1, "method 'xianshimm'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.xianshimm();
      }
    });
    finder.findRequiredView(source, R.id.xianshimm2, "method 'xianshimm2'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.xianshimm2();
      }
    });
    finder.findRequiredView(source, R.id.xianshimm3, "method 'xianshimm3'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.xianshimm3();
      }
    });
    finder.findRequiredView(source, R.id.done_btn, "method 'done'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.done();
      }
    });
  }
  
  /**
   * Clears only the view fields. Listeners stay on the views and the show/hide flags keep their
   * values.
   */
  public static void reset(ChangePasswordActivity activity)
  {
    activity.oldPasswordView = null;
    activity.newPasswordView = null;
    activity.newPasswordConfirmView = null;
  }
}
