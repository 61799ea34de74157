/*
 * Binds HistroyPush's recyclerView from the given source by a required lookup, so a layout without
 * R.id.recyclerview fails at once.
 */
package org.zalvirel.jyzx;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class HistroyPush$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.HistroyPush target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Only nulls the field; the view itself is left as it is.
   */
  public static void reset(org.zalvirel.jyzx.HistroyPush target) {
    target.recyclerView = null;
  }
}
