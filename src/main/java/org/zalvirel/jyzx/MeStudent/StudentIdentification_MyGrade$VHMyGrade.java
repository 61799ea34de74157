/*
 * Holds one grade row. It binds the four row views through ButterKnife, keeps the screen's
 * activity, and on a tap forwards the current grade's id and type to the activity's
 * openScoreScreen.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyGrade;

class StudentIdentification_MyGrade$VHMyGrade extends RecyclerView.ViewHolder {
	@InjectView(R.id.content) TextView content;
	@InjectView(R.id.showname) TextView showname;
	@InjectView(R.id.showtime) TextView showtime;
	@InjectView(R.id.ratingbaritem) RatingBar ratingbaritem;

	StudentIdentification_MyGrade activity;
	StudentMyGrade.MyGrade gradeItem;

	public StudentIdentification_MyGrade$VHMyGrade(View itemView, final StudentIdentification_MyGrade activity) {
		super(itemView);
		this.activity = activity;
		ButterKnife.inject(this, itemView);
		// The listener reads gradeItem at tap time rather than capture time, so a reused holder
		// opens the item it was last bound to.
		final StudentIdentification_MyGrade$VHMyGrade holder = this;
		itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If gradeItem has not been set yet, this call fails.
				activity.openScoreScreen(holder.gradeItem.id, holder.gradeItem.type);
			}
		});
	}
}
