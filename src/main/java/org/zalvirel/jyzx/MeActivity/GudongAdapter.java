package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Orggudong;

class GudongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final OrganizationCenter_Identification identification;
    private Context context;

    public GudongAdapter(OrganizationCenter_Identification identification, Context context) {
        this.identification = identification;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return identification.gudong.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_gudong,parent,false);
        return new OrganizationCenter_Identification$VHGudong(view,identification);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrganizationCenter_Identification$VHGudong vh = (OrganizationCenter_Identification$VHGudong) holder;
        Orggudong.GuDong item = identification.gudong.data.get(position);
        vh.gudong = item;
        vh.shareholdetype_item.setText(item.shareholdetype);
        vh.shareholdeperson_item.setText(item.shareholdeperson);
        vh.cardtype_item.setText(item.cardtype);
        vh.cardnum_item.setText(item.cardnum);
    }
}
