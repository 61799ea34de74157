/*
 * Lists the activity's news items as rows showing title, short text, formatted push date and a
 * picture. Count and row data are read from activity.items at call time. Picasso loads each
 * picture asynchronously from a fixed base address joined with the item's index picture path. Each
 * holder also stores its item's id.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.EduList;

class ZixunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	final ZixunActivity activity;
	private Context context;

	public ZixunAdapter(ZixunActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return activity.items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_item_edulist, parent, false);
		// Only this holder type is created, so every bound holder can be cast to it.
		return new ZixunActivity$VHAction(context, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates ZixunActivity$VHAction.
		ZixunActivity$VHAction action = (ZixunActivity$VHAction) holder;
		EduList.DataEntity data = activity.items.get(position);
		// The id is stored on the holder and not displayed.
		action.newsId = data.getId();
		action.titleView.setText(data.getTitle());
		action.contentView.setText(data.getShortcotent());
		// The date arrives already formatted in the entry; no formatting happens here.
		action.timeView.setText(data.getPushdateformat());
		// load the item's picture, with the default banner as placeholder and error image
		Picasso.with(context).load("http://www.school-news.example/" + data.getIndexpic())
				.error(R.drawable.default_banner).placeholder(R.drawable.default_banner)
				.into(action.iconView);
	}
}
