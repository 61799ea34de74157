/*
 * Binds and unbinds the orginfo text view of ManifestoActivity. inject looks it up by R.id.orginfo
 * in the given source, and reset clears the reference again.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class ManifestoActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ManifestoActivity activity, Object source)
  {
    activity.orginfo = ((TextView)finder.findRequiredView(source, R.id.orginfo, "field 'orginfo'"));
  }

  public static void reset(ManifestoActivity activity)
  {
    activity.orginfo = null;
  }
}
