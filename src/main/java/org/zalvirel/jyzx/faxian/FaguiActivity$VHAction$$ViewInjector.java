/*
 * Binds the two TextView fields of a FaguiActivity.VHAction row holder to the text1 and text2
 * views found under source, and nulls both in reset.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class FaguiActivity$VHAction$$ViewInjector {
  public static void inject(Finder finder, final FaguiActivity.VHAction target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'textView1'");
    target.textView1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.text2, "field 'textView2'");
    target.textView2 = (TextView) view;
  }

  /**
   * Releases the view references so the holder no longer points at the row's views.
   */
  public static void reset(FaguiActivity.VHAction target) {
    target.textView1 = null;
    target.textView2 = null;
  }
}
