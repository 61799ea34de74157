/*
 * Asks for the next page of schools when a downward scroll brings the list within four items of
 * its end, unless a request is already out.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class SchoolFragment$11 extends RecyclerView.OnScrollListener {
    final SchoolFragment fragment;
    final LinearLayoutManager manager;

    SchoolFragment$11(SchoolFragment fragment, LinearLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With 20 items, index 16 is the trigger because 16 >= 20 - 4, so showing item 16 or later
        // starts the next page.
        if (this.manager.findLastVisibleItemPosition() >= this.manager.getItemCount() - 4) {
            // Only downward scrolls count, so scrolling back up near the end loads nothing.
            if (dy > 0) {
                if (this.fragment.loading) Log.d(SchoolFragment.TAG, "ignore manually update!");
                else {
                    this.fragment.page = this.fragment.page + 1;
                    this.fragment.loadSchools();
                }
            }
        }
    }
}
