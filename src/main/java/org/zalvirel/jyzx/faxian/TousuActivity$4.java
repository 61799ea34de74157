/*
 * Tab handler. Selecting a tab switches the request type to the matching entry in types, relabels
 * the submit button with that tab's title, clears typed text and reloads the list from page 1.
 * Reselecting a tab does nothing.
 */
package org.zalvirel.jyzx.faxian;

import android.support.design.widget.TabLayout;

class TousuActivity$4 implements TabLayout.OnTabSelectedListener {
    final TousuActivity activity;

    TousuActivity$4(TousuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.type = TousuActivity.types[tab.getPosition()];
        this.activity.button.setText(TousuActivity.tabTitles[tab.getPosition()]);
        this.activity.editText.setText("");
        this.activity.loadPage(1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
