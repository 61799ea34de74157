/*
 * Home-screen fragment. onViewCreated shows the stored city and calls loadHomeData. That request's
 * reply, MainFragment$2, fills the banner, institution and lesson views. When a location fix
 * arrives and no city is stored yet, the fragment looks the city up. MainFragment$1 then saves the
 * city name and ids in shared preferences and reloads. The city picker returns through
 * onActivityResult with request code 10086, which also reloads. Banner paging relies on state
 * shared through currentPosition, the page listener, the handler and the scheduler that onStart
 * creates and onStop shuts down.
 */
package org.zalvirel.jyzx.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.cepheuen.progresspageindicator.ProgressPageIndicator;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.zalvirel.jyzx.LocationFragment;
import org.zalvirel.jyzx.MainActivity;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_MySignup;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Main;
import org.zalvirel.jyzx.faxian.KechengActivity;
import org.zalvirel.jyzx.faxian.WebviewActivity;
import org.zalvirel.jyzx.util.SharedPrefsUtil;
import org.zalvirel.jyzx.widget.AutoScrollViewPager;
import org.zalvirel.jyzx.widget.CustomLayoutManager;

public class MainFragment extends LocationFragment {

    /**
     * The view fields are filled by MainFragment$$ViewInjector during onCreateView. They are null
     * before that point and after reset.
     */
    @InjectView(R.id.main_list)
    RecyclerView recyclerView;

    @InjectView(R.id.banner_pager)
    AutoScrollViewPager bannerPager;

    @InjectView(R.id.jigou_list)
    ViewPager jigouList;

    @InjectView(R.id.jigou_listIndicator)
    ProgressPageIndicator jigouListIndicator;

    @InjectView(R.id.main_city_picker)
    TextView cityView;

    @InjectView(R.id.wypf)
    View wypfView;

    /**
     * Each onStart creates a new scheduler and onStop shuts it down, so it is only live while the
     * fragment is started.
     */
    private ScheduledExecutorService scheduler;



    /**
     * A null city name becomes "", and a trailing or embedded 市 is removed, so "X市" shows as "X".
     * The lookup runs only while no city is stored and the located name is non-empty. Once
     * MainFragment$1 stores key_city, later fixes are ignored.
     */
    @Override
    protected void onLocationReceived(BDLocation location) {
        String city = SharedPrefsUtil.getString(getActivity(), "key_city", "");
        String rawCity = location.getCity();
        String locatedCity = rawCity == null ? "" : rawCity.replace("市", "");
        if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(locatedCity)) {
            cityView.setText(locatedCity);
            loadCityInfo(locatedCity);
        }
    }

    /**
     * The reply goes to MainFragment$1, which saves the city name and ids, then calls
     * loadHomeData.
     */
    private void loadCityInfo(String city) {
        ServiceFactory.createService().queryCityInfo(city, new MainFragment$1(this));
    }

    /**
     * The picker stays closed until a city has been stored, either by the location lookup or by an
     * earlier pick.
     */
    @OnClick(R.id.main_city_picker)
    void allCity() {
        String city = SharedPrefsUtil.getString(getActivity(), "key_city", "");
        if (TextUtils.isEmpty(city)) {
            return;
        }
        Intent intent = new Intent(getActivity(), AllcityActivity.class);
        // Request code 10086 is the value onActivityResult checks for.
        startActivityForResult(intent, 10086);
    }

    List<Main.DatapicEntity> banners;

    /**
     * getActivity is cast to MainActivity, so the fragment must be hosted by MainActivity.
     */
    final void navigateTo(String type, String value) {
        ((MainActivity) getActivity()).showSchool(type, value);
    }

    /**
     * A placeholder string is shown until key_city holds a name.
     */
    private void refreshCity() {
        String city = SharedPrefsUtil.getString(getActivity(), "key_city", "定位中");
        cityView.setText(city);
    }

    /**
     * linktype must be non-null, because equals is called on it. "1" opens a school with extra
     * "id", "2" opens a teacher with extra "teacherid", and "3" opens a web view with extra "id".
     * Any other value does nothing.
     */
    final void openDetail(String linktype, String linkobj) {
        if (linktype.equals("1")) {
            Intent intent = new Intent(getActivity(), SchoolDetailActivity.class);
            intent.putExtra("id", linkobj);
            getActivity().startActivity(intent);
        } else if (linktype.equals("2")) {
            Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
            intent.putExtra("teacherid", linkobj);
            getActivity().startActivity(intent);
        } else if (linktype.equals("3")) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra("id", linkobj);
            getActivity().startActivity(intent);
        }

    }


    @InjectView(R.id.kechengbutton)
    LinearLayout kechengbutton;
    @InjectView(R.id.jigoubutton)
    LinearLayout jigoubutton;

    /**
     * Calls showSchool with empty type and value, unlike navigateTo, which passes its arguments
     * through.
     */
    @OnClick(R.id.jigoubutton)
    void jigoubutton() {
        ((MainActivity) getActivity()).showSchool("", "");
    }

    @OnClick(R.id.kechengbutton)
    void kechengtiaozhuan() {
        Intent intent = new Intent(getActivity(), KechengActivity.class);
        startActivity(intent);
    }


    /**
     * Only an OK result from the city picker is handled here. A cancelled pick or any other
     * request goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            //刷新城市
            refreshCity();
            loadHomeData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Written by MainFragment$2$1 on each banner scroll and read by MainFragment$3 when it moves
     * the pager.
     */
    int currentPosition;

    /**
     * Created while the fragment is constructed, so it runs on that thread's looper.
     */
    Handler handler = new MainFragment$3(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Injection must run here, before onViewCreated uses recyclerView, cityView and wypfView.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start builds a new scheduler, shut down again in onStop. BannerScrollTask first
        // runs after 5 s, then 5 s after each run finishes, off the main thread.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(new BannerScrollTask(this), 5, 5, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After shutdown no further periodic runs are started. The next onStart builds a fresh
        // scheduler.
        scheduler.shutdown();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomLayoutManager manager = new CustomLayoutManager(getActivity());
        // The layout manager is set before loadHomeData, whose reply supplies the adapter.
        recyclerView.setLayoutManager(manager);
        refreshCity();
        loadHomeData();
    }

    /**
     * Called from onViewCreated, onActivityResult, MainFragment$1 after a city lookup and
     * VHAction$1 after a sign-up. Each call sends a new home request.
     */
    final void loadHomeData() {
        String userType = SharedPrefsUtil.getString(getActivity(), "key_user_type", "student");
        String userId = SharedPrefsUtil.getString(getActivity(), "key_user_id", "");

        // only logged-in students see the rating entry
        wypfView.setVisibility(TextUtils.isEmpty(userId) || !userType.equals("student") ? View.GONE : View.VISIBLE);

        // With no stored id the default 988 is sent, and a stored 0 is sent as "978". Any other id
        // goes as its decimal string, so 5 is sent as "5".
        int cityId = SharedPrefsUtil.getInt(getActivity(), "key_city_id", 988);
        String cityIdString = (cityId == 0) ? "978" : String.valueOf(cityId);
        ServiceFactory.createService().myHome(cityIdString, userId, new MainFragment$2(this));
    }

    @OnClick(R.id.action_query)
    void query() {
        startActivity(new Intent(getActivity(), QueryActivity.class));
    }

    @OnClick(R.id.action_pingfen)
    void pinfen() {
        // The stored user id is passed as "studentid", and it is an empty string when none is
        // stored.
        startActivity(new Intent(getActivity(), StudentIdentification_MySignup.class).putExtra("studentid", SharedPrefsUtil.getString(getActivity(), "key_user_id", "")));
    }

    @OnClick(R.id.search)
    void search() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

}
