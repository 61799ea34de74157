package org.zalvirel.jyzx.main;

import android.support.v4.view.ViewPager;

/**
 * Tracks the banner page for the scroll handler.
 */
class MainFragment$2$1
  implements ViewPager.OnPageChangeListener
{
  final MainFragment$2 callback;

  MainFragment$2$1(MainFragment$2 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onPageSelected(int paramInt)
  {
  }

  @Override
  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
    // Runs on every scroll frame and stores the index of the first visible page, not only the
    // selected one.
    callback.fragment.currentPosition = paramInt1;
  }

  @Override
  public void onPageScrollStateChanged(int paramInt)
  {
  }
}
