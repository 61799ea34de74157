/*
 * Holds one school row for a RecyclerView. The constructor binds the row's views through
 * ButterKnife and makes a tap anywhere on the row open SchoolDetailActivity, passing the school's
 * organizationid as the "id" extra. The click handler reads the school field when the tap happens,
 * not when the listener is set, so the school assigned at tap time is the one opened.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.bean.mSchoolsList;

class SearchActivity$VHSchool extends RecyclerView.ViewHolder {
    Context context;
    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.score)
    TextView scoreView;
    @InjectView(R.id.comment)
    TextView commentView;
    @InjectView(R.id.distance)
    TextView distanceView;
    @InjectView(R.id.teacher)
    TextView teacherView;
    @InjectView(R.id.kecheng)
    TextView kechengView;
    mSchoolsList.School school;

    public SearchActivity$VHSchool(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(school.organizationid);
            }
        });
    }

    /**
     * Starts the detail screen from the context given at construction, so that context must be one
     * that can start activities.
     */
    private void openDetail(String id) {
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
