/*
 * Endless scroll. When a downward scroll leaves the last visible row within four rows of the end
 * and no load is running, it raises the activity's page and asks for that page.
 */
package org.zalvirel.jyzx.faxian;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ZixunActivity$3 extends RecyclerView.OnScrollListener {
    final ZixunActivity activity;
    final LinearLayoutManager layoutManager;

    ZixunActivity$3(ZixunActivity zixun, LinearLayoutManager linearLayoutManager) {
        this.activity = zixun;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
        // load the next page when scrolling down near the end of the list
        if (lastVisibleItem >= totalItemCount - 4 && dy > 0) {
            // loadPage sets loading and the reply clears it, so only one page is fetched at a
            // time.
            if(!this.activity.loading) {
                ++this.activity.page;
                this.activity.loadPage();
            }
        }
    }
}
