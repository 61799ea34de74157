package org.zalvirel.jyzx.MeActivity;

import android.view.View;

/**
 * A click on the row opens the publish screen to edit that post.
 */
class OrganizationCenter_MyRecruit$VHProject$2 implements View.OnClickListener {
    final OrganizationCenter_MyRecruit$VHProject holder;
    final OrganizationCenter_MyRecruit activity;

    OrganizationCenter_MyRecruit$VHProject$2(OrganizationCenter_MyRecruit$VHProject holder, OrganizationCenter_MyRecruit activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPublishRecruit(holder.recruit.id);
    }
}
