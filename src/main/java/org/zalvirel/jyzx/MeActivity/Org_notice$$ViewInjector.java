/*
 * Binds Org_notice.recyclerView from the activity's content view when Org_notice injects itself,
 * so setContentView must already have run; reset clears the field.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class Org_notice$$ViewInjector {
  public static void inject(Finder finder, final Org_notice target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(Org_notice target) {
    target.recyclerView = null;
  }
}
