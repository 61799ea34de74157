/*
 * Click listener for the title bar's back view: a click finishes the OrgProjectActivity it was
 * built with.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class OrgProjectActivity$1
  implements View.OnClickListener
{
  final OrgProjectActivity activity;

  OrgProjectActivity$1(OrgProjectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
