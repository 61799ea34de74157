/*
 * Lists the activity's organizationList as rows of layout_item3, each showing an organization
 * name, and hands each row holder the context, its view and the activity. The count and binds read
 * the list live from the activity, so it should only change together with an adapter notify.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;

class OrganizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final TeacherCenter_ChangeMyOrganization activity;

    @Override
    public int getItemCount() {
        return activity.organizationList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item3, parent, false);
        return new TeacherCenter_ChangeMyOrganization$VHAction(context, view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeacherCenter_ChangeMyOrganization$VHAction holder = (TeacherCenter_ChangeMyOrganization$VHAction) viewHolder;
        // Each bind stores the organization item on the holder, overwriting whatever a recycled
        // holder held before.
        holder.organizationData = activity.organizationList.get(position);
        holder.textView1.setText(holder.organizationData.organizationname);
    }

    public OrganizationAdapter(TeacherCenter_ChangeMyOrganization activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
