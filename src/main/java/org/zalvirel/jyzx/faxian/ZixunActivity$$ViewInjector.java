/*
 * Binds ZixunActivity's tab layout and list by id, both required. A layout missing either one
 * fails at inject time rather than at first use. reset nulls both.
 */
package org.zalvirel.jyzx.faxian;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class ZixunActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, org.zalvirel.jyzx.faxian.ZixunActivity target, Object source) {
    target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
  }

  public static void reset(org.zalvirel.jyzx.faxian.ZixunActivity target) {
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
