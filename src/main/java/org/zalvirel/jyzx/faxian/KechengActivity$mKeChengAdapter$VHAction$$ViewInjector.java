/*
 * Wires one lesson row holder by looking up its three text fields and the baoming button as
 * required views. It routes clicks on baoming to baomingClick and clicks on the row's R.id.layout
 * to detail.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

/**
 * Binds the lesson row views of layout_item_yzkc for KechengActivity.mKeChengAdapter.VHAction.
 */
public class KechengActivity$mKeChengAdapter$VHAction$$ViewInjector {
  public static void inject(Finder finder, final KechengActivity.mKeChengAdapter.VHAction target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiageView'");
    target.jiageView = (TextView) view;
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshiView'");
    target.keshiView = (TextView) view;
    // baoming gets both a field and the baomingClick handler; debouncing limits duplicate sign-ups.
    view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baomingClick'");
    target.baoming = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.baomingClick();
        }
      });
    // R.id.layout is looked up only for its click handler, so no field holds it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout, "method 'detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.detail();
        }
      });
  }

  /**
   * Clears only the four view fields; both click listeners stay attached to their views.
   */
  public static void reset(KechengActivity.mKeChengAdapter.VHAction target) {
    target.titleView = null;
    target.jiageView = null;
    target.keshiView = null;
    target.baoming = null;
  }
}
