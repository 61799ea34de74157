/*
 * Shows the activity's complaint items as rows with the complaint content, its deal time and an
 * optional reply. The row count and the row data are read from activity.items when each call runs,
 * so changes to that list need an adapter notification. A row hides its reply line when the item
 * has no reply content.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Tousu;

class TousuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	final TousuActivity activity;
	private Context context;

	public TousuAdapter(TousuActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_item_tousu, parent, false);
		return new TousuActivity$VHAction(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns TousuActivity$VHAction.
		TousuActivity$VHAction action = (TousuActivity$VHAction) holder;
		Tousu.DataEntity data = activity.items.get(position);
		action.textView.setText(data.content);
		action.timeView.setText(data.dealtime);
		// Both branches set the visibility because a recycled holder may still carry the previous
		// row's state. INVISIBLE keeps the reply's space in the layout, so rows without a reply
		// keep the same layout as rows with one.
		if (data.replyinfo == null || data.replyinfo.content == null)
			action.replyView.setVisibility(View.INVISIBLE);
		else {
			action.replyView.setVisibility(View.VISIBLE);
			// The reply is shown after a fixed label prefix.
			action.replyView.setText("回复：" + data.replyinfo.content);
		}
	}
}
