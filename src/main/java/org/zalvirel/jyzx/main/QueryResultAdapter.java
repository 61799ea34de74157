/*
 * Adapts a list of QueryResultActivity.Item rows to a RecyclerView that uses three row layouts.
 * getItemViewType passes each item's type to onCreateViewHolder, which picks the layout and holder
 * class. onBindViewHolder then decides what to fill by checking the holder's class, not the type
 * number, so each type must keep pairing with the same holder class.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.zalvirel.jyzx.R;

class QueryResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Holds whatever list the constructor received. If the caller edits that list later, the
	 * adapter shows the change once it is notified.
	 */
	ArrayList<QueryResultActivity.Item> items;
	Context context;
	final QueryResultActivity activity;

	/**
	 * The raw ArrayList is stored unchecked. Each element is read back as a
	 * QueryResultActivity.Item, so the list must hold only those.
	 */
	public QueryResultAdapter(QueryResultActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).type;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 0 uses the first layout with VH1, and type 1 uses the second with VH2. Every other
		// value, such as 2 or -1, falls through to the third layout with VH3.
		if (viewType == 0) {
			View view = LayoutInflater.from(context).inflate(R.layout.layout_query_result_1, parent, false);
			return new QueryResultActivity.VH1(view);
		} else if (viewType == 1) {
			View view = LayoutInflater.from(context).inflate(R.layout.layout_query_result_2, parent, false);
			return new QueryResultActivity.VH2(view);
		}
		View view = LayoutInflater.from(context).inflate(R.layout.layout_query_result_3, parent, false);
		return new QueryResultActivity.VH3(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only VH2 rows show both label and value. VH1 and VH3 rows show just the label.
		if (holder instanceof QueryResultActivity.VH1) {
			((QueryResultActivity.VH1) holder).titleView.setText(items.get(position).label);
		} else if (holder instanceof QueryResultActivity.VH2) {
			((QueryResultActivity.VH2) holder).typeView.setText(items.get(position).label);
			((QueryResultActivity.VH2) holder).valueView.setText(items.get(position).value);
		} else {
			((QueryResultActivity.VH3) holder).titleView.setText(items.get(position).label);
		}
	}
}
