/*
 * Robolectric tests for the organisation centre: managing teachers, creating teacher accounts, job
 * posts, integrity invitations, certification, shareholders, the profile, settings and the
 * screens' refusals, all against the stub server. Most tests go through dashboard(), which logs
 * in, builds MainActivity, opens the fifth tab and waits for the org name, and keeps the
 * controller in main so a test can pause and resume it to make the dashboard reload. Screens are
 * opened from there with open(), results are read from toasts with toast(), from list rows with
 * row() and rowShows(), and from the server's JSON tables with stored(). Edits to server.db and
 * reads of it are made while holding the server's lock.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_PublishRecruit;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.SchoolActivity.ZhaoPinInfoActivity;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import java.io.File;
import java.lang.reflect.Field;

/** The organisation centre's jobs 49-57, driven from the org dashboard against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OrgCentre2JobsTest extends ServerTest {
    /**
     * Set by dashboard(); tests pause and resume it so the dashboard fetches its data again, as
     * with the certified state.
     */
    ActivityController<MainActivity> main;

    /** Lets the given time pass while replies arrive. */
    static void settle(long millis) throws InterruptedException {
        // The deadline is computed once, and waitFor keeps spinning until the clock passes it, so
        // replies still on their way can land in the meantime.
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Logs the organisation in and shows its dashboard, loaded. */
    MainActivity dashboard(String phone) throws Exception {
        assertTrue(logIn(phone, "123456"));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), R.id.tab_5);
        // The name view exists only once the centre tab has been inflated, hence the null check
        // before reading its length.
        waitFor(() -> main.get().findViewById(R.id.organization_name) != null
                && ((TextView) main.get().findViewById(R.id.organization_name)).length() > 0);
        return main.get();
    }

    /** The shown row of the list that shows the text, or null. */
    static View row(Activity screen, int list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found and null
        // comes back.
        RecyclerView rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the row that shows the text also shows the second one. */
    static boolean rowShows(Activity screen, int list, String text, String also) {
        View row = row(screen, list, text);
        return row != null && shows(row, also);
    }

    static void tick(Activity screen, int list, String text) {
        // The row has to be on screen; with no matching row, row() returns null and this call
        // throws.
        row(screen, list, text).findViewById(R.id.checkbox).performClick();
    }

    static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The server's stored row whose field has the value. */
    JsonObject stored(String table, String field, String value) {
        // Reads under the server's lock, the same lock the tests take when changing server.db.
        synchronized (server) {
            for (com.google.gson.JsonElement row : server.db.getAsJsonArray(table)) {
                if (value.equals(row.getAsJsonObject().get(field).getAsString())) {
                    return row.getAsJsonObject();
                }
            }
        }
        // fail throws, so the return below is never reached.
        fail("no row " + value);
        return null;
    }

    @Test
    public void manageTeachersAcceptsRefusesAndRemoves() throws Exception {
        // open() gives back a controller; get() is the teachers screen started from the tapped
        // item.
        Activity teachers = open(dashboard("13800000001"), R.id.myteacher_layout).get();
        waitFor(() -> shows(teachers, "李明") && shows(teachers, "赵强"));
        // After this filter, 李明 is gone and rows read 未审核, so it lists teachers not yet reviewed.
        tap(teachers, R.id.already);
        waitFor(() -> !shows(teachers, "李明") && shows(teachers, "未审核"));
        tick(teachers, R.id.myteacher_list, "赵强");
        tap(teachers, R.id.several_agree);
        toast("操作成功");
        // Once agreed, 赵强 is no longer unreviewed and drops out of the filtered list.
        waitFor(() -> !shows(teachers, "赵强"));
        // This filter lists every teacher with a status, so the agreed and refused states can be
        // read per row.
        tap(teachers, R.id.alltype);
        waitFor(() -> rowShows(teachers, R.id.myteacher_list, "赵强", "已同意"));
        tick(teachers, R.id.myteacher_list, "李明");
        tap(teachers, R.id.cancel_connect);
        waitFor(() -> rowShows(teachers, R.id.myteacher_list, "李明", "已拒绝"));
        tick(teachers, R.id.myteacher_list, "李明");
        // Delete works on a ticked row that is already refused and removes it, while 赵强 stays.
        tap(teachers, R.id.cancel_delete);
        waitFor(() -> !shows(teachers, "李明") && shows(teachers, "赵强"));
    }

    @Test
    public void createATeacherAccountThatLogsInAndIsListed() throws Exception {
        Activity form = open(dashboard("13800000001"), R.id.add_myteacher_layout).get();
        type(form, R.id.shouji, "13900000021");
        String code = newSmsCode(form, R.id.get_yzm);
        // Types a code that cannot match: 111111 if the real one happens to be 000000, otherwise
        // 000000.
        type(form, R.id.yzm, code.equals("000000") ? "111111" : "000000");
        type(form, R.id.password, "pass21");
        type(form, R.id.name, "周老师");
        // Three province entries mean the province list has loaded; the pause after it lets any
        // pending replies arrive before a choice is made.
        waitFor(() -> ((Spinner) form.findViewById(R.id.jigou_location1)).getCount() == 3);
        settle(500);
        ((Spinner) form.findViewById(R.id.jigou_location1)).setSelection(1);
        waitFor(() -> shows(form, "南京市") && shows(form, "玄武区"));
        tap(form, R.id.register_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.yzm, code);
        tap(form, R.id.register_btn);
        waitFor(form::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Activity teachers = open(main.get(), R.id.myteacher_layout).get();
        waitFor(() -> rowShows(teachers, R.id.myteacher_list, "周老师", "已同意"));
        assertTrue(logIn("13900000021", "pass21"));
        assertEquals("teacher", pref("key_user_type"));
        // The new teacher is stored with city 320100, the city chosen in the spinners.
        assertEquals("320100", stored("teachers", "teacherid", pref("key_user_id")).get("city").getAsString());
    }

    @Test
    public void manageJobPostsRefreshesDeletesAndOpensThePublishScreen() throws Exception {
        Activity jobs = open(dashboard("13800000001"), R.id.myrecruit_layout).get();
        waitFor(() -> shows(jobs, "初中物理教师"));
        tap(jobs, R.id.add_recruit);
        // The add button opens the publish screen with id "fabu" for a new post, while tapping a
        // row passes the post's own id.
        assertEquals("fabu", shadowOf(jobs).getNextStartedActivity().getStringExtra("id"));
        row(jobs, R.id.myrecruit_list, "初中物理教师").performClick();
        assertEquals("901", shadowOf(jobs).getNextStartedActivity().getStringExtra("id"));
        tick(jobs, R.id.myrecruit_list, "初中物理教师");
        // Refresh swaps in a new adapter, so the old one is kept to tell when the reload has
        // happened.
        RecyclerView.Adapter<?> before = ((RecyclerView) jobs.findViewById(R.id.myrecruit_list)).getAdapter();
        tap(jobs, R.id.refresh_recruit);
        toast("刷新成功");
        waitFor(() -> ((RecyclerView) jobs.findViewById(R.id.myrecruit_list)).getAdapter() != before);
        // The refresh time is compared as text, which orders correctly as long as both values keep
        // the year-month-day form.
        assertTrue(stored("jobs", "id", "901").get("refreshtime").getAsString().compareTo("2026-12-01") > 0);
        tick(jobs, R.id.myrecruit_list, "初中物理教师");
        tap(jobs, R.id.delete_recruit);
        waitFor(() -> !shows(jobs, "初中物理教师"));
    }

    @Test
    public void publishAJobPostFieldByFieldThenEditIt() throws Exception {
        ActivityController<Activity> jobs = open(dashboard("13800000011"), R.id.myrecruit_layout);
        ActivityController<Activity> publish = open(jobs.get(), R.id.add_recruit);
        Activity form = publish.get();
        int[] fields = {R.id.recruitment, R.id.salary, R.id.workyears, R.id.neednum, R.id.workaddress, R.id.jobdesc};
        String[] values = {"钢琴助教", "5000", "1年", "2", "南京市鼓楼区北京西路66号", "协助钢琴课教学。"};
        String[] toasts = {"请输入招聘职位", "请输入薪资待遇", "请输入工作年限", "请输入招聘人数", "请输入工作地址", "请输入工作描述"};
        // Each tap before a field is typed gives that field's toast, so the fields are checked in
        // exactly this order.
        for (int i = 0; i < fields.length; i++) {
            tap(form, R.id.publish_recruit);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(form, fields[i], values[i]);
        }
        tap(form, R.id.publish_recruit);
        assertEquals("请填写结束时间", ShadowToast.getTextOfLatestToast());
        // The end date is asked for before the start date, so it is picked first.
        pickDate(form, R.id.endtime, 2027, 6, 30);
        tap(form, R.id.publish_recruit);
        assertEquals("请填写开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.begtime, 2027, 1, 10);
        tap(form, R.id.publish_recruit);
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // destroyed as the system does with a finished screen, so it no longer fills from the edit's events
        publish.destroy();
        jobs.pause().resume();
        waitFor(() -> shows(jobs.get(), "钢琴助教"));
        row(jobs.get(), R.id.myrecruit_list, "钢琴助教").performClick();
        // Without an id, open() takes the screen the row click just started.
        Activity edit = open(jobs.get()).get();
        waitFor(() -> shows(edit, "2027-06-30"));
        type(edit, R.id.salary, "5500");
        tap(edit, R.id.publish_recruit);
        waitFor(edit::isFinishing);
        // The school's own job list for org 102 shows the new post with the edited salary next to
        // the post already there.
        Activity school = Robolectric.buildActivity(ZhaoPinInfoActivity.class, new Intent().putExtra("orgid", "102")).setup().get();
        waitFor(() -> shows(school, "钢琴助教") && shows(school, "5500") && shows(school, "美术助教"));
    }

    @Test
    public void editingAJobPostKeepsItsEducationAndChecksOneDateAgainstTheOther() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        Intent job = new Intent(context, OrganizationCenter_PublishRecruit.class).putExtra("id", "901");
        ActivityController<OrganizationCenter_PublishRecruit> first = Robolectric.buildActivity(OrganizationCenter_PublishRecruit.class, job).setup();
        Activity edit = first.get();
        // Waiting for the stored end date shows the post has loaded before the start date is
        // changed.
        waitFor(() -> shows(edit, "2027-02-28"));
        pickDate(edit, R.id.begtime, 2027, 1, 10);
        tap(edit, R.id.publish_recruit);
        waitFor(edit::isFinishing);
        first.destroy();
        JsonObject stored = stored("jobs", "id", "901");
        // Only the start date was picked, yet the stored education stays 本科, so saving keeps
        // fields the edit did not touch.
        assertEquals("2027-01-10 本科", stored.get("begtime").getAsString() + " " + stored.get("educational").getAsString());
        Activity again = Robolectric.buildActivity(OrganizationCenter_PublishRecruit.class, job).setup().get();
        waitFor(() -> shows(again, "2027-01-10"));
        // An end date before the stored start date is refused, and the stored end date stays as it
        // was.
        pickDate(again, R.id.endtime, 2026, 12, 20);
        tap(again, R.id.publish_recruit);
        assertEquals("结束日期需在开始日期之后哦", ShadowToast.getTextOfLatestToast());
        assertEquals("2027-02-28", stored("jobs", "id", "901").get("endtime").getAsString());
    }

    @Test
    public void anInvitationReplyGoesOnlyToTheInvitationAnswered() throws Exception {
        JsonObject second = new JsonObject();
        second.addProperty("id", "1202");
        second.addProperty("title", "规范收费倡议");
        second.addProperty("content", "<p>规范收费倡议书</p>");
        // The second invitation is added under the server's lock so it does not collide with
        // requests being handled.
        synchronized (server) {
            server.db.getAsJsonArray("invites").add(second);
        }
        assertTrue(logIn("13800000001", "123456"));
        Activity answered = Robolectric.buildActivity(OrganizationCenter_Integrity.class, new Intent().putExtra("id", "1201")).setup().get();
        Activity other = Robolectric.buildActivity(OrganizationCenter_Integrity.class, new Intent().putExtra("id", "1202")).setup().get();
        // Waiting for the agree button on the other screen makes sure both invitations have loaded
        // before either is answered.
        waitFor(() -> shows(answered, "启明艺术中心") && other.findViewById(R.id.agree).isShown());
        tap(answered, R.id.agree);
        waitFor(() -> shows(answered, "您已同意发起"));
        quiet();
        synchronized (server) {
            for (com.google.gson.JsonElement join : server.db.getAsJsonArray("invitejoins")) {
                // No join row may point at 1202, the invitation that was not answered.
                assertFalse("1202".equals(join.getAsJsonObject().get("inviteid").getAsString()));
            }
        }
    }

    @Test
    public void integrityInvitationShowsItsTextAndTheAgreeingOrgJoins() throws Exception {
        Activity invite = open(dashboard("13800000001"), R.id.longinfo_layout).get();
        waitFor(() -> shows(invite, "启明艺术中心"));
        // The invitation text is loaded into the web view as data, and the shadow records the last
        // such load.
        assertTrue(shadowOf((android.webkit.WebView) invite.findViewById(R.id.invitecontend)).getLastLoadDataWithBaseURL().data.contains("诚信办学倡议书"));
        tap(invite, R.id.agree);
        waitFor(() -> shows(invite, "您已同意发起") && shows(invite, "阳光培训学校"));
        // After agreeing, the agree button is hidden, so the org cannot join twice from this
        // screen.
        assertFalse(invite.findViewById(R.id.agree).isShown());
    }

    @Test
    public void certificationUploadsThePhotosAndTheDashboardShowsItCertified() throws Exception {
        MainActivity centre = dashboard("13800000011");
        // The dashboard starts uncertified for this org, which the later check turns around.
        waitFor(() -> shows(centre, "未认证"));
        Activity form = open(centre, R.id.organization_identification_layout).get();
        waitFor(() -> shows(form, "320106000067890"));
        type(form, R.id.registeredcapital, "80万元");
        pickDate(form, R.id.foundingtime, 2013, 3, 15);
        assertEquals("2013-03-15", ((TextView) form.findViewById(R.id.foundingtime)).getText().toString());
        pickPhoto(form, R.id.businesslicensepic, 0);
        pickPhoto(form, R.id.organizationcertificatepic, 1);
        pickPhoto(form, R.id.taxnumpic, 0);
        tap(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the dashboard makes it fetch the certified state again.
        main.pause().resume();
        waitFor(() -> shows(centre, "已认证"));
        JsonObject auth = stored("orgs", "organizationid", "102").getAsJsonObject("orgauth");
        assertEquals("80万元", auth.get("registeredcapital").getAsString());
        assertEquals("2013-03-15", auth.get("foundingtime").getAsString());
        // The first seven characters of the stored picture path are dropped to get the key in
        // server.uploads, and the upload must not be empty.
        assertTrue(server.uploads.get(auth.get("organizationcertificatepic").getAsString().substring(7)).length > 0);
    }

    @Test
    public void addAShareholderThenDeleteIt() throws Exception {
        ActivityController<Activity> certification = open(dashboard("13800000001"), R.id.organization_identification_layout);
        Activity form = open(certification.get(), R.id.addgd).get();
        tap(form, R.id.add_gudong);
        // An empty shareholder form is refused with the shared empty_tip toast.
        assertEquals(context.getString(R.string.empty_tip), ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_shareholder, "李华");
        type(form, R.id.edit_certificate, "320102198001010099");
        tap(form, R.id.add_gudong);
        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the certification screen reloads its shareholders, showing the new
        // one next to 王海.
        certification.pause().resume();
        waitFor(() -> shows(certification.get(), "320102198001010099") && shows(certification.get(), "王海"));
        // Each shareholder row has its own delete button, and deleting 李华 leaves 王海 in place.
        row(certification.get(), R.id.addview, "李华").findViewById(R.id.delgd).performClick();
        waitFor(() -> !shows(certification.get(), "李华") && shows(certification.get(), "王海"));
    }

    @Test
    public void editTheProfileAndTheSchoolDetailShowsIt() throws Exception {
        Activity form = open(dashboard("13800000001"), R.id.personal_info_layout).get();
        waitFor(() -> shows(form, "文化课 - 数学") && shows(form, "王海") && shows(form, "玄武区"));
        type(form, R.id.organizationname, "阳光教育培训学校");
        type(form, R.id.contactname, "王晓海");
        type(form, R.id.siturl, "http://www.sun.example/");
        tap(form, R.id.organizationtype);
        ExpandableListView types = form.findViewById(R.id.type_layout);
        types.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group, 1 its first child and 2 its second
        // child, which gives 文化课 - 英语.
        types.performItemClick(null, 2, 0);
        assertEquals("文化课 - 英语", ((TextView) form.findViewById(R.id.organizationtype)).getText().toString());
        // The one-second pause lets the area spinners finish loading before district 1 is chosen,
        // which is stored as area 320106.
        settle(1000);
        ((Spinner) form.findViewById(R.id.jigou_location3)).setSelection(1);
        // The address button looks up coordinates, shown as a latitude of 32.0415 and stored with
        // a longitude of 118.7841.
        tap(form, R.id.addressinfo);
        waitFor(() -> shows(form, "32.0415"));
        pickPhoto(form, R.id.organizationlog, 1);
        tap(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Activity school = Robolectric.buildActivity(SchoolDetailActivity.class, new Intent().putExtra("id", "101")).setup().get();
        waitFor(() -> shows(school, "阳光教育培训学校") && shows(school, "王晓海"));
        JsonObject org = stored("orgs", "organizationid", "101");
        // The type chosen as 文化课 - 英语 is stored under the key yingyu.
        assertEquals("yingyu", org.get("lessontype").getAsString());
        assertEquals("320106", org.get("area").getAsString());
        assertEquals("118.7841", org.get("longitude").getAsString());
        // The stored logo path, minus its first seven characters, has to be a key in
        // server.uploads.
        assertTrue(server.uploads.containsKey(org.get("organizationlog").getAsString().substring(7)));
    }

    @Test
    public void theProfileSavesItsShownLogoWithoutExternalStorage() throws Exception {
        // External storage is pointed at a directory that does not exist, so saving must not
        // depend on it.
        ShadowEnvironment.setExternalStorageDirectory(new File(context.getCacheDir(), "no-such-card").toPath());
        Activity form = open(dashboard("13800000001"), R.id.personal_info_layout).get();
        waitFor(() -> shows(form, "王海") && shows(form, "玄武区"));
        type(form, R.id.siturl, "http://www.sun.example/");
        tap(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchPushClearTheCacheShareAndOpenHistory() throws Exception {
        Activity settings = open(dashboard("13800000011"), R.id.setting_layout).get();
        // The push library's static stopped field is read by reflection to see whether switching
        // push off really stops it.
        java.lang.reflect.Field stopped = cn.jpush.android.api.JPushInterface.class.getDeclaredField("stopped");
        stopped.setAccessible(true);
        settings.findViewById(R.id.push_switch).performClick();
        // Each read passes the default opposite to the expected value, so only a stored value can
        // make the check pass.
        assertFalse(SharedPrefsUtil.getBoolean(context, "push", true));
        assertTrue(stopped.getBoolean(null));
        settings.findViewById(R.id.push_switch).performClick();
        assertTrue(SharedPrefsUtil.getBoolean(context, "push", false));
        assertFalse(stopped.getBoolean(null));
        // A file placed in the cache directory must be gone after clearing the cache.
        File cached = new File(settings.getCacheDir(), "old.jpg");
        assertTrue(cached.createNewFile());
        tap(settings, R.id.cache_layout);
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        tap(settings, R.id.app_share_layout);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped intent carries the download link as its text.
        assertEquals("http://www.app-host.example/app.apk", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Activity history = open(settings, R.id.histroy_push_layout).get();
        waitFor(() -> shows(history, "刘洋报名了少儿钢琴启蒙。"));
    }

    /** What the screens refuse: nothing ticked, a taken phone, dates out of order, posts past the quota, a declined invitation. */
    @Test
    public void refusalsAndTheDeclineBranch() throws Exception {
        MainActivity centre = dashboard("13800000001");
        Activity teachers = open(centre, R.id.myteacher_layout).get();
        waitFor(() -> shows(teachers, "李明"));
        // Agreeing with nothing ticked is refused before any request.
        tap(teachers, R.id.several_agree);
        assertEquals("请先选择教师", ShadowToast.getTextOfLatestToast());
        Activity account = open(centre, R.id.add_myteacher_layout).get();
        type(account, R.id.shouji, "13800000003");
        type(account, R.id.password, "pass33");
        type(account, R.id.name, "重名");
        // No code is typed, and the taken phone number is refused from the server, leaving the
        // form open.
        tap(account, R.id.register_btn);
        toast("该手机号已注册");
        assertFalse(account.isFinishing());
        Activity form = open(open(centre, R.id.myrecruit_layout).get(), R.id.add_recruit).get();
        int[] fields = {R.id.recruitment, R.id.salary, R.id.workyears, R.id.neednum, R.id.workaddress, R.id.jobdesc};
        for (int field : fields) {
            type(form, field, "6");
        }
        // An end date before the start date trips the date check before the quota is looked at.
        pickDate(form, R.id.endtime, 2027, 1, 1);
        pickDate(form, R.id.begtime, 2027, 2, 1);
        tap(form, R.id.publish_recruit);
        assertEquals("结束日期需在开始日期之后哦", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.begtime, 2026, 12, 1);
        synchronized (server) {
            // With the quota at one and this org already holding a post, publishing is refused.
            stored("orgs", "organizationid", "101").addProperty("jobquota", "1");
        }
        tap(form, R.id.publish_recruit);
        toast("招聘信息已达上限（1条）");
        assertFalse(form.isFinishing());
        Activity invite = open(centre, R.id.longinfo_layout).get();
        waitFor(() -> shows(invite, "启明艺术中心"));
        // Declining shows its own message and does not add this org to the list of joined orgs.
        tap(invite, R.id.cancle);
        waitFor(() -> shows(invite, "您不同意发起"));
        assertFalse(shows(invite, "阳光培训学校"));
    }
}
