/*
 * Holder for one project row: it binds its five views, then ties the checkbox to the project's
 * selected flag and a tap on the row to openProjectDetail.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.ProjectsList;

class TeacherCenter_MyProject$VHProject extends RecyclerView.ViewHolder {
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.lessonname)
    TextView lessonname;
    @InjectView(R.id.period)
    TextView period;
    @InjectView(R.id.tuition)
    TextView tuition;
    @InjectView(R.id.studentnum)
    TextView studentnum;
    /**
     * Both listeners read this, so it must be assigned before the row is checked or tapped.
     */
    ProjectsList.Project project;

    public TeacherCenter_MyProject$VHProject(View itemView, TeacherCenter_MyProject activity) {
        super(itemView);
        // Must come first, because the next step uses checkBox.
        ButterKnife.inject(this, itemView);
        this.checkBox.setOnCheckedChangeListener(new TeacherCenter_MyProject$VHProject$1(this));
        itemView.setOnClickListener(new TeacherCenter_MyProject$VHProject$2(this, activity));
    }
}
