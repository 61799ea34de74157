/*
 * Shows a paged list of teachers that can be filtered three ways: an expandable lesson-type list
 * toggled from spinner1, a type spinner and an order spinner. onCreateView inflates and injects
 * the views. onViewCreated wires the scroll and spinner listeners and requests the lesson types.
 * Every filter change writes one of the shared fields lessonFilter, typeCode or orderCode, sets
 * page to 1 and calls loadTeachers, which reads those fields to send the request. The reply
 * reaches showTeachers, which replaces the list on page 1 and appends on later pages.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.TeacherList;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class TeacherFragment extends Fragment {

    @InjectView(R.id.school_list)
    RecyclerView recyclerView;

    /**
     * Highlights spinner1, resets the two spinners and their selected text, and toggles the
     * lesson-type list between VISIBLE and GONE. typeView and orderView are only set by the
     * spinner selection listeners, so this relies on both spinners having reported a selection
     * first.
     */
    @OnClick(R.id.spinner1)
    void openLessonType() {
        spinner1.setBackgroundColor(0xff6dd648);
        spinner2.setBackgroundColor(0xffffffff);
        spinner3.setBackgroundColor(0xffffffff);
        spinner1.setTextColor(0xffffffff);
        typeView.setTextColor(0xff000000);
        orderView.setTextColor(0xff000000);
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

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
     * These are the row views most recently selected in spinner2 and spinner3, kept so that the
     * click and touch handlers can recolor the chosen text.
     */
    TextView typeView;
    TextView orderView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.fragment_teacher, container, false);
        ButterKnife.inject(this, v);
        spinner1.setText("全部");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    List<LessonType.Type> lessonTypes;
    List<TeacherList.Teacher> teachers;
    /**
     * Position n in spinner2 or spinner3 selects entry n here, so each string array shown in a
     * spinner must be no longer than its code array.
     */
    static final String[] typeCodes = new String[]{"all", "all", "good", "bad"};
    static final String[] orderCodes = new String[]{"type1", "type1", "type2", "type3", "type4"};
    String typeCode = typeCodes[0];
    String orderCode = orderCodes[0];
    /**
     * This value is sent as the first argument of listTeachers. The group listener resets it to
     * empty, and the child listener sets it to the chosen child's tyepnamevalue.
     */
    String lessonFilter = "";
    /**
     * True from the start of loadTeachers until showTeachers runs. The scroll listener skips
     * paging while it is set.
     */
    boolean loading;
    /**
     * Filter changes set this to 1 and scrolling adds 1. For example, the reply for page 1
     * replaces the list, and after one scroll the page 2 reply is appended.
     */
    int page;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The scroll listener gets this same manager so it reads positions from the layout that is
        // actually displaying the rows.
        recyclerView.addOnScrollListener(new TeacherFragment$5(this, manager));

        // 第二个下拉框
        String types[] = getResources().getStringArray(R.array.teacher_type);
        String orders[] = getResources().getStringArray(R.array.teacher_order);
        spinner2.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.simple_dropdown_item_1line, types));
        spinner2.setOnItemSelectedListener(new TeacherFragment$6(this));
        spinner2.setOnTouchListener(new TeacherFragment$7(this));

        // 第三个下拉框
        spinner3.setAdapter(new ArrayAdapter<String>(getActivity(),
                R.layout.simple_dropdown_item_1line, orders));
        spinner3.setOnItemSelectedListener(new TeacherFragment$8(this));
        spinner3.setOnTouchListener(new TeacherFragment$9(this));
        // Lesson types are requested only after all listeners are set. showLessonTypes then
        // attaches the list's click listeners once data exists.
        loadLessonTypes();
    }


    private void loadLessonTypes() {
        // 获取项目类型
        ServiceFactory.createService().listLessonTypes("1", new TeacherFragment$1(this));
    }


    /**
     * Any null response, null data or resultCode other than 1 shows a toast and leaves the
     * lesson-type list unchanged.
     */
    void showLessonTypes(LessonType response) {
        if (response == null || response.data == null || response.resultCode != 1) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        lessonTypes = response.data;
        expandableListView.setAdapter(new LessonTypeAdapter(getActivity(), lessonTypes));
        // The group and child listeners index into lessonTypes, so they are attached only after it
        // has been filled.
        expandableListView.setOnGroupClickListener(new TeacherFragment$2(this));
        expandableListView.setOnChildClickListener(new TeacherFragment$3(this));
    }

    void showTeachers(TeacherList response) {
        if (response != null && response.data != null && response.resultCode == 1) {
            // On page 1 the list is replaced and given a new adapter. On later pages the results
            // are added to teachers, the list passed to the adapter, and the current adapter is
            // told to redraw.
            if (page == 1) {
                teachers = response.data;
                recyclerView.setAdapter(new TeacherListAdapter(getActivity(), teachers));
            } else {
                teachers.addAll(response.data);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // The flag is cleared even when the response is rejected, so scrolling can request pages
        // again.
        loading = false;
    }

    final void loadTeachers() {
        loading = true;
        // If a key is missing, the stored value falls back to the defaults 12 and 988.
        int parentId = SharedPrefsUtil.getInt(getActivity(), "key_parent_id", 12);
        int cityId = SharedPrefsUtil.getInt(getActivity(), "key_city_id", 988);
        String cityParam;
        // A stored city id of 0 falls back to the parent id. For example, city 0 with parent 12
        // sends "12", and city 988 sends "988".
        if (cityId == 0) {
            cityParam = String.valueOf(parentId);
        } else {
            cityParam = String.valueOf(cityId);
        }
        ServiceFactory.createService().listTeachers(lessonFilter, typeCode, orderCode,
                String.valueOf(page), "10", cityParam,
                new TeacherFragment$4(this));
    }
}
