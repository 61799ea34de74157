/*
 * Feeds a RecyclerView with organization score rows read from the owning OrgScoreActivity's
 * pageList. The adapter keeps no list of its own: the item count and each bind read
 * activity.pageList at call time, so the activity must set that list before the RecyclerView asks
 * for a count. Each row is inflated into the activity's VHOrgScore holder and filled with text, a
 * remotely loaded logo and a rating.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.OrgScore.PageList;

class OrgScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Source of every row's data, read afresh on each call rather than copied into the adapter.
     */
    final OrgScoreActivity activity;

    public OrgScoreAdapter(OrgScoreActivity activity,Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<PageList> pagelist = activity.pageList;
        return pagelist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_orgscore,viewGroup,false);
        return new OrgScoreActivity.VHOrgScore(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final OrgScoreActivity.VHOrgScore vhOrgScore = (OrgScoreActivity.VHOrgScore) holder;

        List<PageList> pagelist = activity.pageList;

        Log.e("devlog1","pagelist.content = " + pagelist.get(position).content);

        // load the logo image, with a default placeholder
        Picasso.with(context).load("http://www.school-portal.example/" + pagelist.get(position).logpic)
                .placeholder(R.drawable.default_banner)
                .into(vhOrgScore.iconscore);
        vhOrgScore.content.setText(pagelist.get(position).content);
        vhOrgScore.phone.setText(pagelist.get(position).phone);
        vhOrgScore.date.setText(pagelist.get(position).showtime);
        // Halves the total score for the rating bar, e.g. a totalscore of 7 gives a rating of 3.5.
        vhOrgScore.ratingbaritem.setRating(pagelist.get(position).totalscore / 2.0F);

    }
}
