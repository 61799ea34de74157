/*
 * Runs a form for posting a new job opening or editing an existing one, chosen by the intent's
 * "id" extra: "fabu" means a new posting, and any other value is the id of the posting to edit.
 * The date fields open pickers whose callbacks write both the visible text and the
 * startTime/endTime pair used for the ordering check. Network work goes through EventBus: each
 * request event posted here is handled by this same activity's onEventAsync method on a background
 * thread, and the reply event comes back to an onEventMainThread method. That round trip works
 * only between register in onCreate and unregister in onDestroy.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.PublishProject;
import org.zalvirel.jyzx.bean.ZhaoPinDetail;
import org.zalvirel.jyzx.event.EditrecruitEvent;
import org.zalvirel.jyzx.event.GetSignupInfoDetailEvent;
import org.zalvirel.jyzx.event.GetZhaoPinDetailDoneEvent;
import org.zalvirel.jyzx.event.PublishprojectDoneEvent;
import org.zalvirel.jyzx.event.PublishrecruitEvent;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class OrganizationCenter_PublishRecruit extends Activity {

    /**
     * Set by ButterKnife.inject in onCreate and null before it; validation, form filling and the
     * date handlers all read them.
     */
    @InjectView(R.id.recruitment)EditText recruitment;
    @InjectView(R.id.salary)EditText salary;
    @InjectView(R.id.educational)Spinner educational;
    @InjectView(R.id.begtime)TextView begtime;
    @InjectView(R.id.endtime)TextView endtime;
    @InjectView(R.id.workyears)EditText workyears;
    @InjectView(R.id.neednum)EditText neednum;
    @InjectView(R.id.workaddress)EditText workaddress;
    @InjectView(R.id.jobdesc)EditText jobdesc;
    @InjectView(R.id.title)TextView title;
    /**
     * Set by the date pickers and from a loaded recruitment's dates, and used only for the
     * start-before-end check. The text views hold the values that are actually sent.
     */
    Time startTime = new Time();
    Time endTime = new Time();

    /**
     * Education values in spinner order. The selection listener turns a position into the value
     * sent, and fillForm turns a stored value back into a position. R.array.xueli_type must keep
     * the same order and length as this list.
     */
    static final String[] educationOptions = new String[] { "不限", "高中", "本科","硕士","博士"};
    /**
     * Stays null until the spinner reports a selection or a loaded recruitment sets it, and while
     * null the education check fails.
     */
    String educationRequirement;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // The layout must be set before ButterKnife.inject, which looks the bound views up in it.
        setContentView(R.layout.organization_publishrecruit);
        ButterKnife.inject(this);

        // A missing "id" extra gives null here, and the equals call below then throws, so callers
        // must always pass one.
        String id = getIntent().getStringExtra("id");//发布招聘id是"fabu"，编辑招聘为招聘id

        if (!id.equals("fabu")){//是编辑招聘
            title.setText("编辑招聘");
            // The reply fills the text fields, the education spinner, startTime and endTime.
            requestRecruitDetail(id);//请求招聘详情，显示在界面上
        }else {
            title.setText("发布招聘");
        }

        //====下拉列表选择学历要求====
        String[] str = getResources().getStringArray(R.array.xueli_type);
        // Positions from this adapter index educationOptions in the listener, so the resource
        // array must not be longer than five entries.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.simple_dropdown_item_1lineleft,str);
        educational.setAdapter(adapter);
        educational.setOnItemSelectedListener(new OrganizationCenter_PublishRecruit$5(this));
        //====下拉列表选择学历要求 end===
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, reply events are no longer delivered to this activity.
        EventBus.getDefault().unregister(this);
    }


    //====发布新招聘，检查空项然后发起请求====
    private void publishNewRecruit() {
        // Checks run in a fixed order and only the first failing one shows a toast; nothing is
        // sent until all pass. End time is checked before start time, so when both are empty the
        // end-time message appears.
        if (TextUtils.isEmpty(recruitment.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入招聘职位",Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(salary.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入薪资待遇",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(educationRequirement)) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入学历要求",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workyears.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作年限",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(neednum.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入招聘人数",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workaddress.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作地址",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(jobdesc.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作描述",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请填写结束时间",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(begtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请填写开始时间",Toast.LENGTH_SHORT).show();
        }else if (startTime.toMillis(true) > endTime.toMillis(true)){
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"结束日期需在开始日期之后哦",Toast.LENGTH_SHORT).show();
        } else {
            // The stored user id is read with null as the fallback and sent as the organization
            // id.
            String organizationid = SharedPrefsUtil.getString(OrganizationCenter_PublishRecruit.this,"key_user_id",null);

            // Every value is read as text here, so onEventAsync(PublishrecruitEvent) on the
            // background thread works from the event alone and never reads the views.
            EventBus.getDefault().post(new PublishrecruitEvent(organizationid,recruitment.getText().toString(),salary.getText().toString(),educationRequirement,workyears.getText().toString(),neednum.getText().toString(),workaddress.getText().toString(),jobdesc.getText().toString(),begtime.getText().toString(),endtime.getText().toString()));

        }
    }

    //====发布/编辑招聘按钮onclick事件====
    @OnClick(R.id.publish_recruit)
    void publishproject(){
        // Reads the same extra as onCreate, so the choice between saving an edit and publishing
        // matches the title set there.
        String id = getIntent().getStringExtra("id");//发布招聘id是"fabu"，编辑招聘为招聘id
        if (!id.equals("fabu")){//是编辑招聘,进行保存

            updateRecruit();

        }else {
            publishNewRecruit();
        }
    }

    //====编辑招聘，先请求详情，显示在界面上====
    private void requestRecruitDetail(String param){
        // The reply comes back as GetZhaoPinDetailDoneEvent. If it is empty or not code 1, the
        // form stays blank and no message is shown.
        EventBus.getDefault().post(new GetSignupInfoDetailEvent(param));
    }

    /**
     * Copies server fields into the form. The begtime and endtime text must start with
     * "yyyy-MM-dd" for the pickers to reopen on it and for the start/end check to take it.
     */
    private void fillForm(ZhaoPinDetail.Data data) {
        // Text is shown exactly as the server sent it, with no reformatting.
        recruitment.setText(data.recruitment);
        salary.setText(data.salary);
        workyears.setText(data.workyears);
        workaddress.setText(data.workaddress);
        begtime.setText(data.begtime);
        endtime.setText(data.endtime);
        workyears.setText(data.workyears);
        neednum.setText(data.neednum);
        jobdesc.setText(data.jobdesc);
        // The spinner shows the stored requirement when it is one of its options; the stored value
        // is kept either way.
        int education = Arrays.asList(educationOptions).indexOf(data.educational);
        // indexOf returns -1 for a null or unknown value, which leaves the spinner where it was.
        if (education >= 0) {
            educational.setSelection(education);
        }
        if (!TextUtils.isEmpty(data.educational)) {
            educationRequirement = data.educational;
        }
        OrganizationCenter_PublishProject.setDay(startTime, data.begtime);
        OrganizationCenter_PublishProject.setDay(endTime, data.endtime);
    }

    private void updateRecruit(){
        // Writes both comparison times, in milliseconds, to the error log on each save attempt.
        Log.e("jdoe","time = "+ startTime.toMillis(true));
        Log.e("jdoe","time1 = "+ endTime.toMillis(true));

        //=====检查空项====
        if (TextUtils.isEmpty(recruitment.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入招聘职位",Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(salary.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入薪资待遇",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(educationRequirement)) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入学历要求",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workyears.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作年限",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(neednum.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入招聘人数",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workaddress.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作地址",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(jobdesc.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请输入工作描述",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请填写结束时间",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(begtime.getText().toString())) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"请填写开始时间",Toast.LENGTH_SHORT).show();
        }else if (startTime.toMillis(true) > endTime.toMillis(true)){
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"结束日期需在开始日期之后哦",Toast.LENGTH_SHORT).show();
        }else { //=====空项检查完毕，输入无误=====
            // Here the extra is the id of the posting being edited; publishproject sends "fabu" to
            // publishNewRecruit instead.
            String recruitid = getIntent().getStringExtra("id");
            String userid = SharedPrefsUtil.getString(OrganizationCenter_PublishRecruit.this,"key_user_id",null);

            // Handled by onEventAsync(EditrecruitEvent), whose reply reuses
            // PublishprojectDoneEvent, so a successful edit shows the same success toast and
            // closes the form.
            EventBus.getDefault().post(new EditrecruitEvent(recruitid,userid,recruitment.getText().toString(),salary.getText().toString(),educationRequirement,workyears.getText().toString(),neednum.getText().toString(),workaddress.getText().toString(),jobdesc.getText().toString(),begtime.getText().toString(),endtime.getText().toString()));
        }
    }


    //=====对后台发布/编辑返回进行判断===
    public void onEventMainThread(PublishprojectDoneEvent event) {
        PublishProject result = event.result;
        // resultCode 1 counts as success and closes the form. Any other code shows the server's
        // msg and keeps the form open for another try. A null result shows nothing.
        if (result != null && result.resultCode == 1) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,"发布成功",Toast.LENGTH_SHORT).show();
            finish();
        }else if (result != null) {
            Toast.makeText(OrganizationCenter_PublishRecruit.this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventAsync(PublishrecruitEvent event) {
        // EventBus runs onEventAsync methods on a background thread, so this blocking service call
        // stays off the UI thread. The result is posted back whether or not it is null.
        PublishProject result = ServiceFactory.createService().addJob(event.organizationid,event.recruitment,event.salary,event.educational,event.workyears,event.neednum,event.workaddress,event.jobdesc,event.begtime,event.endtime);
        EventBus.getDefault().post(new PublishprojectDoneEvent(result));
    }

    public void onEventAsync(GetSignupInfoDetailEvent event) {
        // Same round trip for the detail request: the reply is posted as is and checked on the
        // main thread.
        ZhaoPinDetail detail = ServiceFactory.createService().getJobDetail(event.id);
        EventBus.getDefault().post(new GetZhaoPinDetailDoneEvent(detail));
    }

    public void onEventMainThread(GetZhaoPinDetailDoneEvent event) {
        ZhaoPinDetail detail = event.detail;
        // detail, its data and resultCode 1 must all hold before any view is touched.
        if (detail != null && detail.data != null && detail.resultCode == 1) {
            fillForm(detail.data);
        }
    }
    public void onEventAsync(EditrecruitEvent event) {
        // Sends the posting id with the edited fields; the reply goes through the same handler as
        // publishing.
        PublishProject result = ServiceFactory.createService().updateJob(event.id,event.organizationid,event.recruitment,event.salary,event.educational,event.workyears,event.neednum,event.workaddress,event.jobdesc,event.begtime,event.endtime);
        EventBus.getDefault().post(new PublishprojectDoneEvent(result));
    }

    @OnClick(R.id.begtime)
    void datePick(){
        // With text present the picker opens on that date, otherwise on today. The two listeners
        // differ only in that the today one logs.
        if (!TextUtils.isEmpty(begtime.getText().toString())){

            try {
                // Only the first ten characters are parsed, so text shaped like "yyyy-MM-dd HH:mm"
                // still works. Text shorter than ten characters throws here.
                String starttime = begtime.getText().toString().substring(0,10);

                SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd");
                Date date = dateFormat.parse(starttime);
                // startTime is set from the shown text before the dialog opens, so it matches the
                // text even if the picker is cancelled.
                startTime.set(date.getTime());

                // Time.month is zero-based like the month DatePickerDialog takes, so it passes
                // through unchanged.
                DatePickerDialog datePickerDialog = new DatePickerDialog(OrganizationCenter_PublishRecruit.this, new OrganizationCenter_PublishRecruit$1(this),startTime.year, startTime.month ,startTime.monthDay);
                datePickerDialog.show();

            }catch (Exception e){
                // Short or unparsable text ends here: the trace is printed and no picker opens, so
                // that date cannot be changed by tapping.
                e.printStackTrace();
            }
        }else {

            Time t = new Time();
            // startTime is left unchanged here; it changes only when a date is confirmed.
            t.set(System.currentTimeMillis());

            DatePickerDialog datePickerDialog = new DatePickerDialog(OrganizationCenter_PublishRecruit.this, new OrganizationCenter_PublishRecruit$2(this),t.year, t.month ,t.monthDay);
            datePickerDialog.show();
        }
    }
    @OnClick(R.id.endtime)
    void dateendPick(){
        if (!TextUtils.isEmpty(endtime.getText().toString())){
            try {

                // Same ten-character rule as the start field; shorter or unparsable text is caught
                // below and no picker opens.
                String endText = endtime.getText().toString().substring(0,10);

                SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd");
                Date date = dateFormat.parse(endText);
                // endTime now matches the shown text even if the picker is cancelled.
                endTime.set(date.getTime());

                DatePickerDialog datePickerDialog = new DatePickerDialog(OrganizationCenter_PublishRecruit.this, new OrganizationCenter_PublishRecruit$3(this),endTime.year, endTime.month ,endTime.monthDay);
                datePickerDialog.show();

            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Time t = new Time();
            // endTime is left unchanged until a date is confirmed.
            t.set(System.currentTimeMillis());


            DatePickerDialog datePickerDialog = new DatePickerDialog(OrganizationCenter_PublishRecruit.this, new OrganizationCenter_PublishRecruit$4(this),t.year, t.month ,t.monthDay);
            datePickerDialog.show();
        }


    }



    @OnClick(R.id.back)
    void onback(){
        // Closes the form without validating or sending anything.
        finish();
    }

}
