package org.zalvirel.jyzx.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout used for the lesson and shareholder lists. LinearLayoutManager measures
 * its rows itself (auto-measure), so a wrap_content RecyclerView inside a ScrollView grows to show
 * every row and the ScrollView does the scrolling, while a match_parent RecyclerView still scrolls
 * on its own.
 */
public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
