/*
 * Row click listener that hands the tapped organization's name and id to setSelectedOrganization,
 * which fills the search field and hides the list.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.util.Log;
import android.view.View;

class TeacherCenter_ChangeMyOrganization$VHAction$1 implements View.OnClickListener {
    final TeacherCenter_ChangeMyOrganization$VHAction holder;
    final TeacherCenter_ChangeMyOrganization activity;

    TeacherCenter_ChangeMyOrganization$VHAction$1(TeacherCenter_ChangeMyOrganization$VHAction holder, TeacherCenter_ChangeMyOrganization activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("devtag", "1111");
        // organizationData is read when the row is clicked, not when the listener is created, so
        // it must hold the row's data before any tap.
        this.activity.setSelectedOrganization(this.holder.organizationData.organizationname, this.holder.organizationData.organizationid);
    }
}
