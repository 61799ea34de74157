package org.zalvirel.jyzx.faxian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * Binds the row text view of layout_item1 from the row view that is passed in.
 */
public class LinkActivity$VHAction$$ViewInjector {
  public static void inject(Finder finder, final LinkActivity.VHAction target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'textView1'");
    target.textView1 = (TextView) view;
  }

  public static void reset(LinkActivity.VHAction target) {
    target.textView1 = null;
  }
}
