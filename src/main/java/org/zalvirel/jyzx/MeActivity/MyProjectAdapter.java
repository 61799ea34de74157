/*
 * Shows the activity's project list as RecyclerView rows. The row count and each row's data are
 * read from activity.projects.data on every call, with no copy kept, so that list must exist
 * before the RecyclerView asks for rows. Each holder is built with the activity and, on bind, is
 * handed its Project, so a row action can reach both.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.ProjectsList;

class MyProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	final OrganizationCenter_MyProject activity;

	public MyProjectAdapter(OrganizationCenter_MyProject activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.projects.data.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_org_myproject, parent, false);
		// The holder gets the activity here, once per view, and gets its project only later in
		// onBindViewHolder.
		return new OrganizationCenter_MyProject$VHProject(view, activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrganizationCenter_MyProject$VHProject vh = (OrganizationCenter_MyProject$VHProject) holder;
		ProjectsList.Project project = activity.projects.data.get(position);
		vh.project = project;
		// Holders are reused across positions, so the checked state is reset from the model on
		// every bind.
		vh.checkBox.setChecked(project.selected);
		vh.lessonname.setText(project.lessonname);
		vh.period.setText(project.tuition + activity.getString(R.string.yuan));
		vh.tuition.setText(project.period + activity.getString(R.string.keshi));
		vh.studentnum.setText(activity.getString(R.string.yiyou) + project.studentnum + "人"
				+ activity.getString(R.string.baoming));
		// Only projects without any sign-ups can be selected
		if(project.studentnum.equals("0")){
			vh.checkBox.setVisibility(View.VISIBLE);
			// isselected is rewritten on each bind. For example, studentnum "0" gives a visible
			// box and true, while "3" hides the box and gives false.
			project.isselected = true;
		}else{
			vh.checkBox.setVisibility(View.INVISIBLE);
			project.isselected = false;
		}
	}
}
