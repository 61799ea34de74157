/*
 * Binds LoginActivity's views from a source and wires its clicks. It looks up the name and
 * password fields and the xianshimm image, then attaches debounced click listeners that call
 * xianshimm, login and getPassword on the target. reset clears the three view fields again.
 */
package org.zalvirel.jyzx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewInjector {
  public static void inject(Finder finder, final org.zalvirel.jyzx.LoginActivity target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent, so a layout lacking
    // any of these ids stops binding here.
    target.nameView = (android.widget.EditText) finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.passwordView = (android.widget.EditText) finder.findRequiredView(source, R.id.password, "field 'passwordView'");
    View view;
    // The same view is both the xianshimm field and the click target of the method with that name.
    view = finder.findRequiredView(source, R.id.xianshimm, "field 'xianshimm' and method 'xianshimm'");
    target.xianshimm = (android.widget.ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.xianshimm();
        }
      });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.get_password, "method 'getPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.getPassword();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  public static void reset(org.zalvirel.jyzx.LoginActivity target) {
    target.nameView = null;
    target.passwordView = null;
    target.xianshimm = null;
  }
}
