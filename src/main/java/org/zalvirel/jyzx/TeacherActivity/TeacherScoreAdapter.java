/*
 * Binds score entries to rows. The list is not held here: every count and bind reads the
 * activity's scoreList field as it stands, so the adapter follows whatever list the activity
 * currently holds. Each row shows a logo, content, phone, time and a halved total score.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherScore;

class TeacherScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    final TeacherScoreActivity activity;

    /**
     * No list is passed in; scoreList must be non-null on the activity before the list lays out
     * rows.
     */
    public TeacherScoreAdapter(TeacherScoreActivity activity,Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.layout_item_orgscore, parent, false);
        // A fresh TeacherScoreActivity$VHOrgScore wraps each inflated score row.
        return new TeacherScoreActivity$VHOrgScore(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherScoreActivity$VHOrgScore vhOrgScore = (TeacherScoreActivity$VHOrgScore) holder;
        List<TeacherScore.PageList> pageList = activity.scoreList;
        // Logs each entry's content at error level on every bind.
        Log.e("tracer1","pagelist.content = "+pageList.get(position).content);
        // The logo path is appended to a fixed base address, with the placeholder drawable shown
        // until it loads.
        Picasso.with(context).load("http://www.edu-portal.example/" + pageList.get(position).logpic).placeholder(R.drawable.default_banner).into(vhOrgScore.iconscore);
        vhOrgScore.content.setText(pageList.get(position).content);
        vhOrgScore.phone.setText(pageList.get(position).phone);
        vhOrgScore.date.setText(pageList.get(position).showtime);
        // Halved for the rating bar, so a total score of 9 gives 4.5.
        vhOrgScore.ratingbaritem.setRating(pageList.get(position).totalscore/2f);


    }

    @Override
    public int getItemCount() {
        // Reads the activity's current list, so the count follows whatever list the activity
        // holds.
        return activity.scoreList.size();
    }
}
