/*
 * Scroller whose scroll durations are multiplied by a settable factor, so callers can slow down or
 * speed up a single scroll.
 */
package org.zalvirel.jyzx.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScaleScroller extends Scroller {
   private double durationFactor = 1.0D;

   public DurationScaleScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
   }

   public void setDurationFactor(double durationFactor) {
      this.durationFactor = durationFactor;
   }

   public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // For example, a factor of 2.0 turns 250 ms into 500, and the cast truncates, so 0.5 of 255
      // gives 127.
      super.startScroll(startX, startY, dx, dy, (int)(duration * this.durationFactor));
   }
}
