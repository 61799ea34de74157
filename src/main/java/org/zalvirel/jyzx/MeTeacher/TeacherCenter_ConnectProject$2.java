/*
 * Text watcher on the lesson field. A change with a fresh query sends a lesson search for the
 * teacherid extra and the typed text; any other change hides the result list.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.zalvirel.jyzx.api.ServiceFactory;

class TeacherCenter_ConnectProject$2 implements TextWatcher {
    final TeacherCenter_ConnectProject activity;

    TeacherCenter_ConnectProject$2(TeacherCenter_ConnectProject activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, or text equal to the last tapped lesson name, hides the list. The second
        // case is the setText done by setSelectedProject, so picking a row never starts another
        // search.
        if(!this.activity.connectproject.getText().toString().equals("") && !this.activity.currentProjectName.equals(this.activity.connectproject.getText().toString())) {
            // Read from the starting Intent on every change; null when the extra is absent.
            String teacherId = this.activity.getIntent().getStringExtra("teacherid");
            ServiceFactory.createService().getConnLessonList(teacherId, this.activity.connectproject.getText().toString(), new TeacherCenter_ConnectProject$2$1(this));
        } else {
            this.activity.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
