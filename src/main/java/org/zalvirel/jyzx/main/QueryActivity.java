/*
 * Runs credit queries in three steps linked by EventBus. query posts a QueryEvent carrying the
 * current tab's type and the entered name and code. onEventAsync makes the matching blocking
 * service call off the main thread and posts the result as a QueryResultEvent. onEventMainThread
 * then turns that result into rows and starts QueryResultActivity. Because the activity both posts
 * and subscribes, it must be registered before a query is sent. queryType is the only state
 * carried from tab selection to the query.
 */
package org.zalvirel.jyzx.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.QueryResult1;
import org.zalvirel.jyzx.bean.QueryResult2;
import org.zalvirel.jyzx.bean.QueryResult3;
import org.zalvirel.jyzx.event.QueryEvent;
import org.zalvirel.jyzx.event.QueryResultEvent;
import org.zalvirel.jyzx.main.QueryResultActivity.Item;
import org.zalvirel.jyzx.main.QueryResultActivity.Section;

public class QueryActivity extends AppCompatActivity {

    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    @InjectView(R.id.name)
    EditText nameView;

    @InjectView(R.id.code)
    EditText codeView;

    /**
     * Starts at 0, which matches the first tab: the selection listener is attached after the tabs
     * are added, so it does not run for the initial selection.
     */
    int queryType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title bar replaces the default action bar content, and its own back view
        // closes the screen.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar); //加载自定义的action样式
        View custom = getSupportActionBar().getCustomView();

        custom.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView titleView = (TextView) custom.findViewById(R.id.title);
        titleView.setText("我要查询");

        setContentView(R.layout.activity_query);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; tabLayout is used right after.
        ButterKnife.inject(this);
        // Registered with EventBus.getDefault() here and unregistered in onDestroy, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);

        // Tab positions 0 and 1 are the values queryType takes from tab.getPosition() below.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.zxcx1), 0);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.zxcx2), 1);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs changes only the hints and queryType; any text already typed
                // stays.
                queryType = tab.getPosition();
                if(queryType == 1){
                    nameView.setHint(R.string.teacher_name);
                    codeView.setHint("机构名称");
                }else{
                    nameView.setHint(R.string.organization_name);
                    codeView.setHint("工商注册号/民政登记证号/个人身份证号");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and reports the item as handled; other items go to the default
        // handling.
        boolean handled = true;
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @OnClick(R.id.query_btn)
    void query(){
        String name = nameView.getText().toString();
        String code = codeView.getText().toString();
        // At least one of the two fields must be non-empty; blank input only shows a tip and posts
        // nothing.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        }else{
            // The fields are cleared before posting, but name and code already hold the text, so
            // the event still carries it.
            nameView.setText("");
            codeView.setText("");
            EventBus.getDefault().post(new QueryEvent(queryType, name, code));
        }
    }

    /**
     * The service call is chosen by the event's type, the tab shown when the query was posted.
     */
    public void onEventAsync(QueryEvent event){
        // Runs on a background thread, as EventBus does for onEventAsync methods, so the service
        // calls may block. Types other than 0 and 1 fall through to the organization-level query.
        if(event.type == 0) {
            QueryResult1 result = ServiceFactory.createService().queryOrgCredit(event.name, event.code);
            // The result is posted even when it is null; onEventMainThread answers that case with
            // an error toast.
            EventBus.getDefault().post(new QueryResultEvent(result));
        }else if(event.type == 1){
            QueryResult2 result = ServiceFactory.createService().queryTeacherCredit(event.name, event.code);
            EventBus.getDefault().post(new QueryResultEvent(result));
        }else{
            QueryResult3 result = ServiceFactory.createService().queryOrgLevel(event.name, event.code);
            EventBus.getDefault().post(new QueryResultEvent(result));
        }
    }

    /**
     * Delivered on the main thread, so toasts and startActivity are allowed here. The checks run
     * in order: a null result, then resultCode 0, which shows the server's msg instead of opening
     * results, then the concrete result class.
     */
    public void onEventMainThread(QueryResultEvent event){
        if(event.result == null){
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }else if(event.result.resultCode == 0){
            Toast.makeText(this, event.result.msg, Toast.LENGTH_SHORT).show();
        }else if(event.result instanceof QueryResult1){
            QueryResult1 result = (QueryResult1) event.result;
            // Row type 0 is a section heading with an empty value, 1 a label and value pair, and 2
            // a shareholder entry whose two lines are joined into the label.
            ArrayList<Item> items = new ArrayList<>();
            items.add(new Item(0, "基本信息", ""));
            items.add(new Item(1, "机构名称", result.data.organizationname));
            items.add(new Item(1, "法定代表人", result.data.orgAuth.legalrepresentative));
            items.add(new Item(1, "办学许可证号", result.data.orgAuth.businesslicensenumber));
            items.add(new Item(1, "注册资金", result.data.orgAuth.registeredcapital));
            items.add(new Item(1, "校长姓名", result.data.orgAuth.principalname));
            items.add(new Item(1, "成立时间", result.data.orgAuth.foundingtime));
            items.add(new Item(1, "联系人", result.data.contactname));
            items.add(new Item(1, "联系电话", result.data.contactphone));
            items.add(new Item(1, "机构网址", result.data.siturl));
            items.add(new Item(1, "电子邮件", result.data.schoolemail));
            items.add(new Item(1, "详细地址", result.data.detailaddress));
            items.add(new Item(1, "教学场所(面积)", result.data.schoolarea));
            items.add(new Item(1, "招生区域", result.data.studentarea));
            // Three staff counts are merged into one value, in this order: full-time, part-time,
            // administrative.
            String count = "专职" + result.data.fulltimenum + "人 兼职" + result.data.parttimenum + "人 行政" + result.data.administrativenum + "人";
            items.add(new Item(1, "教师数", count));
            items.add(new Item(1, "基本教学专业", result.data.baseeducationdirection));
            items.add(new Item(0, "股东信息", ""));
            for(QueryResult1.Shareholder shareholder : result.data.listshareholder){
                String s = shareholder.shareholdetype + "："
                        + shareholder.shareholdeperson + "\n"
                        + shareholder.cardtype + "："
                        + shareholder.cardnum;
                items.add(new Item(2, s, ""));
            }
            Intent intent = new Intent(this, QueryResultActivity.class);
            // A single flat list is sent under "data"; teacher results below use "sections"
            // instead.
            intent.putParcelableArrayListExtra("data", items);
            startActivity(intent);
        }
        else if(event.result instanceof QueryResult2){
            QueryResult2 result = (QueryResult2) event.result;
            ArrayList<Section> sections = new ArrayList<>();
            // One Section per teacher, titled with the teacher's name, so each match gets its own
            // block.
            for(QueryResult2.DataEntity entity : result.data){
                ArrayList<Item> items = new ArrayList<>();
                items.add(new Item(0, "基本信息", ""));
                items.add(new Item(1, "教师姓名", entity.teachername));
                items.add(new Item(1, "教师资格证号", entity.teacherauth.certificatenumber));
                items.add(new Item(1, "身份证号", entity.teacherauth.idnumer));
                // A sex value of "0" selects one label and any other non-empty value selects the
                // other; an empty or missing value leaves the row blank.
                if(!TextUtils.isEmpty(entity.sex)){
                    String sex = entity.sex.equals("0") ? "女" : "男";
                    items.add(new Item(1, "教师性别", sex));
                }else{
                    items.add(new Item(1, "教师性别", ""));
                }
                items.add(new Item(1, "出生日期", entity.birthday));
                items.add(new Item(1, "政治面貌", entity.politicalstatus));
                items.add(new Item(1, "参加工作时间", entity.workingday));
                items.add(new Item(1, "所属学校", entity.orgname));
                items.add(new Item(1, "现居住地", entity.currentresidence));
                items.add(new Item(1, "邮政编码", entity.postalcode));
                items.add(new Item(1, "所担课程", entity.lessonnames));
                items.add(new Item(1, "教师职务", entity.teacherauth.teacherposition));
                items.add(new Item(1, "教师职称", entity.teacherauth.teachertitle));
                items.add(new Item(1, "个人履历", entity.profile));
                items.add(new Item(1, "个人简介", entity.personalresume));
                items.add(new Item(1, "近三年奖罚情况", entity.rewardpunishment));
                items.add(new Item(1, "诚信记录", entity.integrityrecord));
                items.add(new Item(1, "不诚信记录", entity.badintegrityrecord));
                sections.add(new Section(entity.teachername, items));
            }
            Intent intent = new Intent(this, QueryResultActivity.class);
            intent.putParcelableArrayListExtra("sections", sections);
            startActivity(intent);
        }
    }
}
