/*
 * Fills a list row holder's three text views by id from its item view. Each lookup is required, so
 * a missing id throws. reset clears all three.
 */
package org.zalvirel.jyzx.faxian;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TousuActivity$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TousuActivity$VHAction target, Object source) {
    target.textView = (TextView) finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.timeView = (TextView) finder.findRequiredView(source, R.id.time, "field 'timeView'");
    target.replyView = (TextView) finder.findRequiredView(source, R.id.reply, "field 'replyView'");
  }

  public static void reset(TousuActivity$VHAction target) {
    target.textView = null;
    target.timeView = null;
    target.replyView = null;
  }
}
