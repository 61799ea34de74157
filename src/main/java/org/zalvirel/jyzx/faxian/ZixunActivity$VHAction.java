/*
 * Holder for one news row. Its views are bound once when the row is created, and one click
 * listener is attached for the holder's lifetime. newsId carries the bound item's id to that
 * listener and stays null until the holder is first bound.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;

class ZixunActivity$VHAction extends RecyclerView.ViewHolder {

    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.content)
    TextView contentView;
    @InjectView(R.id.time)
    TextView timeView;

    String newsId;

    public ZixunActivity$VHAction(Context context, View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new ZixunActivity$VHAction$1(this, context));
    }
}
