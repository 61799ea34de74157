/*
 * ButterKnife injector for Center_Setting: inject binds the push_switch field and attaches
 * debouncing click listeners that route the back, push-history, share and cache rows to onback,
 * histroy, share and cache. reset clears the one bound field; the listeners remain on their views.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.Switch;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class Center_Setting$$ViewInjector {
  public static void inject(Finder finder, final Center_Setting target, Object source) {
    View view;
    // Cast to Switch, so a different view type at this id fails with ClassCastException.
    target.push_switch = (Switch) finder.findRequiredView(source, R.id.push_switch, "field 'push_switch'");
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs the action once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onback();
        }
      });
    view = finder.findRequiredView(source, R.id.histroy_push_layout, "method 'histroy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.histroy();
        }
      });
    view = finder.findRequiredView(source, R.id.app_share_layout, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.cache_layout, "method 'cache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cache();
        }
      });
  }

  public static void reset(Center_Setting target) {
    // Only this field is cleared because it is the only one inject assigned.
    target.push_switch = null;
  }
}
