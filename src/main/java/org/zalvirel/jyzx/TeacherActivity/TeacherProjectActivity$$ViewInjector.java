/*
 * Finds the activity's lesson list by its id in the given source and stores it in the recyclerView
 * field. findRequiredView throws if the view is missing, and reset sets the field back to null.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherProjectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeacherProjectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teacherproject_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(TeacherProjectActivity target) {
    target.recyclerView = null;
  }
}
