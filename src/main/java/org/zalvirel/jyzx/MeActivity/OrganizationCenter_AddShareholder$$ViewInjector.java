/*
 * Binds the add-shareholder screen's two spinners and two text fields from the given source, and
 * routes taps on the back and add views to the screen's onback and addgudong methods. reset nulls
 * the four field references but leaves the click listeners attached.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_AddShareholder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_AddShareholder target, Object source) {
    // findRequiredView raises an error quoting this description when the id is absent from the
    // layout, so a renamed view fails here instead of later as a null field.
    target.edit_shareholder_type = (Spinner) finder.findRequiredView(source, R.id.edit_shareholder_type, "field 'edit_shareholder_type'");
    target.edit_shareholder = (EditText) finder.findRequiredView(source, R.id.edit_shareholder, "field 'edit_shareholder'");
    target.edit_certificate_type = (Spinner) finder.findRequiredView(source, R.id.edit_certificate_type, "field 'edit_certificate_type'");
    target.edit_certificate = (EditText) finder.findRequiredView(source, R.id.edit_certificate, "field 'edit_certificate'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // dispatched, so a quick double tap calls onback once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onback();
        }
      });
    view = finder.findRequiredView(source, R.id.add_gudong, "method 'addgudong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.addgudong();
        }
      });
  }

  public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_AddShareholder target) {
    target.edit_shareholder_type = null;
    target.edit_shareholder = null;
    target.edit_certificate_type = null;
    target.edit_certificate = null;
  }
}
