/*
 * Paged news list, filtered by a category tab and by a region id read from shared preferences.
 * category and page select the request, loading keeps the scroll listener from stacking requests,
 * and items backs the adapter. loadPage sends the request. handleList then either starts a fresh
 * list with a new adapter on page 1, or appends and notifies on later pages.
 */
package org.zalvirel.jyzx.faxian;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.EduList;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class ZixunActivity extends AppCompatActivity {

    /**
     * Category codes in tab order. The entry at index i must match the tab added at position i in
     * onCreate, because the tab listener indexes this array by position.
     */
    static final String[] categories = new String[]{
            "all",
            "oversea",
            "internal",
            "city",
            "handle",
            "manage"
    };
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    String category = categories[0];
    List<EduList.DataEntity> items;
    boolean loading;
    /**
     * Current page, starting at 1. The scroll listener raises it before loading, and a failed load
     * lowers it again.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun);

        // show the custom title bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new ZixunActivity$2(this));
        TextView textView = (TextView) actionbarView.findViewById(R.id.title);
        textView.setText("教育资讯");

        ButterKnife.inject(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ZixunActivity$3(this, layoutManager));

        // scrollable tabs
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText("所有"), 0);
        tabLayout.addTab(tabLayout.newTab().setText("国际"), 1);
        tabLayout.addTab(tabLayout.newTab().setText("国内"), 2);
        tabLayout.addTab(tabLayout.newTab().setText("省市"), 3);
        tabLayout.addTab(tabLayout.newTab().setText("办事指南"), 4);
        tabLayout.addTab(tabLayout.newTab().setText("管理中心"), 5);
        // Set after the tabs are added so that adding them fires no reload. The default category
        // already matches the first tab, and the first load is the call below.
        tabLayout.setOnTabSelectedListener(new ZixunActivity$4(this));

        page = 1;
        loadPage();
    }

    final void loadPage() {
        loading = true;
        int parentId = SharedPrefsUtil.getInt(this, "key_parent_id", 12);
        int cityId = SharedPrefsUtil.getInt(this, "key_city_id", 988);
        // A stored city id of 0 falls back to the parent id. For example, city 0 with parent 5
        // sends "5", and city 7 sends "7".
        String id = cityId == 0 ? String.valueOf(parentId) : String.valueOf(cityId);

        String pageStr = String.valueOf(page);
        // The callback keeps the page it sent, so it ignores a reply once a tab change or a later
        // scroll has moved page on.
        ServiceFactory.createService().listEducation(id, category, pageStr, "10", new ZixunActivity$1(this, page));
    }
    void handleList(EduList eduList) {
        if (eduList != null && eduList.getData() != null && eduList.resultCode == 1) {
            if (page == 1) {
                this.items = eduList.getData();
                // Page 1 gets a new adapter because items now refers to a different list. Later
                // pages add to that same list, so notifying the existing adapter is enough.
                recyclerView.setAdapter(new ZixunAdapter(this, this));
            } else {
                this.items.addAll(eduList.getData());
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        } else {
            // The next scroll asks for this page again.
            page--;
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
        // Cleared on both paths so that the next scroll can request a page again.
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
