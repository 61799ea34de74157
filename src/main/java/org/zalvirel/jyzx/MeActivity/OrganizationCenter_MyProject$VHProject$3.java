/*
 * Row click listener that reads the holder's project when clicked and opens the detail screen with
 * its id, so a recycled row opens the item it now shows.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

class OrganizationCenter_MyProject$VHProject$3 implements View.OnClickListener {
    final OrganizationCenter_MyProject$VHProject holder;
    final OrganizationCenter_MyProject activity;

    OrganizationCenter_MyProject$VHProject$3(OrganizationCenter_MyProject$VHProject holder, OrganizationCenter_MyProject activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.openProjectDetail(holder.project.id);
    }
}
