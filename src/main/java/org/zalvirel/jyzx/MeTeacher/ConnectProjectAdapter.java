/*
 * Lists the activity's projectList as rows inflated from layout_item3, each showing the entry's
 * lesson name. The count and every bind read that list directly from the activity, so any change
 * to it must be followed by an adapter notify before the next layout. The context inflates the
 * rows and is also handed to each row holder along with the activity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;

class ConnectProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final TeacherCenter_ConnectProject activity;

    @Override
    public int getItemCount() {
        return activity.projectList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item3, parent, false);
        return new TeacherCenter_ConnectProject$VHAction(context, view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeacherCenter_ConnectProject$VHAction holder = (TeacherCenter_ConnectProject$VHAction) viewHolder;
        // The holder keeps the whole project item as well as showing its name, and each rebind of
        // a recycled holder replaces that item.
        holder.projectData = activity.projectList.get(position);
        holder.textView1.setText(holder.projectData.lessonname);
    }

    public ConnectProjectAdapter(TeacherCenter_ConnectProject activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
