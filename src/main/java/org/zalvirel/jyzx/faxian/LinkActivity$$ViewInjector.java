/*
 * Binds LinkActivity's recyclerView from the given source, and clears it again in reset.
 */
package org.zalvirel.jyzx.faxian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class LinkActivity$$ViewInjector {
  public static void inject(Finder finder, final LinkActivity target, Object source) {
    View view;
    // activity_list must contain R.id.recyclerview, since this lookup is required.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Only nulls the field; the RecyclerView and its adapter are left untouched.
   */
  public static void reset(LinkActivity target) {
    target.recyclerView = null;
  }
}
