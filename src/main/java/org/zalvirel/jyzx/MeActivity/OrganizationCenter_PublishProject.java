/*
 * Runs a form screen that either publishes a new lesson or edits an existing one, chosen by the
 * intent's "id" extra: "fabu" means publish, and any other value is the id of the lesson to edit.
 * In edit mode, onCreate posts a detail request that an async handler fetches. The main-thread
 * handler then fills the form and only afterwards loads the teacher list, because the teacher
 * spinner is matched against the loaded detail. Lesson types and teachers arrive through Retrofit
 * callbacks, while the detail, add and update calls run synchronously in EventBus async handlers
 * that post a done event back to the main thread. The submit button checks the fields in a fixed
 * order and posts either a publish or an edit event, and a successful reply closes the screen.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.ProjectDetail;
import org.zalvirel.jyzx.bean.PublishProject;
import org.zalvirel.jyzx.bean.QueryTeachersList;
import org.zalvirel.jyzx.event.EditprojectEvent;
import org.zalvirel.jyzx.event.GetProjectDetailDoneEvent;
import org.zalvirel.jyzx.event.GetSignupInfoDetailEvent;
import org.zalvirel.jyzx.event.PublishprojectDoneEvent;
import org.zalvirel.jyzx.event.PublishprojectEvent;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is also the EventBus subscriber for its own request and done events, so its async
 * handlers only run while it is registered, between onCreate and onDestroy.
 */
public class OrganizationCenter_PublishProject extends Activity {
    @InjectView(R.id.edit_projectname)
    EditText edit_projectname;
    @InjectView(R.id.edit_projecttime)
    Spinner edit_projecttime;
    @InjectView(R.id.edit_studytime)
    EditText edit_studytime;
    @InjectView(R.id.edit_price)
    EditText edit_price;
    @InjectView(R.id.edit_introduce)
    EditText edit_introduce;
    @InjectView(R.id.edit_teacher)
    Spinner edit_teacher;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.begtime)
    TextView begtime;
    @InjectView(R.id.endtime)
    TextView endtime;
    @InjectView(R.id.lessontype)
    TextView lessontype;
    @InjectView(R.id.type_layout)
    ExpandableListView expandableListView;
    @InjectView(R.id.scrollview)
    ScrollView scrollview;
    @InjectView(R.id.frame_layout)
    FrameLayout frame_layout;

    /**
     * Filled only by a successful lesson type load; the child click listener indexes into it by
     * group and child position.
     */
    List<LessonType.Type> lessonTypes;
    /**
     * Wire values for the study time spinner, by position: row i of the keshi_type array sends
     * entry i here, so the two must keep the same order and length.
     */
    static final String[] studyTimeValues = new String[]{"all", "type1", "type2", "type3", "type4", "type5"};
    /**
     * Null until the spinner reports a selection or the edit form sets it; validation rejects an
     * empty value.
     */
    String studyTime ;
    /**
     * Both type ids stay empty until a child row of the type list is clicked; the edit form shows
     * the stored type names but does not set these ids.
     */
    String bigTypeId="";
    String smallTypeId="";
    /**
     * Start and end days used only for the order check in validation; they are set by setDay, by
     * the date dialogs, or from the dates stored on the lesson.
     */
    Time beginTime = new Time();
    Time endTime = new Time();
    ProjectDetail.Data projectDetail;
    /**
     * teacherItems and teacherNames are filled in step, so spinner row p names
     * teacherItems.get(p); row 0 holds the 待定 placeholder with an empty id.
     */
    List<PublishProjectData> teacherItems = new ArrayList<PublishProjectData>();
    List<String> teacherNames = new ArrayList<String>();
    /**
     * Teacher id sent with the request; an empty value means no teacher is chosen.
     */
    String teacherId = "";
    /**
     * Spinner row to select after each rebuild; in edit mode it is set to the row of the lesson's
     * stored teacher.
     */
    int teacherPosition;
    /**
     * Placeholder entry reused by both non-empty branches of handleTeacherList.
     */
    PublishProjectData teacherItem = new PublishProjectData(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering comes before requestProjectDetail posts its event, because the detail is
        // fetched by this activity's own async handler.
        EventBus.getDefault().register(this);
        setContentView(R.layout.organization_publishproject);
        ButterKnife.inject(this);
        String id = getIntent().getStringExtra("id");
        // The id extra must be present. "fabu" selects publish mode and loads the teachers at
        // once; any other value is treated as a lesson id, and the teacher list waits until the
        // detail arrives.
        if (!id.equals("fabu")) {
            title.setText("编辑课程");
            requestProjectDetail(id);
        }
        else {
            title.setText("发布课程");
            Log.e("shenxj", "queryTeacherList");
            loadTeacherList();
        }

        String[] studyTimes = getResources().getStringArray(R.array.keshi_type);
        // Positions in this spinner index studyTimeValues, so the selected row becomes the wire
        // value; for example, row 2 sends "type2".
        edit_projecttime.setAdapter(new ArrayAdapter(this, R.layout.simple_dropdown_item_1lineleft, studyTimes));
        edit_projecttime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                studyTime = studyTimeValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Lesson types load in both modes, separately from the detail request.
        loadLessonTypes();
    }

    private void loadLessonTypes() {
        ServiceFactory.createService().listLessonTypes(new Callback<LessonType>() {
            @Override
            public void success(LessonType lessonType, Response response) {
                onLessonTypesLoaded(lessonType);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PublishProject.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestProjectDetail(String id) {
        // Posting, instead of calling the service here, keeps the blocking getProjectDetail call
        // off the main thread; onEventAsync(GetSignupInfoDetailEvent) picks it up.
        EventBus.getDefault().post(new GetSignupInfoDetailEvent(id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread, so the blocking update call is allowed here. The
     * result is posted back for the main thread, where the done handler treats a null result as an
     * error.
     */
    public void onEventAsync(EditprojectEvent event) {
        PublishProject result = ServiceFactory.createService().updateLesson(event.lessonid,event.lessonname, event.tuition, event.period, event.studytime, event.info,
                event.teacherid, event.begtime, event.endtime, event.biglessonType, event.lessonType);
        EventBus.getDefault().post(new PublishprojectDoneEvent(result));
    }

    /**
     * Fetches the detail on a background thread and hands it to
     * onEventMainThread(GetProjectDetailDoneEvent), which is the handler that touches the views.
     */
    public void onEventAsync(GetSignupInfoDetailEvent event) {
        ProjectDetail detail = ServiceFactory.createService().getProjectDetail(event.id);
        EventBus.getDefault().post(new GetProjectDetailDoneEvent(detail));
    }



    /**
     * Same flow as the update handler, but it creates a lesson under the organization id that
     * validateAndPublish took from the stored user id.
     */
    public void onEventAsync(PublishprojectEvent event) {
        PublishProject result = ServiceFactory.createService().addLesson(event.organizationid, event.lessonname, event.tuition, event.period, event.studytime, event.info,
                event.teacherid, event.begtime, event.endtime, event.biglessonType, event.lessonType);
        EventBus.getDefault().post(new PublishprojectDoneEvent(result));
    }

    public void onEventMainThread(GetProjectDetailDoneEvent event) {
        ProjectDetail detail = event.detail;
        // Only a non-null detail with data and resultCode 1 fills the form. Anything else leaves
        // the form empty, and because loadTeacherList is then not called, the teacher spinner
        // stays unfilled.
        if (detail != null && detail.data != null && detail.resultCode == 1) {
            projectDetail = detail.data;
            //填充编辑页面
            fillProjectForm(detail.data);
            // Must follow the projectDetail assignment, because the edit branch of
            // handleTeacherList reads projectDetail.teachername.
            loadTeacherList();
        }
    }

    private void fillProjectForm(ProjectDetail.Data data) {
        edit_projectname.setText(data.lessonname);
        String[] studyTimes = getResources().getStringArray(R.array.keshi_type);
        // Maps the stored wire value back to its spinner row, the reverse of studyTimeValues; for
        // example, "type4" selects row 4. A value outside the six leaves the selection unchanged.
        if (data.studytime.equals("all")) {
            edit_projecttime.setSelection(0, true);
        } else if (data.studytime.equals("type1")) {
            edit_projecttime.setSelection(1, true);
        } else if (data.studytime.equals("type2")) {
            edit_projecttime.setSelection(2, true);
        } else if (data.studytime.equals("type3")) {
            edit_projecttime.setSelection(3, true);
        } else if (data.studytime.equals("type4")) {
            edit_projecttime.setSelection(4, true);
        } else if (data.studytime.equals("type5")) {
            edit_projecttime.setSelection(5, true);
        }
        // Assigned directly so that a stored value with no matching row is still sent on save.
        studyTime = data.studytime;
        edit_studytime.setText(data.period);
        edit_price.setText(data.tuition);
        edit_introduce.setText(data.info);
        begtime.setText(data.bdate);
        endtime.setText(data.edate);
        // The stored dates seed the start/end check, so picking only one of them again is checked
        // against the other stored one.
        setDay(beginTime, data.bdate);
        setDay(endTime, data.edate);
        lessontype.setText(data.lessonbigtypename+"-"+data.lessontypename);
        // Seeds the id from the stored lesson; the teacher spinner's listener replaces it once the
        // list is loaded and a row is reported.
        teacherId = data.teacherid;
        Log.e("shenxj","data.teachername = "+data.teachername);
        Log.e("shenxj","mdata.teachername = "+projectDetail.teachername);

    }

    /**
     * Sets the time to the day that the text starts with ("yyyy-MM-dd"); other text leaves it as it
     * was. The job post form uses it too.
     */
    static void setDay(Time time, String text) {
        try {
            // The parsed day is midnight in the device's default time zone, which is the instant
            // toMillis compares during validation.
            time.set(new SimpleDateFormat("yyyy-MM-dd").parse(text.substring(0,10)).getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadTeacherList() {
        // The stored user id identifies the organization whose teachers are listed.
        String uid = SharedPrefsUtil.getString(OrganizationCenter_PublishProject.this, "key_user_id", null);
        ServiceFactory.createService().queryOrgTeachers(uid,new Callback<QueryTeachersList>() {
            @Override
            public void success(QueryTeachersList list, Response response) {
                handleTeacherList(list, response);

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PublishProject.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Once resultCode is not 0, builds the teacher spinner in one of three ways: edit mode with
     * teachers, either mode with no teachers, or publish mode with teachers. In the two non-empty
     * cases the 待定 placeholder goes first and the teachers follow, so teacher i sits at row i+1.
     */
    public void handleTeacherList(QueryTeachersList list, Response response) {
        if (list != null && list.data != null) {
            if (list.resultCode == 0) {
                Toast.makeText(OrganizationCenter_PublishProject.this, list.msg, Toast.LENGTH_SHORT).show();
            } else {
                String id = getIntent().getStringExtra("id");
                Log.e("shenxj","suc");
                // Example: a stored teacher B and a list [A, B] give the rows [待定, A, B] and
                // teacherPosition 2. If no name matches, teacherPosition keeps its earlier value.
                if (list.data.size()!=0&&!id.equals("fabu")) {
                    Log.e("shenxj","if");
                    teacherItem.teacherId = "";
                    teacherItem.teacherName = "待定";
                    teacherItems.add(teacherItem);
                    teacherNames.add(teacherItem.teacherName);
                    refreshTeacherSpinner();
                    for (int i = 0; i < list.data.size(); i++) {
                        Log.e("shenxj","mdata.teachername = "+projectDetail.teachername);
                        // Matching is by name, not by id, and a later equal name overwrites an
                        // earlier match.
                        if(projectDetail.teachername.equals(list.data.get(i).teachername)){
                            teacherPosition = i+1;
                            Log.e("shenxj","position = "+teacherPosition);
                        }
                        PublishProjectData teacher = new PublishProjectData(OrganizationCenter_PublishProject.this);
                        teacher.teacherId = list.data.get(i).teacherid;
                        teacher.teacherName = list.data.get(i).teachername;
                        teacherItems.add(teacher);
                        teacherNames.add(list.data.get(i).teachername);
                        // The spinner is rebuilt after each added teacher, so the last rebuild
                        // shows the full list and selects teacherPosition.
                        refreshTeacherSpinner();

                    }

                } else if(list.data.size()==0){
                    Log.e("shenxj","else");
                    PublishProjectData publishProjectData = new PublishProjectData(OrganizationCenter_PublishProject.this);
                    publishProjectData.teacherId = "";
                    publishProjectData.teacherName="待定";
                    teacherItems.add(publishProjectData);
                    teacherNames.add("待定");
                        teacherId = "";
                    edit_teacher.setAdapter(new ArrayAdapter(OrganizationCenter_PublishProject.this, R.layout.simple_dropdown_item_1lineleft, teacherNames));
                }
                else if(list.data.size()!=0&&id.equals("fabu")){
                    Log.e("shenxj","if");
                    teacherItem.teacherId = "";
                    teacherItem.teacherName = "待定";
                    teacherItems.add(teacherItem);
                    teacherNames.add(teacherItem.teacherName);
                    refreshTeacherSpinner();
                    for (int i = 0; i < list.data.size(); i++) {
                            teacherPosition=0;

                        PublishProjectData teacher = new PublishProjectData(OrganizationCenter_PublishProject.this);
                        teacher.teacherId = list.data.get(i).teacherid;
                        teacher.teacherName = list.data.get(i).teachername;
                        teacherItems.add(teacher);
                        teacherNames.add(list.data.get(i).teachername);
                        refreshTeacherSpinner();

                    }
                }
            }
        } else {
            // A null list or null data gets the generic error message and leaves the spinner as it
            // was.
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the adapter with one over the current teacherNames, selects teacherPosition and
     * reattaches the listener that turns a row into teacherId: row 0 gives an empty id, and row p
     * gives teacherItems.get(p).teacherId.
     */
    final void refreshTeacherSpinner() {
        edit_teacher.setAdapter(new ArrayAdapter(OrganizationCenter_PublishProject.this, R.layout.simple_dropdown_item_1lineleft, teacherNames));
            edit_teacher.setSelection(teacherPosition);
        edit_teacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("shenxj","teacherType = "+teacherId);
                if (position == 0) {
                    teacherId = "";
                } else {
                    teacherId = teacherItems.get(position).teacherId;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void onEventMainThread(PublishprojectDoneEvent event) {
        PublishProject result = event.result;

        // resultCode 1 closes the screen. Any other result stays on the form and shows the server
        // message, or the error text when the reply is empty.
        if (result != null && result.resultCode == 1) {
            Toast.makeText(OrganizationCenter_PublishProject.this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        } else
            Toast.makeText(OrganizationCenter_PublishProject.this, result == null ? getString(R.string.error) : result.msg, Toast.LENGTH_SHORT).show();

    }

    void onLessonTypesLoaded(LessonType lessonType) {
        // Accepts only resultCode 1 with data. Group rows of the list supply bigTypeId and child
        // rows supply smallTypeId.
        if (lessonType != null && lessonType.data != null && lessonType.resultCode == 1) {
            lessonTypes = lessonType.data;
            expandableListView.setAdapter(new LessonTypeAdapter(OrganizationCenter_PublishProject.this, lessonTypes));
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // A child click records both wire values, shows the label as "group - child",
                    // and hides the list and its frame to return to the form; returning true marks
                    // the click as handled.
                    smallTypeId = lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
                    bigTypeId= lessonTypes.get(groupPosition).tyepnamevalue;
                    lessontype.setText(lessonTypes.get(groupPosition).typename + " - "
                            + lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
                    parent.setVisibility(View.GONE);
                    frame_layout.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                    return true;
                }
            });

        } else {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }



    @OnClick(R.id.back)
    void onback() {
        finish();
    }

    @OnClick(R.id.lessontype)
    void openLessonType() {
        // Toggles between the type list overlay and the form. The frame and the list always share
        // visibility, and the scroll view takes the opposite one.
        if (expandableListView.getVisibility() == View.VISIBLE) {
            frame_layout.setVisibility(View.GONE);
            expandableListView.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            frame_layout.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.begtime)
    void datePick() {
        // With a date already shown, the dialog opens on that day and beginTime is reseeded from
        // it. With none shown, it opens on today, and beginTime changes only when a day is picked.
        if(!TextUtils.isEmpty(begtime.getText().toString())) {
            try {
                // Text shorter than ten characters, or not in yyyy-MM-dd form, throws here, and
                // because of the catch no dialog appears.
                String str = begtime.getText().toString().substring(0,10);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = simpleDateFormat.parse(str);
                beginTime.set(date.getTime());
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Time.set takes day, month and year in that order. The month is
                        // zero-based in DatePicker, Calendar and Time alike, so it passes through
                        // unchanged.
                        beginTime.set(dayOfMonth,monthOfYear,year);

                        // Only the date is formatted, so the current time of day that
                        // Calendar.getInstance carries does not reach the text.
                        begtime.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
                    }
                }, beginTime.year, beginTime.month, beginTime.monthDay);
                datePickerDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else {
            Time time = new Time();
            time.set(System.currentTimeMillis());
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    beginTime.set(dayOfMonth,monthOfYear,year);

                    begtime.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
                }
            }, time.year, time.month, time.monthDay);
            datePickerDialog.show();
        }
    }

    @OnClick(R.id.endtime)
    void dateendPick() {
        // Same as datePick, but for the end day, writing endTime and the endtime text.
        if(!TextUtils.isEmpty(endtime.getText().toString())) {
            try {
                String str = endtime.getText().toString().substring(0,10);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = simpleDateFormat.parse(str);
                endTime.set(date.getTime());
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        endTime.set(dayOfMonth,monthOfYear,year);
                        endtime.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
                    }
                }, endTime.year, endTime.month, endTime.monthDay);
                datePickerDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else {
            Time time = new Time();
            time.set(System.currentTimeMillis());
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    endTime.set(dayOfMonth,monthOfYear,year);
                    endtime.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
                }
            }, time.year, time.month, time.monthDay);
            datePickerDialog.show();
        }
    }

    @OnClick(R.id.publish_project)
    void publishproject() {
        // The mode again comes from the intent extra, so the same button either publishes or saves
        // edits.
        String id = getIntent().getStringExtra("id");
        if(!id.equals("fabu")){
            validateAndEdit();
        }
        else {
            validateAndPublish();
        }
    }

    private void validateAndPublish(){
        // Checks stop at the first failure and show one message. The date order check runs before
        // the date texts are checked for emptiness, using whatever beginTime and endTime hold at
        // that point.
        if (TextUtils.isEmpty(edit_projectname.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_projectname, Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(studyTime)){
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_st, Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(edit_studytime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_ks, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_price.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_jg, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_introduce.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_js, Toast.LENGTH_SHORT).show();
        }
        else if (beginTime.toMillis(true) > endTime.toMillis(true)){
            Toast.makeText(OrganizationCenter_PublishProject.this, "结束日期需在开始日期之后哦", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(endtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写结束时间", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(begtime.getText().toString())){
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写开始时间", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(lessontype.getText().toString())){
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写课程类型", Toast.LENGTH_SHORT).show();
        }
        else {
            // The stored user id goes first in the event, where onEventAsync(PublishprojectEvent)
            // sends it as the organization id.
            String uid = SharedPrefsUtil.getString(OrganizationCenter_PublishProject.this, "key_user_id", null);
            // Teacher and type ids may be empty strings here: teacherId when the placeholder row
            // is chosen, and the type ids when no type was clicked.
            EventBus.getDefault().post(new PublishprojectEvent(uid, edit_projectname.getText().toString(), edit_price.getText().toString(), edit_studytime.getText().toString(), studyTime, edit_introduce.getText().toString(),
                    teacherId, begtime.getText().toString(),endtime.getText().toString(),bigTypeId,smallTypeId));
        }
    }
    /**
     * Runs the same checks, in the same order, as validateAndPublish. It differs only in the
     * event, which carries the lesson id from the intent instead of the user id.
     */
    private void validateAndEdit(){
        if (TextUtils.isEmpty(edit_projectname.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_projectname, Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(studyTime)){
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_st, Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(edit_studytime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_ks, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_price.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_jg, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_introduce.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, R.string.empty_js, Toast.LENGTH_SHORT).show();
        }
        else if (beginTime.toMillis(true) > endTime.toMillis(true)){
            Toast.makeText(OrganizationCenter_PublishProject.this, "结束日期需在开始日期之后哦", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(endtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写结束时间", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(begtime.getText().toString())){
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写开始时间", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(lessontype.getText().toString())){
            Toast.makeText(OrganizationCenter_PublishProject.this, "请填写课程类型", Toast.LENGTH_SHORT).show();
        }
        else {
            // Here the intent id is the lesson id, since publishproject routes to this method only
            // when the id is not "fabu".
            String lessonid = getIntent().getStringExtra("id");
            EventBus.getDefault().post(new EditprojectEvent(lessonid,edit_projectname.getText().toString(),edit_price.getText().toString(), edit_studytime.getText().toString(), studyTime, edit_introduce.getText().toString(),
                    teacherId, begtime.getText().toString(),endtime.getText().toString(),bigTypeId,smallTypeId));
        }
    }
}
