/*
 * Binds a list of mSchoolsList.School records to school rows, one layout per row. Each row's
 * SearchActivity$VHSchool holder is given the bound School plus its name, a remote logo, a star
 * rating and formatted counts.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.mSchoolsList;

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Kept as passed, so the list's size and order decide the rows shown.
	 */
	private List<mSchoolsList.School> schools;
	private Context context;

	public SchoolAdapter(Context context, List<mSchoolsList.School> schools) {
		this.context = context;
		this.schools = schools;
	}

	@Override
	public int getItemCount() {
		return schools.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_item_school, parent, false);
		// The holder also gets the context, which the adapter itself never uses after inflating.
		return new SearchActivity$VHSchool(view, context);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SearchActivity$VHSchool vh = (SearchActivity$VHSchool) holder;
		mSchoolsList.School school = schools.get(position);
		// Holders are recycled, so this is reassigned on every bind. That keeps the holder
		// pointing at the school now shown.
		vh.school = school;
		vh.titleView.setText(school.organizationname);
		// The logo path is appended to a fixed base address. The default_banner drawable shows
		// until the image loads.
		Picasso.with(context).load("http://www.edu-platform.example/" + school.organizationlog).placeholder(R.drawable.default_banner).into(vh.iconView);
		// The score is halved for the stars, so a score of 7 becomes 3.5 stars.
		vh.ratingBar.setRating(school.score / 2.0F);
		vh.distanceView.setText(school.ddistance + "Km");
		vh.scoreView.setText(school.scorelevel + "分");
		vh.commentView.setText("(" + school.commentnum + ")");
		// The teacher and lesson counts are formatted through string resources rather than
		// concatenated.
		vh.teacherView.setText(context.getString(R.string.teacher, school.teachernum));
		vh.kechengView.setText(context.getString(R.string.kecheng, school.lessonnum));
	}
}
