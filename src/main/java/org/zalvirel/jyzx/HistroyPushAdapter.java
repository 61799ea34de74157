/*
 * Binds the host activity's pushItems list to a RecyclerView, one row per item. Each row shows the
 * item's title, formatted push date and content in the three text views of a VHAction holder.
 */
package org.zalvirel.jyzx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.zalvirel.jyzx.bean.HistroyPushItem;

class HistroyPushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final HistroyPush activity;
    private Context context;

    public HistroyPushAdapter(HistroyPush activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.activity.pushItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type and viewType is ignored, which is why
        // onBindViewHolder can cast the holder without checking.
        return new HistroyPush.VHAction(this.context, LayoutInflater.from(this.context).inflate(R.layout.layout_item4, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistroyPush.VHAction action = (HistroyPush.VHAction) holder;
        HistroyPushItem.Item item = this.activity.pushItems.get(position);
        // The holder receives the bound item and its id, and both are replaced on each rebind as
        // rows are recycled.
        action.item = item;
        action.itemId = item.id;
        action.textView1.setText(item.titile);
        action.textView2.setText(item.pushdateformat);
        action.textView3.setText(item.content);
    }
}
