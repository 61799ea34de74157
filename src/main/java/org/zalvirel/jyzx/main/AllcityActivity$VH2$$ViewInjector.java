package org.zalvirel.jyzx.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * layout_item_city is itself the TextView R.id.name, which findViewById returns for its own id.
 */
public class AllcityActivity$VH2$$ViewInjector {
  public static void inject(Finder finder, final AllcityActivity.VH2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = (TextView) view;
  }

  public static void reset(AllcityActivity.VH2 target) {
    target.nameView = null;
  }
}
