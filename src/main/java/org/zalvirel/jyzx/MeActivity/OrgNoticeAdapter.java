package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.OrgNoticeItem;

class OrgNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Org_notice orgNotice;
    private Context context;

    public OrgNoticeAdapter(Org_notice orgNotice,Context context) {
        this.orgNotice = orgNotice;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return orgNotice.notices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item4,parent,false);
        RecyclerView.ViewHolder viewHo = new Org_notice$VHAction(context,view);
        return viewHo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Org_notice$VHAction holder0 = (Org_notice$VHAction) holder;
        OrgNoticeItem.Item item = orgNotice.notices.get(position);
        holder0.noticeItem = item;
        holder0.noticeId = item.id;
        holder0.textView1.setText(item.title);
        holder0.textView2.setText(item.pushdate);
    }
}
