/*
 * Shows the activity's teacher list as RecyclerView rows, reading the count and each entry from
 * activity.teachers.data on every call. Each bind gives the holder its teacher and fills in the
 * name, a status label, phone, rating, photo, score level and comment count.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.MyTeacherList;

class MyTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	final OrganizationCenter_MyTeacher activity;

	public MyTeacherAdapter(OrganizationCenter_MyTeacher activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.teachers.data.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_org_myteacher, parent, false);
		return new OrganizationCenter_MyTeacher$VHSignupInfo(view, activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrganizationCenter_MyTeacher$VHSignupInfo vh = (OrganizationCenter_MyTeacher$VHSignupInfo) holder;
		MyTeacherList.MyTeacher item = activity.teachers.data.get(position);
		vh.teacher = item;
		// The checkbox state comes from the model because holders are reused for other positions.
		vh.checkBox.setChecked(item.selected);
		vh.teachername.setText(item.teachername);
		// Codes are "0" pending, "1" accepted and "2" rejected. Empty, null or other codes show no
		// status.
		vh.status.setText("");
		if (!TextUtils.isEmpty(item.relatedstatus)) {
			if (item.relatedstatus.equals("0")) {
				vh.status.setText("未审核");
			} else if (item.relatedstatus.equals("1")) {
				vh.status.setText("已同意");
			} else if (item.relatedstatus.equals("2")) {
				vh.status.setText("已拒绝");
			}
		}
		vh.telnum.setText(item.phone);
		// The score is halved before it is shown. For example, a score of 7 gives a rating of 3.5.
		vh.ratingBar.setRating(item.score / 2.0f);
		// Picasso loads the picture in the background and shows default_banner until it arrives.
		Picasso.with(context).load(item.teacherpic).placeholder(R.drawable.default_banner).into(vh.icon);
		vh.teacher_score.setText(item.scorelevel);
		// The comment count is shown in brackets, for example "(12)".
		vh.pinglun.setText("(" + item.commentnum + ")");
	}
}
