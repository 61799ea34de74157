package org.zalvirel.jyzx.faxian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

/**
 * Binds KechengActivity's filter bar, category list and course list from activity_kecheng, so
 * setContentView must come first.
 */
public class KechengActivity$$ViewInjector {
  public static void inject(Finder finder, final KechengActivity target, Object source) {
    View view;
    // All ids are required, so activity_kecheng must contain every one of them.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    // spinner1 gets both a field and the openLessonType handler.
    view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'openLessonType'");
    target.spinner1 = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openLessonType();
        }
      });
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'");
    target.spinner3 = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner1_layout, "field 'expandableListView'");
    target.expandableListView = (ExpandableListView) view;
    view = finder.findRequiredView(source, R.id.quyuyingcang, "field 'quyuyingcang'");
    target.quyuyingcang = (TextView) view;
    view = finder.findRequiredView(source, R.id.paixuyingcang, "field 'paixuyingcang'");
    target.paixuyingcang = (TextView) view;
  }

  /**
   * Only the fields are cleared; the click listener stays on spinner1.
   */
  public static void reset(KechengActivity target) {
    target.recyclerView = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.expandableListView = null;
    target.quyuyingcang = null;
    target.paixuyingcang = null;
  }
}
