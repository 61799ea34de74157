package org.zalvirel.jyzx.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * layout_item_header is itself the TextView R.id.title, which findViewById returns for its own id.
 */
public class AllcityActivity$VH1$$ViewInjector {
  public static void inject(Finder finder, final AllcityActivity.VH1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
  }

  public static void reset(AllcityActivity.VH1 target) {
    target.titleView = null;
  }
}
