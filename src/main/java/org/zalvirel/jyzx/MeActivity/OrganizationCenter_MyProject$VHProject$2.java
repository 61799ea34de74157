/*
 * Edit-icon listener that reads the holder's project at click time, not at construction, so it
 * opens the publish screen for the project the row shows now.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

class OrganizationCenter_MyProject$VHProject$2 implements View.OnClickListener {
    final OrganizationCenter_MyProject$VHProject holder;
    final OrganizationCenter_MyProject activity;

    OrganizationCenter_MyProject$VHProject$2(OrganizationCenter_MyProject$VHProject holder, OrganizationCenter_MyProject activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.openPublishProject(holder.project.id);
    }
}
