/*
 * Click listener for the title bar's back view: a click finishes the activity it was built with.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class ManifestoActivity$1
  implements View.OnClickListener
{
  final ManifestoActivity activity;

  ManifestoActivity$1(ManifestoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
