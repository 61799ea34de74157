/*
 * Binds GetPasswordActivity's two step layouts, its four text fields and the code button to views
 * found in source, and attaches a DebouncingOnClickListener to five clickable views that forwards
 * each tap to an activity method. inject has to run once the layout is set; reset only nulls the
 * fields.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class GetPasswordActivity$$ViewInjector
{
  /**
   * findRequiredView fails when an id is absent from source, and its quoted text names the field
   * or method that needed it.
   */
  public static void inject(Finder finder, final GetPasswordActivity activity, Object source)
  {
    activity.layout1 = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    activity.layout2 = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    activity.nameView = ((EditText)finder.findRequiredView(source, R.id.name, "field 'nameView'"));
    activity.yzmView = ((EditText)finder.findRequiredView(source, R.id.yzm, "field 'yzmView'"));
    activity.newPasswordView = ((EditText)finder.findRequiredView(source, R.id.new_password, "field 'newPasswordView'"));
    activity.newPasswordConfirmView = ((EditText)finder.findRequiredView(source, R.id.new_password_confirm, "field 'newPasswordConfirmView'"));
    // The code button is both a field and a click target, so one lookup serves both and the same
    // view gets the listener.
    View view = finder.findRequiredView(source, R.id.yzm_btn, "field 'yzmBtn' and method 'get_yzm'");
    activity.yzmBtn = ((Button)view);
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        activity.get_yzm();
      }
    });
    // Id xianshimm drives the new password field and xianshimm1 the confirmation field.
    finder.findRequiredView(source, R.id.xianshimm, "method 'xianshimm'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        activity.xianshimm();
      }
    });
    finder.findRequiredView(source, R.id.xianshimm1, "method 'xianshimm1'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        activity.xianshimm1();
      }
    });
    // next only switches layouts; done is the button that sends the reset request.
    finder.findRequiredView(source, R.id.next_btn, "method 'next'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        activity.next();
      }
    });
    finder.findRequiredView(source, R.id.done_btn, "method 'done'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        activity.done();
      }
    });
  }
  
  /**
   * Nulls only the view fields. Listeners set in inject stay attached and the show/hide flags keep
   * their values.
   */
  public static void reset(GetPasswordActivity activity)
  {
    activity.layout1 = null;
    activity.layout2 = null;
    activity.nameView = null;
    activity.yzmView = null;
    activity.newPasswordView = null;
    activity.newPasswordConfirmView = null;
    activity.yzmBtn = null;
  }
}
