/*
 * Shows cities as a flat RecyclerView list in which each top-level entry acts as a header followed
 * by its child entries. Both showAll and filter rebuild that list from the activity's allCities
 * and refresh the whole view. The row type comes from each element's class, and the view holder
 * classes belong to the activity.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.AllCity;

class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final AllcityActivity activity;
    private Context context;
    /**
     * Mixes AllCity.DataEntity and ListchildEntity objects. It stays null until showAll or filter
     * first runs, and getItemCount reports that as zero rows.
     */
    private List<Object> items;

    public CityListAdapter(AllcityActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header row for a DataEntity and type 1 a city row for a child;
        // onBindViewHolder relies on the same split when it casts holders.
        return items.get(position) instanceof AllCity.DataEntity ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh;
        if(type == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_header, viewGroup, false);
            vh = new AllcityActivity.VH1(view, activity);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_city, viewGroup, false);
            vh = new AllcityActivity.VH2(view, activity);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        Object item = items.get(index);
        if(item instanceof AllCity.DataEntity){
            AllcityActivity.VH1 vh = (AllcityActivity.VH1) viewHolder;
            vh.entity = (AllCity.DataEntity) item;
            vh.titleView.setText(vh.entity.getName());
        }else{
            AllcityActivity.VH2 vh = (AllcityActivity.VH2) viewHolder;
            vh.entity = (AllCity.DataEntity.ListchildEntity) item;
            vh.nameView.setText(vh.entity.getName());
        }
    }

    /**
     * Headers and children are tested separately with a case-sensitive substring match, and
     * entries with empty names never match. With keyword "zhou", a header "Henan" with children
     * "Zhengzhou" and "Luoyang" yields only the "Zhengzhou" row, without its header. A matching
     * header does not bring its children along.
     */
    public void filter(String keyword){
        items = new ArrayList<>();
        for(AllCity.DataEntity entity : activity.allCities){
            if(!TextUtils.isEmpty(entity.getName()) && entity.getName().contains(keyword)){
                items.add(entity);
            }
            for(AllCity.DataEntity.ListchildEntity child : entity.getListchild()){
                if(!TextUtils.isEmpty(child.getName()) && child.getName().contains(keyword)){
                    items.add(child);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void showAll(){
        items = new ArrayList<>();
        for(AllCity.DataEntity entity : activity.allCities){
            items.add(entity);
            for(AllCity.DataEntity.ListchildEntity child : entity.getListchild()){
                items.add(child);
            }
        }
        notifyDataSetChanged();
    }
}
