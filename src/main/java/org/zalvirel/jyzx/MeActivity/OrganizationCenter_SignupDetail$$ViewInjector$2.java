/*
 * Click handler that passes a debounced tap on to the detail activity's onback(), which finishes
 * the activity.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BackClickListener extends DebouncingOnClickListener {
    final OrganizationCenter_SignupDetail target;
  
    BackClickListener(OrganizationCenter_SignupDetail target)
    {
      this.target = target;
    }
  
    @Override
    public void doClick(View view)
    {
      this.target.onback();
    }
  }
