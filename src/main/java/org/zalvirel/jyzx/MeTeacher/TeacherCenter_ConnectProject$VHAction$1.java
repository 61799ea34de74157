/*
 * Row click listener for lesson results. On each click it reads lessonname and id from the
 * holder's current projectData and passes them to setSelectedProject, so the holder must be bound
 * before a tap.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.util.Log;
import android.view.View;

class TeacherCenter_ConnectProject$VHAction$1 implements View.OnClickListener {
    final TeacherCenter_ConnectProject$VHAction holder;
    final TeacherCenter_ConnectProject activity;

    TeacherCenter_ConnectProject$VHAction$1(TeacherCenter_ConnectProject$VHAction holder, TeacherCenter_ConnectProject activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("devtag", "1111");
        this.activity.setSelectedProject(this.holder.projectData.lessonname, this.holder.projectData.id);
    }
}
