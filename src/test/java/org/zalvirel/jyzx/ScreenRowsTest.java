package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zalvirel.jyzx.MeActivity.Org_notice;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyRecruit;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyTeacher;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_ProjectDetail;
import org.zalvirel.jyzx.SchoolActivity.OrgScoreActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherScoreActivity;
import org.zalvirel.jyzx.faxian.LinkActivity;
import org.zalvirel.jyzx.main.AllcityActivity;
import org.zalvirel.jyzx.main.QueryActivity;
import org.zalvirel.jyzx.main.QueryResultActivity;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

/** The screens that list what the server holds show the rows it sent. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRowsTest extends ServerTest {
    <T extends Activity> void showsRows(Class<T> screen, String extra, String value, String... rows) throws Exception {
        Intent intent = new Intent(context, screen);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (String row : rows) {
            waitFor(() -> shows(activity, row));
        }
    }

    @Test
    public void listsShowTheServersRows() throws Exception {
        showsRows(AllcityActivity.class, null, null, "江苏省", "南京市");
        showsRows(LinkActivity.class, null, null, "教育部", "江苏省教育厅");
        showsRows(OrgScoreActivity.class, "orgid", "101", "老师讲解清楚，环境很好。", "收费偏高。");
        showsRows(TeacherScoreActivity.class, "teacherid", "201", "李老师很耐心。");
        showsRows(Org_notice.class, "orgid", "101", "寒假班报名通知", "元旦放假安排");
        showsRows(OrganizationCenter_MyTeacher.class, "orgid", "101", "李明", "赵强");
        showsRows(OrganizationCenter_MyRecruit.class, "id", "101", "初中物理教师");
        showsRows(OrganizationCenter_ProjectDetail.class, "id", "501", "初中数学提高班", "针对初二、初三学生的数学提高课程。");
        SharedPrefsUtil.putString2(context, "key_user_id", "301");
        showsRows(HistroyPush.class, null, null, "报名审核通过");
    }

    @Test
    public void creditQueryOpensItsResults() throws Exception {
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class).setup().get();
        type(query, R.id.name, "阳光");
        tap(query, R.id.query_btn);
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent results = shadowOf(query).getNextStartedActivity();
        assertEquals(QueryResultActivity.class.getName(), results.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(QueryResultActivity.class, results).setup().get();
        waitFor(() -> shows(shown, "320102000012345"));
    }
}
