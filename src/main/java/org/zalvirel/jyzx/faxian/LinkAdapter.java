/*
 * Shows the activity's link entries in a RecyclerView, with one row per entry. The adapter keeps
 * no list of its own. It reads activity.links each time it counts or binds, so the activity must
 * notify the adapter after changing that list.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Link;

class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	final LinkActivity activity;
	private Context context;

	public LinkAdapter(LinkActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.links.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_item1, parent, false);
		// Every row uses the same holder type, which the cast in onBindViewHolder relies on.
		return new LinkActivity.VHAction(context, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LinkActivity.VHAction action = (LinkActivity.VHAction) holder;
		Link.DataEntity data = activity.links.get(position);
		// The href is kept on the holder and not shown; only the name becomes visible text.
		action.href = data.getLinkhref();
		action.textView1.setText(data.getLinkname());
	}
}
