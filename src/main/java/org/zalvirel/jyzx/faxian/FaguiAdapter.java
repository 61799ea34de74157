/*
 * Binds the owning FaguiActivity's items list to rows inflated from layout_item2, each held by
 * that activity's VHAction. The adapter keeps no copy of the list. The item count and each row's
 * content are read from activity.items on every call, so that list must be set, and not null,
 * before the adapter is attached.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Zhengxin;

class FaguiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final FaguiActivity activity;
    private Context context;

    public FaguiAdapter(FaguiActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only to supply layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item2, parent, false);
        return new FaguiActivity.VHAction(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaguiActivity.VHAction action = (FaguiActivity.VHAction)holder;
        final Zhengxin.DataEntity item = activity.items.get(position);
        action.newsId = item.getId();
        action.textView1.setText(item.getTitle());
        action.textView2.setText(item.getPushdateformat());
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }
}
