/*
 * Shows the activity's sign-up list as RecyclerView rows, reading the count and each entry from
 * activity.signupInfoList.data on every call. Each bind gives the holder its SignInfo, sets
 * whether its checkbox is offered from the status code, and fills in the lesson, a status label,
 * time, student name and phone.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.SignupInfoList;

class SignupInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	final OrganizationCenter_SignupInfo activity;

	public SignupInfoAdapter(OrganizationCenter_SignupInfo activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.signupInfoList.data.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_org_signupinfo, parent, false);
		return new OrganizationCenter_SignupInfo$VHSignupInfo(view, activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrganizationCenter_SignupInfo$VHSignupInfo vh = (OrganizationCenter_SignupInfo$VHSignupInfo) holder;
		// The row's entry is stored on the holder so that holder actions work on the entry most
		// recently bound.
		SignupInfoList.SignInfo signInfo = activity.signupInfoList.data.get(position);
		vh.signInfo = signInfo;
		// The tick is restored from the model before visibility is decided, because holders are
		// reused.
		vh.checkBox.setChecked(signInfo.selected);
		// Approved sign-ups can no longer be selected
		if (signInfo.status.equals("1")) {
			vh.checkBox.setVisibility(View.INVISIBLE);
			// isselected mirrors checkbox visibility and is rewritten on each bind. For example,
			// status "1" gives false, while "0", "2" or "3" gives true.
			signInfo.isselected = false;
		} else {
			vh.checkBox.setVisibility(View.VISIBLE);
			signInfo.isselected = true;
		}

		vh.lessonname.setText(signInfo.lessonname);
		// Codes are "0" pending, "1" approved, "2" rejected and "3" cancelled. Any other code
		// shows no status.
		vh.status.setText("");
		if (signInfo.status.equals("0")) {
			vh.status.setText("未审核");
		} else if (signInfo.status.equals("1")) {
			vh.status.setText("审核通过");
		} else if (signInfo.status.equals("2")) {
			vh.status.setText("审核拒绝");
		}else if (signInfo.status.equals("3")) {
			vh.status.setText("取消");
		}
		// The remaining text fields are copied as they are, with no formatting.
		vh.showtime.setText(signInfo.showtime);
		vh.studentname.setText(signInfo.studentname);
		vh.studentphone.setText(signInfo.studentphone);
	}
}
