/*
 * Sets QueryResultActivity's recyclerView from the source in inject and nulls it in reset; the
 * found view is cast to RecyclerView, so a view of another class under that id throws
 * ClassCastException.
 */
package org.zalvirel.jyzx.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * Binds recyclerView from activity_list, so setContentView must come first.
 */
public class QueryResultActivity$$ViewInjector {
  public static void inject(Finder finder, final QueryResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(QueryResultActivity target) {
    target.recyclerView = null;
  }
}
