/*
 * Holds one row of the school list. The constructor binds its views and makes the whole row open
 * the detail screen for the school currently assigned to the holder.
 */
package org.zalvirel.jyzx.SchoolActivity;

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
import org.zalvirel.jyzx.bean.SchoolsList;

class SchoolFragment$VHSchool extends RecyclerView.ViewHolder {
    @InjectView(R.id.comment)
    TextView commentView;
    /**
     * Used both to build the Intent and to start the detail activity.
     */
    Context context;
    @InjectView(R.id.distance)
    TextView distanceView;
    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.kecheng)
    TextView kechengView;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    /**
     * Set from outside for each bound row. The click handler reads it at click time, so it must be
     * set before the row can be tapped.
     */
    SchoolsList.School school;
    @InjectView(R.id.score)
    TextView scoreView;
    @InjectView(R.id.teacher)
    TextView teacherView;
    @InjectView(R.id.title)
    TextView titleView;

    public SchoolFragment$VHSchool(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolFragment$VHSchool.this.openDetail(school.organizationid);
            }
        });
    }

    private void openDetail(String id) {
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        // The detail screen gets the school's organizationid under the extra key id.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
