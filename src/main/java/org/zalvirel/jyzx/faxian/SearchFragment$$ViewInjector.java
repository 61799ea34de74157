/*
 * Wires nine buttons of SearchFragment to its open methods through ButterKnife. Each button is
 * looked up as a required view and given a DebouncingOnClickListener that calls one method on
 * target. If any id is missing from the source view, injection fails at that lookup, and the
 * buttons after it get no listener. reset is empty because no fields are bound.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class SearchFragment$$ViewInjector {
  public static void inject(Finder finder, final SearchFragment target, Object source) {
    View view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap opens only one screen.
    view = finder.findRequiredView(source, R.id.kecheng, "method 'openKecheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openKecheng();
        }
      });
    // Each block reuses the same view variable; only the listener it installs keeps a link to
    // target.
    view = finder.findRequiredView(source, R.id.zixun, "method 'openZixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openZixun();
        }
      });
    // The description string names the method in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.zhengxin, "method 'openZhengxin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openZhengxin();
        }
      });
    view = finder.findRequiredView(source, R.id.jiaoyu, "method 'openJiaoyu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openJiaoyu();
        }
      });
    view = finder.findRequiredView(source, R.id.huodong, "method 'openHuodong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openHuodong();
        }
      });
    view = finder.findRequiredView(source, R.id.zhaokao, "method 'openZhaokao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openZhaokao();
        }
      });
    // Same pattern: the tonggao button calls openTonggao.
    view = finder.findRequiredView(source, R.id.tonggao, "method 'openTonggao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openTonggao();
        }
      });
    view = finder.findRequiredView(source, R.id.tousu, "method 'openTousu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openTousu();
        }
      });
    // Last binding; the link button calls openLink.
    view = finder.findRequiredView(source, R.id.link, "method 'openLink'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openLink();
        }
      });
  }

  /**
   * Nothing to clear, since inject sets listeners on views and stores no references in target.
   */
  public static void reset(SearchFragment target) {
  }
}
