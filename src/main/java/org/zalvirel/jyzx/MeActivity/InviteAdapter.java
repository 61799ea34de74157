package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;

class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final OrganizationCenter_Integrity integrity;
    private Context context;

    public InviteAdapter(OrganizationCenter_Integrity integrity, Context context) {
        this.integrity = integrity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return integrity.inviteJoinList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_invite,parent,false);
        return new OrganizationCenter_Integrity.VHInvite(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrganizationCenter_Integrity.VHInvite vh = (OrganizationCenter_Integrity.VHInvite) holder;
        vh.inviteorg.setText(integrity.inviteJoinList.get(position).orgname);
    }
}
