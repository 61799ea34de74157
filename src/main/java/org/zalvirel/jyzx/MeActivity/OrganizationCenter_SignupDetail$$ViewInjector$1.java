/*
 * Click handler that passes a debounced tap on to the detail activity's cancle(), which opens the
 * reject-reason dialog.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CancleClickListener extends DebouncingOnClickListener {
    final OrganizationCenter_SignupDetail target;
  
    CancleClickListener(OrganizationCenter_SignupDetail target)
    {
      this.target = target;
    }
  
    @Override
    public void doClick(View view)
    {
      this.target.cancle();
    }
  }
