/*
 * Runs a keyword search over three result kinds chosen by tab, pages through the results as the
 * list scrolls, and shows the total for each kind in the tab titles. Every trigger sets page and
 * then calls search: the search button, the keyboard's search or enter key, a tab change, or
 * scrolling near the end. search sends one request for the current tab and then fills or extends
 * that tab's list. page, tabIndex with currentType, loading and requests are shared by these paths
 * and decide which reply is applied and when the next page may be fetched. A single location fix
 * supplies the coordinates sent with institution searches.
 */
package org.zalvirel.jyzx.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.TeacherActivity.TeacherListAdapter;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.bean.Search1;
import org.zalvirel.jyzx.bean.Search2;
import org.zalvirel.jyzx.bean.Search3;
import org.zalvirel.jyzx.bean.TeacherList;
import org.zalvirel.jyzx.bean.mSchoolsList;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends AppCompatActivity {
    @InjectView(R.id.edit)
    EditText editText;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Indexed in step with tab positions: entry i titles tab i, and tabKeys[i] is the type sent
     * for it, so the two arrays must keep the same length and order.
     */
    final static String[] tabTitles = {"机构", "教师", "课程"};
    final static String[] tabKeys = {"org", "teacher", "lesson"};

    /**
     * Set before every request and cleared when the latest one is answered or fails. While it is
     * true, the scroll listener requests no further pages.
     */
    boolean loading;
    /**
     * One-based page of the current list; it is reset to 1 for a new search and raised by one for
     * each scroll-triggered request.
     */
    int page;
    /**
     * Counts the requests sent. Only the latest one's reply is used, so a late reply for another
     * tab, keyword or page changes nothing.
     */
    int requests;
    String currentType;
    float radius;
    /**
     * Both stay 0 until a fix arrives, so a search made before then sends "0.0" for each.
     */
    double latitude, longitude;
    /**
     * Position of the selected tab, 0 to 2; search branches on it to choose the request form and
     * the reply type.
     */
    int tabIndex;
    /**
     * Each list is the one the current adapter shows for its tab, and later pages are appended to
     * it in place.
     */
    List<mSchoolsList.School> schools;
    List<TeacherList.Teacher> teachers;
    List<Kecheng.Item> lessons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.inject(this);

        page = 1;
        currentType = tabKeys[0];
        latitude = 0;
        longitude = 0;

        // setScanSpan(1000) asks for a fix every second, but the listener stops the client on its
        // first callback, so only one fix is taken.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        startLocation();

        // The tabs are added before the listener is attached, so adding them starts no search; the
        // first search waits for the user.
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]), 0);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[1]), 1);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[2]), 2);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs keeps the keyword and starts again at page 1; search then
                // replaces the adapter with a list of the new kind.
                tabIndex = tab.getPosition();
                currentType = tabKeys[tabIndex];
                page = 1;
                search();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page when scrolling down close to the end of the list
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // With 20 rows per page, the next page is requested once the last visible row is
                // within 4 of the end. For 20 items that happens when row 16 or later is visible.
                int visibleItemCount = 4;
                // dy > 0 limits this to downward scrolls, and the loading check keeps a single
                // request in flight, since onScrolled fires many times in one gesture.
                if (lastVisibleItem >= totalItemCount - visibleItemCount && dy > 0) {
                    if (!loading) {
                        page += 1;
                        search();
                    }
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for some editor actions, so it is checked before its key code is
                // read; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    page = 1;
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    @OnClick(R.id.search)
    void searchClick() {
        page = 1;
        search();
    }

    LocationClient locationClient = null;

    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping on the first callback means only one fix is used; a null location leaves
            // the earlier coordinates, which are 0 if no fix has arrived.
            locationClient.stop();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                radius = location.getRadius();
            }
        }
    };

    private void startLocation() {
        locationClient.start();
    }

    final void search() {
        // An empty keyword stops here with a toast, sends nothing and leaves loading as it was.
        final String keyword = editText.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }

        SharedPrefsUtil.hideKeyboard(this, editText);
        loading = true;
        // Tagging this request with the new count lets each callback tell whether a newer request
        // was sent after it. Example: requests 3 and 4 are sent; if reply 3 arrives last, it sees
        // 3 != 4 and returns.
        final int request = ++requests;

        if (tabIndex == 0) {
            // Institution search sends longitude then latitude, with a page size of 20.
            ServiceFactory.createService().search(currentType, keyword, String.valueOf(page),
                    "20", "" + longitude, "" + latitude, new Callback<Search1>() {
                        @Override
                        public void success(Search1 search1, Response response) {
                            if (request != requests) {
                                return;
                            }
                            loading = false;
                            // A reply without data ends the load with an error toast and leaves
                            // the list as it was.
                            if (search1 == null || search1.data == null) {
                                Toast.makeText(SearchActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Page 1 replaces both the list and the adapter, which also changes
                            // the adapter type after a tab switch. Later pages append to the same
                            // list the adapter holds and then refresh it.
                            if (page == 1) {
                                schools = search1.data;
                                recyclerView.setAdapter(new SchoolAdapter(SearchActivity.this, schools));
                            } else {
                                schools.addAll(search1.data);
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            // Every reply carries totals for all three kinds, so all three titles
                            // are rewritten; for example, a count of 12 makes the first title
                            // tabTitles[0] followed by (12).
                            tabLayout.getTabAt(0).setText(tabTitles[0] + "(" + search1.queryOrgInfoBypageNum + ")");
                            tabLayout.getTabAt(1).setText(tabTitles[1] + "(" + search1.findteacherlistbypageNum + ")");
                            tabLayout.getTabAt(2).setText(tabTitles[2] + "(" + search1.findLessonListNum + ")");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            failed(request);
                        }
                    });
        } else if (tabIndex == 1) {
            ServiceFactory.createService().search(currentType, keyword, String.valueOf(page),
                    "20", new Callback<Search2>() {
                        @Override
                        public void success(Search2 search2, Response response) {
                            if (request != requests) {
                                return;
                            }
                            loading = false;
                            if (search2 == null || search2.data == null) {
                                Toast.makeText(SearchActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (page == 1) {
                                teachers = search2.data;
                                recyclerView.setAdapter(new TeacherListAdapter(SearchActivity.this, teachers));
                            } else {
                                teachers.addAll(search2.data);
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            tabLayout.getTabAt(0).setText(tabTitles[0] + "(" + search2.queryOrgInfoBypageNum + ")");
                            tabLayout.getTabAt(1).setText(tabTitles[1] + "(" + search2.findteacherlistbypageNum + ")");
                            tabLayout.getTabAt(2).setText(tabTitles[2] + "(" + search2.findLessonListNum + ")");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            failed(request);
                        }
                    });
        } else {
            // Lesson search also sends the stored user id, with null as the default when none is
            // stored.
            String userId = SharedPrefsUtil.getString(SearchActivity.this, "key_user_id", null);
            ServiceFactory.createService().search(currentType, keyword, String.valueOf(page),
                    "20", userId, new Callback<Search3>() {
                        @Override
                        public void success(Search3 search3, Response response) {
                            if (request != requests) {
                                return;
                            }
                            loading = false;
                            if (search3 == null || search3.data == null) {
                                Toast.makeText(SearchActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (page == 1) {
                                lessons = search3.data;
                                // The activity is passed both as itself and as the context, so the
                                // holders can start activities and call searchClick.
                                recyclerView.setAdapter(new SearchActivity$mKeChengAdapter(SearchActivity.this, SearchActivity.this, lessons));
                            } else {
                                lessons.addAll(search3.data);
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            tabLayout.getTabAt(0).setText(tabTitles[0] + "(" + search3.queryOrgInfoBypageNum + ")");
                            tabLayout.getTabAt(1).setText(tabTitles[1] + "(" + search3.findteacherlistbypageNum + ")");
                            tabLayout.getTabAt(2).setText(tabTitles[2] + "(" + search3.findLessonListNum + ")");
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            failed(request);
                        }
                    });
        }
    }

    /** A failed request: the latest one's page is asked for again on the next scroll. */
    void failed(int request) {
        // Failures of superseded requests are ignored so that they cannot reset loading or page
        // for the newer request.
        if (request != requests) {
            return;
        }
        loading = false;
        // Stepping back, but never below 1, undoes the scroll listener's increment. Example: a
        // failed page 3 leaves page at 2, and the next scroll asks for page 3 again.
        if (page > 1) {
            page--;
        }
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
