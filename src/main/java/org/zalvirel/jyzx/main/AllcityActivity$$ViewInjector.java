/*
 * Copies two views from the source into AllcityActivity's fields in inject and nulls them again in
 * reset; each found view is cast to its field type, so a view of another class under that id
 * throws ClassCastException.
 */
package org.zalvirel.jyzx.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * Binds the search box and the list from activity_allcity; both lookups are required.
 */
public class AllcityActivity$$ViewInjector {
  public static void inject(Finder finder, final AllcityActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyword, "field 'keywordView'");
    target.keywordView = (EditText) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(AllcityActivity target) {
    target.keywordView = null;
    target.recyclerView = null;
  }
}
