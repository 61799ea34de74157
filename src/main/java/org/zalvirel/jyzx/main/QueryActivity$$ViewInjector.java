/*
 * Binds QueryActivity's tab layout and two text fields by view id, and routes clicks on the query
 * button to its query method. reset clears the bound fields again.
 */
package org.zalvirel.jyzx.main;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class QueryActivity$$ViewInjector {
  public static void inject(Finder finder, final QueryActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field or
    // method concerned.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = (EditText) view;
    view = finder.findRequiredView(source, R.id.code, "field 'codeView'");
    target.codeView = (EditText) view;
    view = finder.findRequiredView(source, R.id.query_btn, "method 'query'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.query();
          }
        });
  }

  public static void reset(QueryActivity target) {
    target.tabLayout = null;
    target.nameView = null;
    target.codeView = null;
  }
}
