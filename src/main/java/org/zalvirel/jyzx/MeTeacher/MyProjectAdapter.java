/*
 * Shows the activity's projects.data list as rows of layout_teacher_myproject, each with a
 * checkbox, lesson name, price, period and enrolment count. The count and every bind read the
 * activity's list directly, so changes to that list need an adapter notify before the next layout
 * pass. The holder also gets the activity itself.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.ProjectsList;

class MyProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final TeacherCenter_MyProject activity;

    @Override
    public int getItemCount() {
        return activity.projects.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_teacher_myproject, parent, false);
        return new TeacherCenter_MyProject$VHProject(view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeacherCenter_MyProject$VHProject holder = (TeacherCenter_MyProject$VHProject) viewHolder;
        ProjectsList.Project project = activity.projects.data.get(position);
        holder.project = project;
        // The checkbox is set from project.selected on every bind, so a recycled holder never
        // keeps the previous row's checked state.
        holder.checkBox.setChecked(project.selected);
        holder.lessonname.setText(project.lessonname);
        holder.period.setText(project.tuition + activity.getString(R.string.yuan));
        holder.tuition.setText(project.period + activity.getString(R.string.keshi));
        // Example: with studentnum 12 the text is the yiyou string, then 12, then the baoming
        // string, joined with no spaces.
        holder.studentnum.setText(activity.getString(R.string.yiyou) + project.studentnum + activity.getString(R.string.baoming));
    }

    public MyProjectAdapter(TeacherCenter_MyProject activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
