/*
 * RecyclerView adapter that reads rows straight from MapActivity.organizations, so the activity
 * owns the data and changes appear only once the adapter is notified. Each row is a MapActivity.VH
 * showing the organization's name, address and logo, loaded by Picasso with default_banner as both
 * placeholder and error image.
 */
package org.zalvirel.jyzx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

class MapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    final MapActivity activity;

    public MapAdapter(MapActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows rather than an exception.
        return activity.organizations == null ? 0 : activity.organizations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_map, parent, false);
        return new MapActivity.VH(v, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MapActivity.VH vh = (MapActivity.VH) holder;

        // Kept on the holder so the organization currently shown travels with it when holders are
        // reused.
        vh.entity = activity.organizations.get(position);

        vh.titleView.setText(vh.entity.getOrganizationname());
        vh.addrView.setText(vh.entity.getDetailaddress());
        // The logo path is appended to the host URL; the placeholder shows while loading and the
        // same image stays if loading fails.
        Picasso.with(context).load("http://www.app-host.example/" + vh.entity.getOrganizationlog())
                .error(R.drawable.default_banner)
                .placeholder(R.drawable.default_banner).into(vh.imageView);
    }


}
