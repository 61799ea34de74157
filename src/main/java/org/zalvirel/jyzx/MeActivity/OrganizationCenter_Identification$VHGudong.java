/*
 * Holds one row of the activity's RecyclerView: the row's text views, the Orggudong.GuDong entry
 * it shows, and the owning activity. Construction binds the views and then attaches a delete
 * listener that passes the entry's id to the activity's deleteGudong.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Orggudong;

class OrganizationCenter_Identification$VHGudong extends RecyclerView.ViewHolder {
    @InjectView(R.id.delgd)
    TextView delgd;

    @InjectView(R.id.shareholdetype_item)
    TextView shareholdetype_item;
    @InjectView(R.id.shareholdeperson_item)
    TextView shareholdeperson_item;
    @InjectView(R.id.cardtype_item)
    TextView cardtype_item;
    @InjectView(R.id.cardnum_item)
    TextView cardnum_item;
    Orggudong.GuDong gudong;


    OrganizationCenter_Identification activity;

    public OrganizationCenter_Identification$VHGudong(View itemView, final OrganizationCenter_Identification activity) {
        super(itemView);
        this.activity = activity;
        // Binding must come before the listener line below, since delgd is null until inject
        // assigns it.
        ButterKnife.inject(this, itemView);

        delgd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // gudong must be assigned before delgd is tapped, because its id is read at click
                // time, not at construction.
                activity.deleteGudong(gudong.id);

            }
        });

    }


}
