/*
 * Turns the postings held in ZhaoPinInfoActivity.zhaopinInfo into list rows. It keeps no copy: the
 * count and every bind read activity.zhaopinInfo.data at call time. The activity arranges this by
 * attaching the adapter only after it stores a response with non-null data. Each row inflates
 * layout_item_zhaopininfo into a VHZhaopinInfo holder, which is given the current posting and
 * shows seven of its fields as text.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;

class ZhaoPinInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final ZhaoPinInfoActivity activity;

    public ZhaoPinInfoAdapter(ZhaoPinInfoActivity activity,Context context) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
            return activity.zhaopinInfo.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_zhaopininfo,viewGroup,false);
        return new ZhaoPinInfoActivity.VHZhaopinInfo(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ZhaoPinInfoActivity.VHZhaopinInfo vhZhaopinInfo = (ZhaoPinInfoActivity.VHZhaopinInfo) holder;

        // The posting is stored first so the seven setText calls below can read it from the
        // holder. A recycled holder has its previous posting replaced here.
        vhZhaopinInfo.zhaopin = activity.zhaopinInfo.data.get(position);

        vhZhaopinInfo.recruitment.setText(vhZhaopinInfo.zhaopin.recruitment);
        vhZhaopinInfo.salary.setText(vhZhaopinInfo.zhaopin.salary);
        vhZhaopinInfo.educational.setText(vhZhaopinInfo.zhaopin.educational);
        vhZhaopinInfo.workyears.setText(vhZhaopinInfo.zhaopin.workyears);
        vhZhaopinInfo.neednum.setText(vhZhaopinInfo.zhaopin.neednum);
        vhZhaopinInfo.workaddress.setText(vhZhaopinInfo.zhaopin.workaddress);
        vhZhaopinInfo.jobdesc.setText(vhZhaopinInfo.zhaopin.jobdesc);

    }
}
