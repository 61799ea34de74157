/*
 * Click handler that passes a debounced tap on to the detail activity's agree(), which posts an
 * approval request on the event bus.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AgreeClickListener extends DebouncingOnClickListener {
    final OrganizationCenter_SignupDetail target;
  
    AgreeClickListener(OrganizationCenter_SignupDetail target)
    {
      this.target = target;
    }
  
    @Override
    public void doClick(View view)
    {
      this.target.agree();
    }
  }
