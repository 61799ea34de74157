/*
 * Tab handler. The tab's position picks the category code, and paging restarts at 1, so the reply
 * replaces the list and sets a new adapter. Reselecting a tab does nothing.
 */
package org.zalvirel.jyzx.faxian;

import android.support.design.widget.TabLayout;

class ZixunActivity$4 implements TabLayout.OnTabSelectedListener {
    final ZixunActivity activity;

    ZixunActivity$4(ZixunActivity zixun) {
        this.activity = zixun;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.category = ZixunActivity.categories[tab.getPosition()];
        this.activity.page = 1;
        this.activity.loadPage();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
