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
        return new Org_notice$VHAction(context,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Org_notice$VHAction vh = (Org_notice$VHAction) holder;
        OrgNoticeItem.Item item = orgNotice.notices.get(position);
        vh.noticeItem = item;
        vh.noticeId = item.id;
        vh.textView1.setText(item.title);
        vh.textView2.setText(item.pushdate);
    }
}
