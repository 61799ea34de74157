/*
 * Shows the activity's recruitment list as RecyclerView rows, reading the count and each row from
 * activity.recruits.data on every call. Each holder gets the activity when it is created and its
 * Recruit on bind.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.RecruitsList;

class MyRecruitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	final OrganizationCenter_MyRecruit activity;

	public MyRecruitAdapter(OrganizationCenter_MyRecruit activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.recruits.data.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_org_myrecruit, parent, false);
		return new OrganizationCenter_MyRecruit$VHProject(view, activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrganizationCenter_MyRecruit$VHProject vh = (OrganizationCenter_MyRecruit$VHProject) holder;
		RecruitsList.Recruit recruit = activity.recruits.data.get(position);
		vh.recruit = recruit;
		// Reused holders would keep the previous row's tick, so the checkbox state is reset from
		// the model on each bind.
		vh.checkBox.setChecked(recruit.selected);
		vh.zhiwei.setText(recruit.recruitment);
		// Values are joined as strings, so a null salary or neednum shows as the text null.
		vh.jiage.setText("薪资待遇:  " + recruit.salary + "元");
		vh.zpnum.setText("招聘人数:  " + recruit.neednum);
	}
}
