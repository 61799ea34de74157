/*
 * Sets GuideFragment.viewPager from the inflated fragment view passed as source, and clears it on
 * reset.
 */
package org.zalvirel.jyzx;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

/**
 * The pager is required; fragment_guide must contain R.id.guide_pager.
 */
public class GuideFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.GuideFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Only the reference is dropped; the pager view and its adapter are left untouched.
   */
  public static void reset(org.zalvirel.jyzx.GuideFragment target) {
    target.viewPager = null;
  }
}
