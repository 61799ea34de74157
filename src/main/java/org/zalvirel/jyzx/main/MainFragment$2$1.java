/*
 * Page listener that MainFragment$2 puts on the banner pager after each successful home load. It
 * records the scrolled page into state shared through the fragment.
 */
package org.zalvirel.jyzx.main;

import android.support.v4.view.ViewPager;

class MainFragment$2$1
  implements ViewPager.OnPageChangeListener
{
  /**
   * The enclosing callback is kept only as a route to its fragment.
   */
  final MainFragment$2 callback;

  MainFragment$2$1(MainFragment$2 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onPageSelected(int position)
  {
  }

  /**
   * position is the leftmost page currently on screen. It goes into currentPosition, which
   * MainFragment$3's handler later applies with setCurrentItem.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    callback.fragment.currentPosition = position;
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }
}
