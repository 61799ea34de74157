/*
 * Holder for one row of the entry list. Its text views are looked up once, when the row view is
 * created, rather than on every bind.
 */
package org.zalvirel.jyzx.faxian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;

class TousuActivity$VHAction extends RecyclerView.ViewHolder {
    @InjectView(R.id.text)
    TextView textView;
    @InjectView(R.id.time)
    TextView timeView;
    @InjectView(R.id.reply)
    TextView replyView;

    public TousuActivity$VHAction(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
