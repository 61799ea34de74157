package org.zalvirel.jyzx.MeStudent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyScore;

class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final StudentIdentification_MyScore fragment;


    public ScoreAdapter(StudentIdentification_MyScore myScore, Context context) {
        fragment = myScore;
        this.context = context;
    }

    private Context context;

    @Override
    public int getItemCount() {
        // The count is read live from the fragment's myScore.data, which must be non-null once
        // this adapter is attached.
        return fragment.myScore.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_wdjf, parent, false);
        return new StudentIdentification_MyScore$VHMyScore(v, fragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentIdentification_MyScore$VHMyScore vh = (StudentIdentification_MyScore$VHMyScore) holder;
        StudentMyScore.MyScore temp = fragment.myScore.data.get(position);
        // The bound entry is kept on the holder so the holder can reach the row's data.
        vh.item = temp;
        vh.action.setText(temp.action);
        vh.showtime.setText(temp.showtime);
        vh.score.setText(temp.score);
    }
}
