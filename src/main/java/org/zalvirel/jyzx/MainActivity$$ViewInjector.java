/*
 * Wires MainActivity's five tab views. Each of tab_1 to tab_5 gets a debounced click listener
 * calling the matching onTabNClick. The same five views are then collected, as CheckedTextView,
 * into the tabs list, and reset drops that list. showTab relies on the list order to match a tab
 * index to its view.
 */
package org.zalvirel.jyzx;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewInjector {
  public static void inject(Finder finder, final org.zalvirel.jyzx.MainActivity target, Object source) {
    View view;
    // Listeners are attached first; each id is looked up again below when the list is built.
    view = finder.findRequiredView(source, R.id.tab_1, "method 'onTab1Click'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap on a tab runs its handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onTab1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tab_2, "method 'onTab2Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onTab2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tab_3, "method 'onTab3Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onTab3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tab_4, "method 'onTab4Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onTab4Click();
        }
      });
    view = finder.findRequiredView(source, R.id.tab_5, "method 'onTab5Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onTab5Click();
        }
      });
    // Order is tab_1 to tab_5, so tabs.get(i) is the view for showTab(i); e.g. onTab3Click calls
    // showTab(2), which checks tabs.get(2), the tab_3 view. A view that is not a CheckedTextView
    // fails the cast here.
    target.tabs = Finder.listOf(
        (android.widget.CheckedTextView) finder.findRequiredView(source, R.id.tab_1, "tabs"), 
        (android.widget.CheckedTextView) finder.findRequiredView(source, R.id.tab_2, "tabs"), 
        (android.widget.CheckedTextView) finder.findRequiredView(source, R.id.tab_3, "tabs"), 
        (android.widget.CheckedTextView) finder.findRequiredView(source, R.id.tab_4, "tabs"), 
        (android.widget.CheckedTextView) finder.findRequiredView(source, R.id.tab_5, "tabs")
    );
  }

  /**
   * Only the list is cleared; the click listeners remain on the tab views.
   */
  public static void reset(org.zalvirel.jyzx.MainActivity target) {
    target.tabs = null;
  }
}
