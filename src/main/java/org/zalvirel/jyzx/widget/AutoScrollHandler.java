/*
 * Drives auto-scrolling for an AutoScrollViewPager: a message with what 0 advances the pager one
 * page at the auto-scroll speed. It then restores the manual speed and posts the next message
 * after the interval plus the scroll duration.
 */
package org.zalvirel.jyzx.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class AutoScrollHandler extends Handler {
   /**
    * The weak reference lets the pager be collected while messages are queued; once it is cleared,
    * no further message is posted and the loop stops.
    */
   private final WeakReference<AutoScrollViewPager> pagerRef;

   public AutoScrollHandler(AutoScrollViewPager pager) {
      this.pagerRef = new WeakReference(pager);
   }

   public void handleMessage(Message message) {
      super.handleMessage(message);
      switch(message.what) {
      case 0:
         AutoScrollViewPager pager = this.pagerRef.get();
         if(null != pager) {
            pager.scroller.setDurationFactor(pager.autoScrollFactor);
            pager.scrollOnce();
            pager.scroller.setDurationFactor(pager.manualScrollFactor);

            pager.sendScrollMessage(pager.interval + pager.scroller.getDuration());
         }
      default:
      }
   }
}
