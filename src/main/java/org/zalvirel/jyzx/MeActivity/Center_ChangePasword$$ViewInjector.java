/*
 * ButterKnife injector for Center_ChangePasword: inject looks up the required back view in source
 * and attaches a debouncing click listener that calls onback. reset is empty because no fields are
 * bound.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class Center_ChangePasword$$ViewInjector {
  public static void inject(Finder finder, final Center_ChangePasword target, Object source) {
    View view;
    // A missing view makes findRequiredView throw, using the description string to name the failed
    // binding.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onback();
        }
      });
  }

  public static void reset(Center_ChangePasword target) {
  }
}
