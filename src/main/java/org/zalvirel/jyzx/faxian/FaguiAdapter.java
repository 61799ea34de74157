package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.support.v7.widget.am;
import android.support.v7.widget.bj;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Zhengxin$DataEntity;

class FaguiAdapter extends am<bj> {
    final FaguiActivity activity;
    private Context context;

    public FaguiAdapter(FaguiActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public bj a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item2, parent, false);
        return new FaguiActivity$VHAction(context, view);
    }

    @Override
    public void a(bj holder, int position) {
        FaguiActivity$VHAction adapter = (FaguiActivity$VHAction)holder;
        final Zhengxin$DataEntity item = activity.items.get(position);
        adapter.newsId = item.getId();
        adapter.textView1.setText(item.getTitle());
        adapter.textView2.setText(item.getPushdateformat());
    }

    @Override
    public int a() {
        return activity.items.size();
    }
}
