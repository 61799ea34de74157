package org.zalvirel.jyzx.faxian;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.az;

class ZixunActivity$3 extends az {
    final ZixunActivity activity;
    final LinearLayoutManager layoutManager;

    ZixunActivity$3(ZixunActivity zixun, LinearLayoutManager linearLayoutManager) {
        this.activity = zixun;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);

        int totalItemCount = this.layoutManager.z();
        int lastVisibleItem = this.layoutManager.k();
        // load the next page when scrolling down near the end of the list
        if (lastVisibleItem >= totalItemCount - 4 && dy > 0) {
            if(!this.activity.loading) {
                ++this.activity.page;
                this.activity.loadPage();
            }
        }
    }
}
