/*
 * Shows a paged list of courses fetched from the server and lets the user narrow it by category,
 * study time and order, loading further pages as the list is scrolled. onCreate binds the views
 * and wires the order spinner, then asks for the category tree and the study-time options, whose
 * callbacks wire the category list and the study-time spinner. Every filter change resets page to
 * 1 and calls loadCourses, which sends the current categoryId, studyTimeValue, orderValue and
 * page; showCourses replaces the list on page 1 and appends otherwise. The page and loading fields
 * are shared between the scroll listener, the filter handlers, the request callbacks and the row
 * adapter, whose enroll button reloads the list through the activity.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import org.zalvirel.jyzx.LessonDetailActivity;
import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.LoginActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.BaoMing;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.StudyTime;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KechengActivity extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * A plain TextView acting as the category button; clicking it toggles the expandable category
     * list below.
     */
    @InjectView(R.id.spinner1)
    TextView spinner1;
    @InjectView(R.id.spinner2)
    Spinner spinner2;
    @InjectView(R.id.spinner3)
    Spinner spinner3;

    @InjectView(R.id.spinner1_layout)
    ExpandableListView expandableListView;
    @InjectView(R.id.quyuyingcang)
    TextView quyuyingcang;
    @InjectView(R.id.paixuyingcang)
    TextView paixuyingcang;

    /**
     * The row views most recently reported by the study-time and order spinners, kept so the touch
     * listeners and openLessonType can recolour the selected label against the green or white
     * header.
     */
    TextView selectedTimeView;
    TextView selectedOrderView;

    /**
     * Null until the user picks a category and sent as is until then; a group without children
     * sets it to the empty string.
     */
    String categoryId;
    /**
     * Null until the study-time spinner reports a selection.
     */
    String studyTimeValue;
    /**
     * The order filter starts at the first entry of orderValues, so the first request carries
     * an order before spinner3 reports a selection.
     */
    String orderValue = orderValues[0];
    /**
     * 1-based number of the page last asked for; every filter change sets it back to 1.
     */
    int page = 1;

    /**
     * Holds the page-1 reply; its data list is the same list the adapter shows, so later pages are
     * appended into it.
     */
    Kecheng courseData;
    List<LessonType.Type> lessonTypes;
    /**
     * True from the moment loadCourses sends a request until showCourses or a failure of the
     * current page clears it.
     */
    boolean loading;
    List<StudyTime.DataEntity> studyTimes;

    /**
     * Indexed by the order spinner's position, so it needs at least as many entries as
     * R.array.kecheng_order; positions 0 and 1 send the same value.
     */
    static final String[] orderValues = new String[]{"type1", "type1",
            "type2", "type3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng);
        // Replaces the action bar content with a custom title bar whose back view finishes the
        // screen.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) view.findViewById(R.id.title)).setText("课程展示");

        // Must run before any injected field is touched; the listeners below all use them.
        ButterKnife.inject(this);

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int
                    dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only while scrolling down and within four rows of the end: after the first
                // 10-row page, getItemCount is 10, so reaching position 6 or later asks for page
                // 2.
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 4 && dy > 0) {
                    if (!loading) {
                        // page is raised before loadCourses reads it; a failed or rejected reply
                        // lowers it again.
                        page++;
                        loadCourses();

                    }
                }

            }
        });


        String[] vals = getResources().getStringArray(R.array.kecheng_order);
        spinner3.setAdapter(new ArrayAdapter(this, R.layout
                .simple_dropdown_item_1line, vals));

        // Highlights the order header green and the others white, and hides paixuyingcang;
        // returning false lets the spinner still open its dropdown.
        spinner3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner1.setBackgroundColor(Color.rgb(255, 255, 255));
                spinner3.setBackgroundColor(Color.rgb(109, 214, 72));
                spinner2.setBackgroundColor(Color.rgb(255, 255, 255));
                spinner1.setTextColor(Color.rgb(0, 0, 0));
                paixuyingcang.setVisibility(View.GONE);
                if (selectedTimeView != null) {
                    selectedTimeView.setTextColor(Color.rgb(0, 0, 0));
                }
                if (selectedOrderView != null) {
                    selectedOrderView.setTextColor(Color.rgb(255, 255, 255));
                }
                return false;
            }
        });
        //记录每次点击的TextView
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int
                    position, long id) {

                // The cast assumes each row of simple_dropdown_item_1line is a TextView.
                selectedOrderView = (TextView) view;
                selectedOrderView.setTextColor(Color.rgb(0, 0, 0));
                // A position past the end of orderValues would throw here.
                orderValue = KechengActivity.orderValues[position];
                page = 1;
                loadCourses();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // onCreate itself never calls loadCourses; the first list request comes from a spinner
        // selection or a category click, and Android's Spinner reports its initial selection once
        // it has an adapter.
        loadLessonTypes();
        loadStudyTimes();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadLessonTypes() {
        // The reply is handed to showLessonTypes, which checks resultCode before using it.
        ServiceFactory.createService().listLessonTypes("1", new
                Callback<LessonType>() {
                    @Override
                    public void success(LessonType lessonType, Response
                            response) {
                        showLessonTypes(lessonType);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(KechengActivity.this, R.string.error,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadStudyTimes() {
        // The reply is handed to showStudyTimes, which checks resultCode before using it.
        ServiceFactory.createService().getStudyTimes(new
                Callback<StudyTime>() {
                    @Override
                    public void success(StudyTime studyTime, Response
                            response) {
                        showStudyTimes(studyTime);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(KechengActivity.this, R.string.error,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    final void loadCourses() {
        // Set before the request so the scroll listener won't start a second one. showCourses or
        // a failure clears it.
        loading = true;
        // Null when no user is stored; it is passed to the request unchanged.
        String userId = SharedPrefsUtil.getString(this, "key_user_id", null);
        // The reply counts only while page is still the one asked for: a filter change since then
        // (page back to 1) makes a later page's reply stale.
        final int requestPage = page;
        String pageNumber = String.valueOf(page);
        // 获取当前地区
        int parentId = SharedPrefsUtil.getInt(this, "key_parent_id", 12);
        // A stored cityId of 0 falls back to parentId: with cityId 0 and parentId 12 the region
        // sent is "12"; with nothing stored the defaults give "988".
        int cityId = SharedPrefsUtil.getInt(this, "key_city_id", 988);
        String regionId = cityId == 0 ? String.valueOf(parentId) : String
                .valueOf(cityId);
        ServiceFactory.createService().listLessons(userId, categoryId,
                studyTimeValue, orderValue, pageNumber, "10", regionId, new Callback<Kecheng>() {
                    @Override
                    public void success(Kecheng kecheng, Response response) {
                        if (requestPage == page) {
                            // A stale reply is dropped without touching the list.
                            showCourses(kecheng);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(KechengActivity.this, R.string.error,
                                Toast.LENGTH_SHORT).show();
                        // The next scroll asks for the failed page again.
                        if (requestPage == page) {
                            page--;
                            loading = false;
                        }
                    }
                });
    }

    /**
     * Rejects a missing body or a resultCode other than 1; otherwise binds the category tree and
     * installs the group and child click handlers, which read lessonTypes by position.
     */
    void showLessonTypes(LessonType lessonType) {
        if (lessonType == null || lessonType.data == null
                || lessonType.resultCode != 1) {
            Toast.makeText(KechengActivity.this, R.string.error,
                    Toast.LENGTH_SHORT).show();
        } else {
            lessonTypes = lessonType.data;
            final LessonTypeAdapter adapter = new LessonTypeAdapter(this, lessonTypes);
            expandableListView.setAdapter(adapter);
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    boolean consumed;
                    // A group without children is itself a choice: it clears the category filter,
                    // reloads from page 1 and consumes the click; a group with children returns
                    // false so the list expands or collapses it.
                    if (lessonTypes.get(groupPosition).listchildtyps == null) {
                        categoryId = "";
                        page = 1;
                        loadCourses();
                        expandableListView.setVisibility(View.GONE);

                        spinner1.setText(lessonTypes.get(groupPosition)
                                .typename);
                        consumed = true;
                        Log.e("shenxj", "true");

                    } else {
                        Log.e("shenxj", "false");
                        consumed = false;
                    }

                    return consumed;
                }
            });

            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v,
                                            int groupPosition, int
                                                    childPosition, long id) {

                    // The chosen child's tyepnamevalue becomes the category filter and its
                    // typename is shown on the header.
                    categoryId = lessonTypes.get(groupPosition).listchildtyps
                            .get(childPosition).tyepnamevalue;
                    page = 1;
                    loadCourses();
                    parent.setVisibility(View.GONE);
                    spinner1.setText(lessonTypes.get(groupPosition)
                            .listchildtyps.get(childPosition)
                            .typename);
                    // Returning true marks the child click as handled.
                    return true;
                }
            });
        }
    }

    void showStudyTimes(StudyTime studyTime) {
        // Same validation as showLessonTypes: a null body or data, or a resultCode other than 1,
        // only shows the error toast.
        if (studyTime == null || studyTime.getData() == null || studyTime.resultCode != 1) {
            Toast.makeText(KechengActivity.this, R.string.error,
                    Toast.LENGTH_SHORT).show();
        } else {
            studyTimes = studyTime.getData();
            // Resource id 0 is never used because getView builds every row itself; getDropDownView
            // reuses it so the open dropdown looks the same as the closed spinner.
            spinner2.setAdapter(new ArrayAdapter<StudyTime.DataEntity>
                    (this, 0, studyTimes) {
                @Override
                public View getDropDownView(int position, View convertView,
                                            ViewGroup parent) {
                    return getView(position, convertView, parent);
                }

                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    // Reuses a recycled row when one is given and only inflates when there is
                    // none.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(getContext())
                                .inflate(R.layout.simple_dropdown_item_1line,
                                        parent, false);
                    }
                    TextView tv = (TextView) convertView;
                    // Rows show each entry's key, while the selection handler sends its value.
                    tv.setText(studyTimes.get(position).getKey());
                    return convertView;
                }
            });

            // Mirrors the order spinner's touch listener with the roles swapped: study time turns
            // green and quyuyingcang is hidden.
            spinner2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    spinner1.setBackgroundColor(Color.rgb(255, 255, 255));
                    spinner2.setBackgroundColor(Color.rgb(109, 214, 72));
                    spinner3.setBackgroundColor(Color.rgb(255, 255, 255));
                    spinner1.setTextColor(Color.rgb(0, 0, 0));
                    quyuyingcang.setVisibility(View.GONE);
                    if (selectedTimeView != null) {
                        selectedTimeView.setTextColor(Color.rgb(255, 255, 255));
                    }
                    if (selectedOrderView != null) {
                        selectedOrderView.setTextColor(Color.rgb(0, 0, 0));
                    }
                    return false;
                }
            });

            //记录每次点击的TextView
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int
                        position, long id) {
                    selectedTimeView = (TextView) view;
                    selectedTimeView.setTextColor(Color.rgb(0, 0, 0));

                    // Selecting a study time resets paging and reloads with the entry's value.
                    studyTimeValue = studyTimes.get(position).getValue();
                    page = 1;
                    loadCourses();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

    }

    /**
     * Runs only for a reply to the page still current; a page-1 reply replaces the adapter, any
     * later page is appended to the shared list.
     */
    private void showCourses(Kecheng kecheng) {

        // If page 1 fails, page drops to 0 and the next scroll raises it back to 1, which takes
        // the replace branch.
        if (kecheng == null || kecheng.data == null
                || kecheng.resultCode != 1) {
            // The next scroll asks for this page again.
            page--;
            Toast.makeText(KechengActivity.this, R.string.error,
                    Toast.LENGTH_SHORT).show();
        } else {

            if (page == 1) {
                courseData = kecheng;
                recyclerView.setAdapter(new mKeChengAdapter(this, this,
                        courseData.data));

            } else {
                // courseData.data is the list the adapter holds, so appending and notifying shows
                // the new rows.
                courseData.data.addAll(kecheng.data);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // Cleared on both branches so the scroll listener can request again.
        loading = false;

    }

    /**
     * Marks the category header as active, resets both spinners' labels to black, and opens or
     * closes the category list.
     */
    @OnClick(R.id.spinner1)
    void openLessonType() {
        spinner1.setBackgroundColor(Color.rgb(109, 214, 72));
        spinner2.setBackgroundColor(Color.rgb(255, 255, 255));
        spinner3.setBackgroundColor(Color.rgb(255, 255, 255));
        spinner1.setTextColor(Color.rgb(255, 255, 255));
        if (selectedTimeView != null) {
            selectedTimeView.setTextColor(Color.rgb(0, 0, 0));
        }
        if (selectedOrderView != null) {
            selectedOrderView.setTextColor(Color.rgb(0, 0, 0));
        }
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps a reference to the activity so an enrolment can reset its paging and reload the list.
     */
    public static class mKeChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Holds the injected row views and the item last bound to them.
         */
        public class VHAction extends RecyclerView.ViewHolder {
            @InjectView(R.id.title)
            TextView titleView;
            @InjectView(R.id.jiage)
            TextView jiageView;
            @InjectView(R.id.keshi)
            TextView keshiView;

            /**
             * Set in onBindViewHolder, so the click handlers act on whichever course the recycled
             * row currently shows.
             */
            Kecheng.Item item;

            @InjectView(R.id.baoming)
            Button baoming;

            Context context;

            public VHAction(Context c, View itemView) {
                super(itemView);
                context = c;
                ButterKnife.inject(this, itemView);
            }

            /**
             * With no stored user id it opens the login screen; otherwise it enrolls the stored
             * user in this row's course.
             */
            @OnClick(R.id.baoming)
            void baomingClick() {
                if (TextUtils.isEmpty(SharedPrefsUtil.getString(context,
                        "key_user_id", ""))) {
                    // 没有登录
                    Intent intent =
                            new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    String userId = SharedPrefsUtil.getString(context, "key_user_id", "");
                    // Uses the item bound at click time; the reply decides whether the list
                    // reloads.
                    ServiceFactory.createService().enrollLesson(item.id, userId, new Callback<BaoMing>() {
                        @Override
                        public void success(BaoMing baoMing, Response response) {
                            // resultCode 0 only shows the server message. Any other code also
                            // reloads the list from its first page so the button reflects the new
                            // join state (reloading a later page would append it again).
                            if (baoMing.resultCode == 0) {
                                Toast.makeText(context, baoMing.msg,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, baoMing.msg,
                                        Toast.LENGTH_SHORT).show();
                                activity.page = 1;
                                activity.loadCourses();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Toast.makeText(context, R.string.error,
                                    Toast
                                            .LENGTH_SHORT).show();
                        }
                    });
                }
            }

            /**
             * Opens the detail screen for this row, passing the course id under the "id" extra.
             */
            @OnClick(R.id.layout)
            void detail() {
                Intent intent = new
                        Intent(context, LessonDetailActivity.class);
                intent.putExtra("id", item.id);
                context.startActivity(intent);

            }

        }

        private Context context;
        private List<Kecheng.Item> items;
        final KechengActivity activity;

        /**
         * The list is kept by reference, which is why showCourses can append to courseData.data
         * and only notify.
         */
        public mKeChengAdapter(KechengActivity ac, Context context, List items) {

            activity = ac;
            this.context = context;
            this.items = items;

        }

        @Override
        public int getItemCount() {

            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout
                    .layout_item_yzkc, parent, false);
            return new VHAction(context, view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VHAction vh = (VHAction) viewHolder;
            // Every branch below sets the button state explicitly because holders are recycled and
            // would otherwise keep an earlier row's visibility or enabled flag.
            Kecheng.Item item = items.get(position);
            vh.item = item;
            vh.titleView.setText(item.lessonname);
            // Prefixes the tuition with the ¥ sign, so a tuition of 200 shows as "¥200".
            vh.jiageView.setText("\u00a5" + item.tuition);
            vh.keshiView.setText(item.period);
            // The enroll button shows only when isshow is non-empty and not "0"; null, empty or
            // "0" hide it.
            if (!TextUtils.isEmpty(item.isshow) && !item.isshow.equals("0")) {
                vh.baoming.setVisibility(View.VISIBLE);
            } else {
                vh.baoming.setVisibility(View.GONE);
            }
            // A non-empty hasjoin other than "0" marks the course as joined: the button shows the
            // joined label and is disabled.
            if (!TextUtils.isEmpty(item.hasjoin) && !item.hasjoin.equals
                    ("0")) {
                vh.baoming.setText(R.string.yibaoming);
                vh.baoming.setEnabled(false);
            } else {
                vh.baoming.setText(R.string.baoming);
                vh.baoming.setEnabled(true);
            }

        }
    }
}
