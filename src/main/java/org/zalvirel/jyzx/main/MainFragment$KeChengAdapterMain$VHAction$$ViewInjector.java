/*
 * Binds a lesson row's views to its VHAction holder when the holder is constructed. inject fills
 * three text fields and the sign-up button. It then attaches two debounced click listeners:
 * baoming to baomingClick and the row layout to detail.
 */
package org.zalvirel.jyzx.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class MainFragment$KeChengAdapterMain$VHAction$$ViewInjector {
  /**
   * Every id must exist in layout_item_yzkc, because findRequiredView fails with the quoted
   * description otherwise.
   */
  public static void inject(ButterKnife.Finder finder, final MainFragment$KeChengAdapterMain$VHAction target, Object source) {
    target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.jiageView = (TextView) finder.findRequiredView(source, R.id.jiage, "field 'jiageView'");
    target.keshiView = (TextView) finder.findRequiredView(source, R.id.keshi, "field 'keshiView'");
    View view;
    view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baomingClick'");
    target.baoming = (Button) view;
    view.setOnClickListener(new MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.layout, "method 'detail'");
    view.setOnClickListener(new MainFragment$KeChengAdapterMain$VHAction$$ViewInjector$2(target));
  }

  /**
   * Only the four fields are nulled; the two listeners stay attached to their views.
   */
  public static void reset(MainFragment$KeChengAdapterMain$VHAction target) {
    target.titleView = null;
    target.jiageView = null;
    target.keshiView = null;
    target.baoming = null;
  }
}
