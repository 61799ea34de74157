/*
 * Fills a RecyclerView with the points entries of a StudentIdentification_MyScore screen, reading
 * the count and each row from that screen's myScore.data list at call time. Rows are inflated from
 * layout_item_wdjf into StudentIdentification_MyScore$VHMyScore holders, and binding copies the
 * action, time and score text into them.
 */
package org.zalvirel.jyzx.MeStudent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyScore;

class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final StudentIdentification_MyScore activity;


    public ScoreAdapter(StudentIdentification_MyScore myScore, Context context) {
        activity = myScore;
        this.context = context;
    }

    private Context context;

    @Override
    public int getItemCount() {
        // The count is read live from the activity's myScore.data, which must be non-null once
        // this adapter is attached.
        return activity.myScore.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_wdjf, parent, false);
        return new StudentIdentification_MyScore$VHMyScore(v, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentIdentification_MyScore$VHMyScore vh = (StudentIdentification_MyScore$VHMyScore) holder;
        StudentMyScore.MyScore entry = activity.myScore.data.get(position);
        // Storing the entry on the holder keeps the shown row and its record paired; a rebind for
        // another position replaces both together.
        vh.item = entry;
        vh.action.setText(entry.action);
        vh.showtime.setText(entry.showtime);
        vh.score.setText(entry.score);
    }
}
