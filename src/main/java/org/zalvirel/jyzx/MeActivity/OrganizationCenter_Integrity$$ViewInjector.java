/*
 * Binds the invitation screen's agree and cancle buttons, list, web view and status text. Taps on
 * agree, cancle and back are routed to the screen's agree, cancle and onback methods. The two
 * buttons are both stored in fields and given listeners, which is why their descriptions name a
 * field and a method. reset clears the five view fields but leaves the listeners attached.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_Integrity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity target, Object source) {
    View view;
    // The combined description means an error for a missing id names both the field and the method
    // that depend on it.
    view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'agree'");
    target.agree = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.agree();
        }
      });
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'cancle'");
    target.cancle = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.cancle();
        }
      });
    // The list, web view and status text are only stored; none of them gets a click listener here.
    target.recycleview = (RecyclerView) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.invitecontend = (WebView) finder.findRequiredView(source, R.id.invitecontend, "field 'invitecontend'");
    target.isstatus = (TextView) finder.findRequiredView(source, R.id.isstatus, "field 'isstatus'");
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onback();
        }
      });
  }

  public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity target) {
    target.agree = null;
    target.cancle = null;
    target.recycleview = null;
    target.invitecontend = null;
    target.isstatus = null;
  }
}
