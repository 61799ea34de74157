/*
 * Endless-scroll listener for the teacher RecyclerView. When the user scrolls down to within a few
 * rows of the end, it advances the fragment's page and loads more. The fragment's loading flag,
 * set by loadTeachers and cleared by showTeachers, keeps a second request from starting while one
 * is still in flight.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class TeacherFragment$5 extends RecyclerView.OnScrollListener {
    final TeacherFragment fragment;
    final LinearLayoutManager manager;

    TeacherFragment$5(TeacherFragment fragment, LinearLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // load the next page when scrolling down near the end of the list
        if(this.manager.findLastVisibleItemPosition() >= this.manager.getItemCount() - 4 && dy > 0) {
            if(this.fragment.loading) {
                Log.d("", "ignore manually update!");
            } else {
                // The page is incremented before loadTeachers because loadTeachers reads the page
                // field to build its request.
                this.fragment.page++;
                this.fragment.loadTeachers();
            }
        }

    }
}
