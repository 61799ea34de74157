/*
 * Drives the organisation centre screens with Robolectric and checks them against the JSON tables
 * in server.db, which the tests both read and write. The helpers build a screen with one string
 * extra, read list rows and text views, look up or insert stored rows, and submit the publish
 * form. Each test acts through taps and typing, then waits for the screen or the stored rows to
 * change. Status codes of sign-ups as these tests use them: "0" is pending (shown as 未审核), "1"
 * approved (审核通过) and "2" refused (审核拒绝). Some tests edit server.db behind a loaded screen to
 * check that the server, not the list, decides.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyProject;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyRecruit;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyTeacher;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_PersonalInfo;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_ProjectDetail;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_PublishProject;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_SignupDetail;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_SignupInfo;
import org.zalvirel.jyzx.widget.RegisterTeacher;

/** Organisation centre, part 1: the dashboard, courses and sign-ups, driven through the screens against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OrgCentreJobsTest extends ServerTest {
    <T extends Activity> ActivityController<T> screen(Class<T> type, String key, String value) {
        // setup() takes the activity through create, start and resume, so its first load has
        // begun. The controller itself is returned so a test can later pause, resume or destroy
        // that same screen.
        return Robolectric.buildActivity(type, new Intent(context, type).putExtra(key, value)).setup();
    }

    static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // -1 stands for "no adapter yet", which keeps a wait such as count == 0 from passing
        // before the list has been given any data.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // Robolectric gives the RecyclerView no real window pass, so it is measured at 480px wide
        // and at most 2000px tall and laid out by hand. Only positions laid out this way have a
        // view holder, so the position asked for must be among the rows that fit in that height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first row whose view shows the text, rescanning all rows on each check so rows
     * that arrive later are found. found is a one-element array because the lambda may only
     * capture effectively final locals.
     */
    static View row(Activity screen, int list, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            // The found[0] == null test stops the scan at the first match; a count of -1 (no
            // adapter) means no row is scanned on that check.
            for (int i = 0; found[0] == null && i < count(screen, list); i++) {
                found[0] = shows(row(screen, list, i), text) ? row(screen, list, i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Linear scan of the named table comparing the field as a string; the first match is returned
     * and null means no row has that value, which tests use to assert a deletion.
     */
    JsonObject stored(String table, String field, String value) {
        for (JsonElement row : server.db.getAsJsonArray(table)) {
            if (value.equals(row.getAsJsonObject().get(field).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A pending sign-up, as a student's enrolment leaves it; its id. */
    String signUp(String lessonid, String studentid) {
        JsonObject row = new JsonObject();
        // The id is "9", then the table's current size, then the lesson id: with two rows already
        // present and lesson 502 it is "92502". The size grows with each insert, so repeated calls
        // for one lesson get different ids.
        row.addProperty("id", "9" + server.db.getAsJsonArray("signups").size() + lessonid);
        // Status "0" makes the row a pending sign-up, which the lists show under the already
        // filter and the detail shows as 未审核.
        for (String[] field : new String[][] {{"lessonid", lessonid}, {"studentid", studentid}, {"status", "0"}, {"remark", ""}, {"showtime", "2027-01-02"}}) {
            row.addProperty(field[0], field[1]);
        }
        server.db.getAsJsonArray("signups").add(row);
        return row.get("id").getAsString();
    }

    static String submit(Activity form) throws InterruptedException {
        // Clearing first means an earlier toast with the same text cannot end the wait; the
        // returned text is the one this tap produced.
        ShadowToast.reset();
        tap(form, R.id.publish_project);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void pickType(Activity form, int group, int child) throws InterruptedException {
        tap(form, R.id.lessontype);
        ExpandableListView types = form.findViewById(R.id.type_layout);
        // The type tree gets its adapter only after the lessontype tap, so groups cannot be
        // expanded before this wait.
        waitFor(() -> types.getExpandableListAdapter() != null);
        types.expandGroup(group);
        // The child is clicked by its flat position after its group is expanded; pickType(form, 0,
        // 1) below selects 文化课 - 英语.
        types.performItemClick(null, types.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
    }

    /**
     * Logged in as the organisation, the fifth tab shows its name, score, review count and status.
     * Each entry row is tapped in turn; rows, screens and extras pair up by index, and each extra
     * is written as key=value. For example longinfo_layout must start Integrity with id 1201.
     * getNextStartedActivity consumes the intent, so each pass sees only the one its own tap
     * started.
     */
    @Test
    public void dashboardShowsTheOrgFromTheServerAndEachRowOpensItsScreen() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        tap(main, R.id.tab_5);
        waitFor(() -> shows(main, "阳光培训学校") && shows(main, "3B分"));
        assertTrue(shows(main, "(2)") && shows(main, "已认证"));
        assertEquals("1", text(main, R.id.apply_num));
        assertEquals("0", text(main, R.id.people_num));
        int[] rows = {R.id.myproject_layout, R.id.signupinfo_layout, R.id.myteacher_layout, R.id.longinfo_layout, R.id.myrecruit_layout,
                R.id.organization_identification_layout, R.id.add_myteacher_layout, R.id.personal_info_layout};
        Class<?>[] screens = {OrganizationCenter_MyProject.class, OrganizationCenter_SignupInfo.class, OrganizationCenter_MyTeacher.class,
                OrganizationCenter_Integrity.class, OrganizationCenter_MyRecruit.class, OrganizationCenter_Identification.class,
                RegisterTeacher.class, OrganizationCenter_PersonalInfo.class};
        String[] extras = {"orgid=101", "orgid=101", "orgid=101", "id=1201", "id=101", "id=101", "id=101", "id=101"};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // "orgid=101" splits into key orgid and expected value 101.
            String[] extra = extras[i].split("=");
            assertEquals(extra[1], started.getStringExtra(extra[0]));
        }
    }

    /**
     * Lesson 501 has one student, so its checkbox is hidden and select all then delete removes
     * only lesson 502, from both the list and the lessons table.
     */
    @Test
    public void manageCoursesDeletesTheLessonsWithoutStudentsAndOpensEditAndDetail() throws Exception {
        OrganizationCenter_MyProject list = screen(OrganizationCenter_MyProject.class, "orgid", "101").get();
        View maths = row(list, R.id.myproject_list, "初中数学提高班");
        assertTrue(shows(maths, "已有1人报名"));
        assertEquals(View.INVISIBLE, maths.findViewById(R.id.checkbox).getVisibility());
        maths.performClick();
        assertEquals("501", started(list, OrganizationCenter_ProjectDetail.class).getStringExtra("id"));
        row(list, R.id.myproject_list, "初中数学提高班").findViewById(R.id.updateproject).performClick();
        assertEquals("501", started(list, OrganizationCenter_PublishProject.class).getStringExtra("id"));
        tap(list, R.id.select_all);
        tap(list, R.id.cancel_connect);
        waitFor(() -> count(list, R.id.myproject_list) == 1);
        assertTrue(shows(list, "初中数学提高班"));
        assertFalse(shows(list, "小学英语口语"));
        assertEquals(null, stored("lessons", "id", "502"));
    }

    /**
     * Waiting for the two lessons first makes sure the list has loaded before add_project opens
     * the form. Position 1 of the teacher spinner is 李明, teacher 201.
     */
    @Test
    public void publishACourseThenItShowsInTheListAndOnTheHomePage() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        ActivityController<OrganizationCenter_MyProject> list = screen(OrganizationCenter_MyProject.class, "orgid", "101");
        waitFor(() -> count(list.get(), R.id.myproject_list) == 2);
        tap(list.get(), R.id.add_project);
        Activity form = open(list.get()).get();
        Spinner teachers = form.findViewById(R.id.edit_teacher);
        // The teacher spinner fills after the form opens, so selection must wait for both entries.
        waitFor(() -> teachers.getCount() == 2);
        assertEquals("李明", teachers.getItemAtPosition(1));
        type(form, R.id.edit_projectname, "高中物理竞赛班");
        type(form, R.id.edit_studytime, "30");
        type(form, R.id.edit_price, "1800");
        type(form, R.id.edit_introduce, "面向高一高二学生的物理竞赛辅导。");
        ((Spinner) form.findViewById(R.id.edit_projecttime)).setSelection(2);
        teachers.setSelection(1);
        pickType(form, 0, 1);
        assertEquals("文化课 - 英语", text(form, R.id.lessontype));
        pickDate(form, R.id.begtime, 2027, 5, 1);
        pickDate(form, R.id.endtime, 2027, 6, 30);
        assertEquals("发布成功", submit(form));
        // A successful publish finishes the form.
        assertTrue(form.isFinishing());
        JsonObject lesson = stored("lessons", "lessonname", "高中物理竞赛班");
        // The stored fields are joined in the order of the expected string: period spinner
        // position 2 is stored as type2, the chosen type as wenhua and yingyu, and the picked
        // dates as 2027-05-01 and 2027-06-30.
        assertEquals("101 30 1800 type2 201 2027-05-01 2027-06-30 wenhua yingyu", String.join(" ", lesson.get("orgid").getAsString(),
                lesson.get("period").getAsString(), lesson.get("tuition").getAsString(), lesson.get("studytime").getAsString(), lesson.get("teacherid").getAsString(),
                lesson.get("bdate").getAsString(), lesson.get("edate").getAsString(), lesson.get("lessonbigtype").getAsString(), lesson.get("lessontype").getAsString()));
        // Pausing and resuming the list screen makes it show the new lesson; a fresh main screen
        // then shows it on the home page as well.
        list.pause().resume();
        waitFor(() -> shows(list.get(), "高中物理竞赛班"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        waitFor(() -> shows(home, "高中物理竞赛班"));
    }

    /**
     * Each submit shows the toast for the first field still wrong, so fields are filled one at a
     * time in the form's checking order: name, hours, price, introduction, end date, start date,
     * date order, then type. None of these submits stores the lesson.
     */
    @Test
    public void publishFormShowsAToastForEachEmptyOrWrongField() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        ActivityController<OrganizationCenter_PublishProject> publish = screen(OrganizationCenter_PublishProject.class, "id", "fabu");
        OrganizationCenter_PublishProject form = publish.get();
        assertEquals(context.getString(R.string.empty_projectname), submit(form));
        type(form, R.id.edit_projectname, "书法入门");
        assertEquals(context.getString(R.string.empty_ks), submit(form));
        type(form, R.id.edit_studytime, "10");
        assertEquals(context.getString(R.string.empty_jg), submit(form));
        type(form, R.id.edit_price, "500");
        assertEquals(context.getString(R.string.empty_js), submit(form));
        type(form, R.id.edit_introduce, "毛笔字基础。");
        assertEquals("请填写结束时间", submit(form));
        pickDate(form, R.id.endtime, 2027, 3, 1);
        assertEquals("请填写开始时间", submit(form));
        pickDate(form, R.id.begtime, 2027, 4, 1);
        // A start of 2027-04-01 after the end of 2027-03-01 is refused; moving the start to
        // 2027-02-01 gets past this check.
        assertEquals("结束日期需在开始日期之后哦", submit(form));
        pickDate(form, R.id.begtime, 2027, 2, 1);
        assertEquals("请填写课程类型", submit(form));
        assertEquals(null, stored("lessons", "lessonname", "书法入门"));
        // editing: an emptied hours field names the hours (the left form, destroyed, fills from no event)
        publish.destroy();
        OrganizationCenter_PublishProject edit = screen(OrganizationCenter_PublishProject.class, "id", "501").get();
        // The edit form for lesson 501 is filled with 24 hours first, so clearing it tests the
        // emptied value rather than a form not yet filled.
        waitFor(() -> text(edit, R.id.edit_studytime).equals("24"));
        type(edit, R.id.edit_studytime, "");
        assertEquals(context.getString(R.string.empty_ks), submit(edit));
    }

    /**
     * The edit form opened from the list's edit button is titled 编辑课程 and filled from lesson 501,
     * with period position 3 and teacher 李明. After a save with a new name and price, studytime
     * type3, teacher 201 and type shuxue remain stored as before.
     */
    @Test
    public void editACourseFromTheListFillsTheFormAndSavesTheChange() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        ActivityController<OrganizationCenter_MyProject> list = screen(OrganizationCenter_MyProject.class, "orgid", "101");
        row(list.get(), R.id.myproject_list, "初中数学提高班").findViewById(R.id.updateproject).performClick();
        Activity form = open(list.get()).get();
        Spinner teachers = form.findViewById(R.id.edit_teacher);
        waitFor(() -> teachers.getCount() == 2);
        assertEquals("编辑课程", text(form, R.id.title));
        assertEquals("初中数学提高班 24 1200 2027-01-05 2027-03-30 文化课-数学", String.join(" ", text(form, R.id.edit_projectname), text(form, R.id.edit_studytime),
                text(form, R.id.edit_price), text(form, R.id.begtime), text(form, R.id.endtime), text(form, R.id.lessontype)));
        assertEquals(3, ((Spinner) form.findViewById(R.id.edit_projecttime)).getSelectedItemPosition());
        assertEquals("李明", teachers.getSelectedItem());
        type(form, R.id.edit_projectname, "初中数学冲刺班");
        type(form, R.id.edit_price, "1500");
        assertEquals("发布成功", submit(form));
        list.pause().resume();
        waitFor(() -> shows(list.get(), "初中数学冲刺班") && shows(list.get(), "1500元"));
        JsonObject lesson = stored("lessons", "id", "501");
        assertEquals("type3 201 shuxue", lesson.get("studytime").getAsString() + " " + lesson.get("teacherid").getAsString() + " " + lesson.get("lessontype").getAsString());
    }

    /**
     * Only the start date is changed, to 2027-02-01, and saved. A new form for the same lesson
     * then reads that stored start, so an end of 2027-01-20 is refused and the stored end stays
     * 2027-03-30.
     */
    @Test
    public void editingOneDateChecksItAgainstTheOtherStoredDate() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        ActivityController<OrganizationCenter_PublishProject> first = screen(OrganizationCenter_PublishProject.class, "id", "501");
        OrganizationCenter_PublishProject edit = first.get();
        // Wait until the form holds the stored start before changing it.
        waitFor(() -> text(edit, R.id.begtime).equals("2027-01-05"));
        pickDate(edit, R.id.begtime, 2027, 2, 1);
        assertEquals("发布成功", submit(edit));
        assertEquals("2027-02-01", stored("lessons", "id", "501").get("bdate").getAsString());
        // destroyed as the system does with a finished screen, so it no longer fills from the next one's events
        first.destroy();
        OrganizationCenter_PublishProject again = screen(OrganizationCenter_PublishProject.class, "id", "501").get();
        // The new screen must show the updated start, since it is the date the new end is checked
        // against.
        waitFor(() -> text(again, R.id.begtime).equals("2027-02-01"));
        pickDate(again, R.id.endtime, 2027, 1, 20);
        assertEquals("结束日期需在开始日期之后哦", submit(again));
        assertEquals("2027-03-30", stored("lessons", "id", "501").get("edate").getAsString());
    }

    @Test
    public void courseDetailFromTheListShowsTheLessonsFields() throws Exception {
        OrganizationCenter_MyProject list = screen(OrganizationCenter_MyProject.class, "orgid", "101").get();
        row(list, R.id.myproject_list, "初中数学提高班").performClick();
        Activity detail = open(list).get();
        for (String field : new String[] {"初中数学提高班", "文化课-数学", "李明", "周末", "24课时", "1200元", "2027-01-05", "2027-03-30", "针对初二、初三学生的数学提高课程。"}) {
            // Each field is waited for on its own, because the detail fills after the screen
            // opens.
            waitFor(() -> shows(detail, field));
        }
    }

    /**
     * With one sign-up already stored for the organisation, three more make four in the full list;
     * haveagree shows the one approved, already shows the three pending. Approving rows 0 and 1
     * leaves one pending; refusing it sets status "2". The full list then shows the refused one,
     * and deleting it leaves three and removes the row from the table.
     */
    @Test
    public void signupsFilterAndApproveRefuseAndDeleteSeveral() throws Exception {
        signUp("502", "301");
        signUp("502", "302");
        String third = signUp("501", "302");
        OrganizationCenter_SignupInfo list = screen(OrganizationCenter_SignupInfo.class, "orgid", "101").get();
        waitFor(() -> count(list, R.id.signupinfo_list) == 4);
        tap(list, R.id.haveagree);
        waitFor(() -> count(list, R.id.signupinfo_list) == 1);
        tap(list, R.id.already);
        waitFor(() -> count(list, R.id.signupinfo_list) == 3);
        assertTrue(shows(row(list, R.id.signupinfo_list, 0), "张小雨") && shows(row(list, R.id.signupinfo_list, 0), "13800000003"));
        row(list, R.id.signupinfo_list, 0).findViewById(R.id.checkbox).performClick();
        row(list, R.id.signupinfo_list, 1).findViewById(R.id.checkbox).performClick();
        tap(list, R.id.several_agree);
        waitFor(() -> count(list, R.id.signupinfo_list) == 1);
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        row(list, R.id.signupinfo_list, 0).findViewById(R.id.checkbox).performClick();
        tap(list, R.id.cancel_connect);
        waitFor(() -> count(list, R.id.signupinfo_list) == 0);
        assertEquals("2", stored("signups", "id", third).get("status").getAsString());
        tap(list, R.id.alltype);
        row(list, R.id.signupinfo_list, "审核拒绝").findViewById(R.id.checkbox).performClick();
        tap(list, R.id.cancel_delete);
        waitFor(() -> count(list, R.id.signupinfo_list) == 3 && !shows(list, "审核拒绝"));
        assertEquals(null, stored("signups", "id", third));
    }

    /**
     * Twelve pending sign-ups are more rows than the screen shows; select all must still include
     * every one, so approving empties the pending list.
     */
    @Test
    public void selectAllReachesTheSignupsBelowTheScreen() throws Exception {
        for (int i = 0; i < 12; i++) {
            signUp("502", i % 2 == 0 ? "301" : "302");
        }
        OrganizationCenter_SignupInfo list = screen(OrganizationCenter_SignupInfo.class, "orgid", "101").get();
        tap(list, R.id.already);
        waitFor(() -> count(list, R.id.signupinfo_list) == 12);
        tap(list, R.id.select_all);
        tap(list, R.id.several_agree);
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()) && count(list, R.id.signupinfo_list) == 0);
    }

    /**
     * The first pending sign-up's detail shows its status, date, lesson, price and student, and
     * agreeing finishes the detail. After the list reloads, the second is refused with the reason
     * typed into the dialog. A fresh detail for it then shows both the refusal and the reason.
     */
    @Test
    public void oneSignupIsApprovedOrRefusedWithAReason() throws Exception {
        signUp("502", "301");
        String second = signUp("502", "302");
        ActivityController<OrganizationCenter_SignupInfo> list = screen(OrganizationCenter_SignupInfo.class, "orgid", "101");
        tap(list.get(), R.id.already);
        waitFor(() -> count(list.get(), R.id.signupinfo_list) == 2);
        row(list.get(), R.id.signupinfo_list, 0).performClick();
        Activity detail = open(list.get()).get();
        for (String field : new String[] {"未审核", "2027-01-02", "小学英语口语", "800", "张小雨", "13800000003", "10001", "xy@mail.example"}) {
            waitFor(() -> shows(detail, field));
        }
        tap(detail, R.id.agree);
        waitFor(detail::isFinishing);
        list.pause().resume();
        waitFor(() -> count(list.get(), R.id.signupinfo_list) == 1);
        row(list.get(), R.id.signupinfo_list, 0).performClick();
        Activity refusing = open(list.get()).get();
        waitFor(() -> shows(refusing, "刘洋"));
        tap(refusing, R.id.cancle);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editremark)).setText("名额已满");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(refusing::isFinishing);
        OrganizationCenter_SignupDetail refused = screen(OrganizationCenter_SignupDetail.class, "id", second).get();
        waitFor(() -> shows(refused, "审核拒绝") && shows(refused, "名额已满"));
    }

    /**
     * The lesson list was loaded while lesson 502 had no students; a sign-up added afterwards
     * makes the server refuse the delete with the error toast, and the lesson stays. The same
     * holds for sign-ups: the pending row is approved in the table behind the list, so refusing it
     * fails and status stays "1". The approved detail hides its refuse button.
     */
    @Test
    public void theServerRefusesWhatAStaleListNoLongerAllows() throws Exception {
        OrganizationCenter_MyProject lessons = screen(OrganizationCenter_MyProject.class, "orgid", "101").get();
        row(lessons, R.id.myproject_list, "小学英语口语").findViewById(R.id.checkbox).performClick();
        String late = signUp("502", "302");
        ShadowToast.reset();
        tap(lessons, R.id.cancel_connect);
        waitFor(() -> context.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("lessons", "id", "502") != null);
        OrganizationCenter_SignupInfo signups = screen(OrganizationCenter_SignupInfo.class, "orgid", "101").get();
        tap(signups, R.id.already);
        waitFor(() -> count(signups, R.id.signupinfo_list) == 1);
        row(signups, R.id.signupinfo_list, 0).findViewById(R.id.checkbox).performClick();
        // Changing the stored row directly leaves the loaded list showing it as pending.
        stored("signups", "id", late).addProperty("status", "1");
        ShadowToast.reset();
        tap(signups, R.id.cancel_connect);
        waitFor(() -> context.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", stored("signups", "id", late).get("status").getAsString());
        OrganizationCenter_SignupDetail approved = screen(OrganizationCenter_SignupDetail.class, "id", late).get();
        waitFor(() -> shows(approved, "审核通过"));
        assertEquals(View.INVISIBLE, approved.findViewById(R.id.cancle).getVisibility());
    }
}
