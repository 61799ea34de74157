/*
 * Binds SearchActivity's views with ButterKnife. inject looks up the edit box, tab bar and list by
 * id in the source and assigns them to the activity's fields. It then attaches debounced click
 * listeners to the search and back views, which call searchClick and back. reset nulls the three
 * view fields; the two clicked views keep their listeners because no field holds them.
 */
package org.zalvirel.jyzx.main;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class SearchActivity$$ViewInjector {
  public static void inject(Finder finder, final SearchActivity target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the member in that failure message.
    view = finder.findRequiredView(source, R.id.edit, "field 'editText'");
    target.editText = (EditText) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.search, "method 'searchClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.searchClick();
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  public static void reset(SearchActivity target) {
    target.editText = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
