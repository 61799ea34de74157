/*
 * Fills a notice row holder's two text views from its row view, which the holder's constructor
 * passes in, and clears both on reset; each lookup is required, so the row layout must hold both
 * ids.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class Org_notice$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, Org_notice$VHAction target, Object source) {
    target.textView1 = (TextView) finder.findRequiredView(source, R.id.text1, "field 'textView1'");
    target.textView2 = (TextView) finder.findRequiredView(source, R.id.text2, "field 'textView2'");
  }

  public static void reset(Org_notice$VHAction target) {
    target.textView1 = null;
    target.textView2 = null;
  }
}
