/*
 * Fills a news row holder's icon, title, content and time views by id from its item view. Each
 * lookup is required, so a row layout missing any of the four fails at once. reset nulls all four.
 */
package org.zalvirel.jyzx.faxian;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class ZixunActivity$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ZixunActivity$VHAction target, Object source) {
    target.iconView = (ImageView) finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.titleView = (TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.contentView = (TextView) finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.timeView = (TextView) finder.findRequiredView(source, R.id.time, "field 'timeView'");
  }

  public static void reset(ZixunActivity$VHAction target) {
    target.iconView = null;
    target.titleView = null;
    target.contentView = null;
    target.timeView = null;
  }
}
