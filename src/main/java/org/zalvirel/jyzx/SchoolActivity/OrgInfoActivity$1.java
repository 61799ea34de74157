/*
 * Click listener for the title bar's back view: a click finishes the activity it was built with.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class OrgInfoActivity$1
  implements View.OnClickListener
{
  final OrgInfoActivity activity;

  OrgInfoActivity$1(OrgInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
