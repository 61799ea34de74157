/*
 * Binds the RecyclerView with id orgproject_list to OrgProjectActivity.recyclerView in inject and
 * clears it in reset. findRequiredView fails, naming the field, if the view is absent.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrgProjectActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, OrgProjectActivity activity, Object source)
  {
    activity.recyclerView = ((RecyclerView)finder.findRequiredView(source, R.id.orgproject_list, "field 'recyclerView'"));
  }

  public static void reset(OrgProjectActivity activity)
  {
    activity.recyclerView = null;
  }
}
