package org.zalvirel.jyzx.MeActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.OrgNoticeItem;

/**
 * One notice row; a click opens the notice's page in NoticeWebView.
 */
class Org_notice$VHAction extends RecyclerView.ViewHolder {
    @InjectView(R.id.text1)
    TextView textView1;
    @InjectView(R.id.text2)
    TextView textView2;

    Context context;
    OrgNoticeItem.Item noticeItem;
    /**
     * Sent as the "id" extra to NoticeWebView on click; set by OrgNoticeAdapter on every bind.
     */
    String noticeId;

    public Org_notice$VHAction(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Org_notice$VHAction.this.context, NoticeWebView.class);
                intent.putExtra("id", noticeId);
                Org_notice$VHAction.this.context.startActivity(intent);
            }
        });
    }
}
