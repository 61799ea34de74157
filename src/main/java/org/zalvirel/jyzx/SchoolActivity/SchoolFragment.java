/*
 * Shows a paged list of schools filtered by lesson type, area and sort order around the device's
 * location. onCreate starts the location client, and each fix fills latitude and longitude and
 * triggers loads of lesson types and areas, whose replies build the lesson-type list and the area
 * spinner. Choosing a lesson type, area or sort sets page to 1 and calls loadSchools, and
 * scrolling near the end raises page and calls it again; showSchools then replaces or extends the
 * list. The shared fields page, loading, value, areaId and sortType carry this state between the
 * listeners.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;

import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.MapActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ApiService;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Area;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.SchoolsList;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class SchoolFragment extends Fragment {
    /**
     * Both stay 0 until the first fix. openMap treats 0 as no fix, and loadSchools sends them as
     * text, for example 0.0 before any fix.
     */
    double latitude = 0;
    double longitude = 0;
    float radius;
    String sortType = SORT_TYPES[0];
    /**
     * Lesson-type filter sent with each school request. It starts from the value argument and is
     * replaced by a lesson-type pick.
     */
    String value = "";
    String typeLabel = "";
    /**
     * Empty means no area filter; otherwise it holds the id of the area picked in spinner2.
     */
    String areaId = "";
    /**
     * 1-based page of the school list: page 1 replaces the shown list, and later pages append to
     * it.
     */
    int page = 1;

    @InjectView(R.id.spinner1_layout)
    ExpandableListView expandableListView;
    @InjectView(R.id.quyuyingcang)
    TextView quyuyingcang;
    @InjectView(R.id.paixuyingcang)
    TextView paixuyingcang;

    @InjectView(R.id.location)
    TextView locationView;

    @InjectView(R.id.school_list)
    RecyclerView recyclerView;

    @InjectView(R.id.spinner1)
    TextView spinner1;

    @InjectView(R.id.spinner2)
    Spinner spinner2;

    @InjectView(R.id.spinner3)
    Spinner spinner3;

    static String TAG = "SchoolFragment";

    LocationClient locationClient = null;

    @OnClick(R.id.location)
    void location() {
    }

    /**
     * Created with the fragment, so it exists before onCreate registers it with the client.
     */
    BDLocationListener locationListener = new SchoolFragment$1(this);

    List<LessonType.Type> lessonTypes;

    void showLessonTypes(LessonType lessonType) {
        // A reply counts only when data is present and resultCode is 1; otherwise a toast is shown
        // and the list keeps its old adapter.
        if (lessonType == null || lessonType.data == null || lessonType.resultCode != 1) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        lessonTypes = lessonType.data;

        expandableListView.setAdapter(new LessonTypeAdapter(getActivity(), lessonTypes));

        // The click listeners index lessonTypes by position, so they rely on it matching the
        // adapter's groups.
        expandableListView.setOnGroupClickListener(new SchoolFragment$5(this));
        expandableListView.setOnChildClickListener(new SchoolFragment$6(this));

    }

    final static String[] SORT_TYPES = new String[]{"type1", "type2", "type3", "type4", "type5"};
    TextView areaSelectedView;
    List<Area.DataEntity> areas;

    void showAreas(Area area) {
        if (area == null || area.data == null || area.data.size() == 0 || area.resultCode != 1) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // areas is the reply's own list, so the inserted entry shifts each area by one: spinner
        // position 1 is data item 0.
        areas = area.data;
        Area.DataEntity custom = new Area.DataEntity();
        custom.name = "全部";
        custom.id = "";
        areas.add(0, custom);
        spinner2.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_dropdown_item_1line, areas));
        spinner2.setOnTouchListener(new SchoolFragment$8(this));
        spinner2.setOnItemSelectedListener(new SchoolFragment$9(this));
    }


    TextView sortSelectedView;

    /**
     * Set while a school request is out. The scroll listener asks for no further page until
     * showSchools, or the request's failure, clears it.
     */
    boolean loading;

    /**
     * Shows a page of schools: page 1 gets a new adapter over the reply list, and later pages add
     * to that same list and notify the adapter.
     */
    void showSchools(SchoolsList list) {
        if (list == null || list.data == null) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        } else if (list.resultCode != 1) {
            Toast.makeText(getActivity(), list.msg, Toast.LENGTH_SHORT).show();
        } else {
            if (page == 1) {
                List<SchoolsList.School> schools = list.data;
                this.schools = schools;
                recyclerView.setAdapter(new SchoolAdapter(getActivity(), schools));
            } else {
                // Appending needs a list from an earlier page 1 reply, since schools is the list
                // the adapter holds.
                schools.addAll(list.data);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        // The flag is cleared on every path, including error replies, so scrolling can ask again.
        loading = false;
    }

    List<SchoolsList.School> schools;

    final void loadSchools() {
        loading = true;
        ApiService apiService = ServiceFactory.createService();
        int parentId = SharedPrefsUtil.getInt(getActivity(), "key_parent_id", 12);
        int cityId = SharedPrefsUtil.getInt(getActivity(), "key_city_id", 988);
        String pageParam = String.valueOf(page);
        String limit = "10";
        String cityIdParam = "";
        String parentIdParam = String.valueOf(parentId);
        // A stored city id of 0 leaves the city parameter empty; any other id, such as 988, is
        // sent as its digits.
        if (cityId != 0) cityIdParam = String.valueOf(cityId);


        // Each call sends one request with the current filters, and the reply goes to
        // SchoolFragment$10.
        apiService.listSchools(parentIdParam, cityIdParam, areaId, longitude + "", latitude + "", value, pageParam, limit, sortType, new SchoolFragment$10(this));
    }

    final void loadAreas() {
        ApiService apiService = ServiceFactory.createService();
        int parentId = SharedPrefsUtil.getInt(getActivity(), "key_parent_id", 12);
        int cityId = SharedPrefsUtil.getInt(getActivity(), "key_city_id", 988);
        String param = "";
        // Areas come from the city when one is set and otherwise from the parent id, so cityId 0
        // with parentId 12 queries 12.
        if (cityId == 0) param = String.valueOf(parentId);
        else param = String.valueOf(cityId);
        apiService.queryAreas(param, new SchoolFragment$7(this));
    }

    final void loadLessonTypes() {
        ServiceFactory.createService().listLessonTypes("1", new SchoolFragment$4(this));
    }

    /**
     * Builds the fragment with the arguments onViewCreated reads: type for the header label and
     * value for the filter. onViewCreated needs these arguments to be present.
     */
    public static SchoolFragment newInstance(String type, String value) {
        SchoolFragment fragment = new SchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates along with the view, because the listener writes into
        // locationView.
        locationClient.stop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 百度定位初始化
        locationClient = new LocationClient(
                getActivity().getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);//设置定位间隔
        option.setIsNeedAddress(true);//获取详细地址信息
        locationClient.setLocOption(option);
        startLocating();

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        Bundle bundle = getArguments();
        // getArguments must be non-null here, so the fragment has to come from newInstance.
        value = bundle.getString("value", "");
        typeLabel = bundle.getString("type", "");

        if (!TextUtils.isEmpty(typeLabel)) spinner1.setText(typeLabel);

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new SchoolFragment$11(this, manager));


        String[] strings = getResources().getStringArray(R.array.order);
        spinner3.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.simple_dropdown_item_1line, strings));
        spinner3.setOnTouchListener(new SchoolFragment$2(this));
        // Spinner reports its first selection once laid out, so this listener also starts the
        // first school load.
        spinner3.setOnItemSelectedListener(new SchoolFragment$3(this));
    }



    @OnClick(R.id.spinner1)
    void openLessonType() {

        spinner1.setBackgroundColor(0xff6dd648);
        spinner2.setBackgroundColor(0xffffffff);
        spinner3.setBackgroundColor(0xffffffff);
        spinner1.setTextColor(0xffffffff);
        // The area view is only known once the areas have been loaded
        if (areaSelectedView != null) areaSelectedView.setTextColor(0xff000000);
        sortSelectedView.setTextColor(0xff000000);
        // Each click toggles the lesson-type list between shown and gone.
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
        }

    }

    private void startLocating() {
        locationClient.start();
    }


    @OnClick(R.id.map)
    void openMap() {
        // A coordinate of exactly 0 counts as no fix, so the map does not open before the first
        // location arrives.
        if (latitude != 0 && longitude != 0) {
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("la", latitude);
            intent.putExtra("lo", longitude);
            intent.putExtra("radius", radius);
            startActivity(intent);
        }
    }

    @OnClick(R.id.refresh)
    void refreshLocation() {
        locationView.setText("正在定位");
        // The listener stops the client on each fix, so starting it again asks for one new fix.
        startLocating();
    }
}
