/*
 * Fills a row holder's three text views from the row view passed in, which VHAction's constructor
 * supplies, and clears them on reset.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the three row text views of layout_item4 from the row view that is passed in.
 */
public class HistroyPush$VHAction$$ViewInjector {
  /**
   * Each lookup is required, so layout_item4 must hold text1, text2 and text3 or binding fails.
   */
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.HistroyPush.VHAction target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'textView1'");
    target.textView1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'textView2'");
    target.textView2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.text3, "field 'textView3'");
    target.textView3 = (TextView) view;
  }

  /**
   * Drops the references only.
   */
  public static void reset(org.zalvirel.jyzx.HistroyPush.VHAction target) {
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}
