/*
 * Receives the lesson search reply started by the text watcher. It fills the result list only when
 * the reply is usable and the field still asks for that search. A transport failure shows a short
 * toast instead.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;
import android.widget.Toast;

import org.zalvirel.jyzx.bean.ConnectProject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherCenter_ConnectProject$2$1 implements Callback {
    final TeacherCenter_ConnectProject$2 outerListener;

    TeacherCenter_ConnectProject$2$1(TeacherCenter_ConnectProject$2 listener) {
        this.outerListener = listener;
    }

    @Override
    public void success(Object o, Response response) {
        this.showProjects((ConnectProject)o, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(this.outerListener.activity, "关联失败", Toast.LENGTH_SHORT).show();
    }

    public void showProjects(ConnectProject connectProject, Response response) {
        // Needs a non-null body, non-null data and resultCode 1, and a field that still asks for a
        // search (not empty, not the tapped name): a late reply is dropped.
        String text = this.outerListener.activity.connectproject.getText().toString();
        if(connectProject != null && connectProject.data != null && connectProject.resultCode == 1 && !text.equals("") && !text.equals(this.outerListener.activity.currentProjectName)) {
            // projectList is replaced before the emptiness test, so an empty result still
            // overwrites the previous list.
            this.outerListener.activity.projectList = connectProject.data;
            // Only a non-empty result makes the list visible with a fresh ConnectProjectAdapter.
            // Data of size 0 leaves visibility and adapter as they were.
            if(!this.outerListener.activity.projectList.isEmpty() && this.outerListener.activity.projectList.size() != 0) {
                this.outerListener.activity.recyclerView.setVisibility(View.VISIBLE);
                this.outerListener.activity.recyclerView.setAdapter(new ConnectProjectAdapter(this.outerListener.activity, this.outerListener.activity));
            }
        }

    }
}
