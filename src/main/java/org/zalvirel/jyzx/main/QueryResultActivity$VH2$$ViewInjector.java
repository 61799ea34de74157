/*
 * Fills a VH2 holder's typeView and valueView from the row view in inject and nulls both in reset.
 * Each lookup is cast to TextView, so both ids must name text views in layout_query_result_2, or
 * the cast throws.
 */
package org.zalvirel.jyzx.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

/**
 * Binds the label and value text views of layout_query_result_2; both lookups are required.
 */
public class QueryResultActivity$VH2$$ViewInjector {
  public static void inject(Finder finder, final QueryResultActivity.VH2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'typeView'");
    target.typeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.value, "field 'valueView'");
    target.valueView = (TextView) view;
  }

  public static void reset(QueryResultActivity.VH2 target) {
    target.typeView = null;
    target.valueView = null;
  }
}
