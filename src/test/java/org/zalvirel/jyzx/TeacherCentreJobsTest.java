/*
 * Tests the teacher centre reached from the fifth tab of MainActivity after a teacher logs in, and
 * each test drives its screens with taps and typed text. Each test then checks both what is shown
 * and what the stub server stored in server.db or server.uploads. centre() is the common entry
 * point, and the tests then open the centre's rows from the activity it returns. pickRow, backTo
 * and check supply list taps, the return to a paused screen, and radio-button checks. teacher()
 * reads a teacher's row from server.db by id. Tests that change data check the server after the
 * screen finishes, then call backTo so the screen below reloads and shows the new state.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyTeacher;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_Idnetification;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_MyOrganization;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_MyProject;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_PersonalInfo;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

/** The teacher centre's jobs, each driven from the 'me' tab of a logged-in teacher against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCentreJobsTest extends ServerTest {
    /** Logs the teacher in and opens 'me', once the centre shows the text. */
    ActivityController<MainActivity> centre(String phone, String shown) throws Exception {
        // The login happens before MainActivity is built, and every caller uses the same password;
        // a failed login stops the test here rather than at a missing text.
        assertTrue(logIn(phone, "123456"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        homeLoaded();
        tap(main.get(), R.id.tab_5);
        // Returning only once the text is shown lets callers tap the centre's rows knowing the
        // server's answer has been applied.
        waitFor(() -> shows(main.get(), shown));
        return main;
    }

    /** Taps a row of a shown list once the server's rows are in it. */
    static void pickRow(Activity activity, int id, int row) throws Exception {
        RecyclerView list = activity.findViewById(id);
        // The list must be visible, have an adapter and hold more than row items, so row 0 needs a
        // count of at least 1; without this wait the view holder lookup below finds nothing.
        waitFor(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        // A RecyclerView that has not been measured and laid out has no view holders, so it is
        // given an exact 480 by 800 size before the row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // performClick returns true only when a click listener ran, so the assertion also proves
        // the row reacts to taps.
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.performClick());
    }

    /** Back on the screen below: it comes to the front again and reloads. */
    static void backTo(ActivityController<? extends Activity> below) {
        // Pausing and then resuming runs the activity's resume step again, and idling the main
        // looper runs what that step posted.
        below.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks a radio button, which has no click listener of its own. */
    static void check(Activity activity, int id) {
        // Idling first lets pending main-looper work finish, so the radio button is found among
        // the views actually shown.
        shadowOf(Looper.getMainLooper()).idle();
        shown(activity.getWindow().getDecorView(), id).performClick();
    }

    JsonObject teacher(String id) {
        // The id is turned into an array index by subtracting 201, so "202" reads index 1; this
        // relies on the teachers array being ordered by id from 201.
        return server.db.getAsJsonArray("teachers").get(Integer.parseInt(id) - 201).getAsJsonObject();
    }

    @Test
    public void dashboardShowsTheTeacherAndEachRowOpensItsScreen() throws Exception {
        MainActivity main = centre("13800000002", "李明").get();
        for (String text : new String[] {"阳光培训学校", "已认证", "名师", "(1)"}) {
            assertTrue(text, shows(main, text));
        }
        int[] rows = {R.id.my_organization_layout, R.id.my_project_layout, R.id.personal_info_layout, R.id.teacher_identification_layout};
        Class<?>[] screens = {TeacherCenter_MyOrganization.class, TeacherCenter_MyProject.class, TeacherCenter_PersonalInfo.class, TeacherCenter_Idnetification.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the start made by its own tap.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("201", started.getStringExtra("teacherid"));
        }
    }

    @Test
    public void myOrganisationShowsTheRequestState() throws Exception {
        MainActivity main = centre("13800000013", "赵强").get();
        Activity mine = open(main, R.id.my_organization_layout).get();
        waitFor(() -> shows(mine, "阳光培训学校") && shows(mine, "未审核") && shows(mine, "南京市玄武区中山路18号"));
    }

    @Test
    public void joinAnotherOrganisationWhichThenSeesTheRequest() throws Exception {
        MainActivity main = centre("13800000002", "李明").get();
        ActivityController<Activity> mine = open(main, R.id.my_organization_layout);
        // The current approved organisation must be shown before the change screen is opened from
        // it.
        waitFor(() -> shows(mine.get(), "审核通过"));
        Activity change = open(mine.get(), R.id.change_organization).get();
        type(change, R.id.connectorg, "启明");
        pickRow(change, R.id.recyclerView, 0);
        tap(change, R.id.connect_organization);
        // The change screen finishes only once the request has been accepted, so the toast is read
        // after that.
        waitFor(change::isFinishing);
        assertEquals("申请已提交，等待机构审核", ShadowToast.getTextOfLatestToast());
        backTo(mine);
        // After the reload, the new organisation shows with the unreviewed state in place of the
        // approved one.
        waitFor(() -> shows(mine.get(), "启明艺术中心") && shows(mine.get(), "未审核"));
        // Organisation 102's teacher list is built directly from an intent carrying orgid, to
        // check the request also appears on the organisation's side.
        Intent orgTeachers = new Intent(context, OrganizationCenter_MyTeacher.class).putExtra("orgid", "102");
        Activity org = Robolectric.buildActivity(OrganizationCenter_MyTeacher.class, orgTeachers).setup().get();
        waitFor(() -> shows(org, "李明"));
    }

    @Test
    public void myCoursesOpenTheirDetailAndADeletedOneLeavesTheList() throws Exception {
        MainActivity main = centre("13800000002", "李明").get();
        Activity courses = open(main, R.id.my_project_layout).get();
        pickRow(courses, R.id.myproject_list, 0);
        Activity detail = open(courses).get();
        waitFor(() -> shows(detail, "初中数学提高班") && shows(detail, "李明"));
        // Selecting all and cancelling unlinks every listed course, which the server records as an
        // empty teacherid on lessons[0].
        tap(courses, R.id.select_all);
        tap(courses, R.id.cancel_connect);
        waitFor(() -> !shows(courses, "初中数学提高班"));
        assertEquals("", server.db.getAsJsonArray("lessons").get(0).getAsJsonObject().get("teacherid").getAsString());
    }

    @Test
    public void applyToTeachACourseThenItIsAmongMyCourses() throws Exception {
        MainActivity main = centre("13800000012", "陈静").get();
        ActivityController<Activity> courses = open(main, R.id.my_project_layout);
        waitFor(() -> shows(courses.get(), "少儿钢琴启蒙"));
        Activity connect = open(courses.get(), R.id.add_project).get();
        type(connect, R.id.connectproject, "美术");
        pickRow(connect, R.id.recyclerView, 0);
        tap(connect, R.id.connect_organization);
        waitFor(connect::isFinishing);
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        backTo(courses);
        waitFor(() -> shows(courses.get(), "儿童美术创意") && shows(courses.get(), "少儿钢琴启蒙"));
    }

    @Test
    public void certificationWithAPhotoShowsOnTheDashboard() throws Exception {
        // Teacher 202 starts uncertified, so the centre is awaited on "未认证" and later expected to
        // switch to "已认证".
        ActivityController<MainActivity> main = centre("13800000012", "未认证");
        Activity iden = open(main.get(), R.id.teacher_identification_layout).get();
        waitFor(() -> shows(iden, "20133201022") && shows(iden, "钢琴教师"));
        type(iden, R.id.teachertitle, "高级教师");
        pickPhoto(iden, R.id.picfile, 0);
        tap(iden, R.id.save);
        waitFor(iden::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject auth = teacher("202").getAsJsonObject("teacherauth");
        assertEquals("高级教师", auth.get("teachertitle").getAsString());
        // The first seven characters of the stored picture value are dropped before it is looked
        // up among server.uploads' keys.
        assertTrue(server.uploads.containsKey(auth.get("certificatenpic").getAsString().substring(7)));
        backTo(main);
        waitFor(() -> shows(main.get(), "已认证"));
    }

    @Test
    public void editTheProfileWithSexDatesAndPhoto() throws Exception {
        ActivityController<MainActivity> main = centre("13800000012", "陈静");
        Activity info = open(main.get(), R.id.personal_info_layout).get();
        // Typing starts only once the server's values are shown, so the edits are made on a loaded
        // form.
        waitFor(() -> shows(info, "1990-02-20") && shows(info, "钢琴十级"));
        type(info, R.id.teachername, "陈静怡");
        check(info, R.id.myRadioButton1);
        pickDate(info, R.id.workingday, 2014, 3, 5);
        pickPhoto(info, R.id.teacherpic, 0);
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        JsonObject row = teacher("202");
        // Checking the first radio button saves sex as "1".
        assertEquals("1", row.get("sex").getAsString());
        assertEquals("2014-03-05", row.get("workingday").getAsString());
        assertTrue(server.uploads.containsKey(row.get("teacherpic").getAsString().substring(7)));
        backTo(main);
        waitFor(() -> shows(main.get(), "陈静怡"));
        // A second opening must show the saved date and keep the first radio button checked,
        // showing the edit round-trips through the server.
        Activity again = open(main.get(), R.id.personal_info_layout).get();
        waitFor(() -> shows(again, "2014-03-05"));
        assertTrue(((RadioButton) again.findViewById(R.id.myRadioButton1)).isChecked());
    }

    @Test
    public void organisationRequestsTheServerRefuses() throws Exception {
        Activity mine = open(centre("13800000013", "赵强").get(), R.id.my_organization_layout).get();
        Activity screen = open(mine, R.id.change_organization).get();
        type(screen, R.id.connectorg, "阳光");
        pickRow(screen, R.id.recyclerView, 0);
        tap(screen, R.id.connect_organization);
        // Teacher 203 has already applied to this organisation, so the server refuses: the toast
        // appears, the screen stays open and orgid stays "101".
        waitFor(() -> "已申请该机构，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("101", teacher("203").get("orgid").getAsString());
    }

    @Test
    public void theProfileRefusesAnEmptyField() throws Exception {
        Activity info = open(centre("13800000013", "赵强").get(), R.id.personal_info_layout).get();
        waitFor(() -> shows(info, "英语专业八级。"));
        type(info, R.id.postalcode, "");
        tap(info, R.id.save);
        // The empty field is caught without waiting for the server; the stored postal code
        // "210018" is unchanged.
        assertEquals(context.getString(R.string.empty_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("210018", teacher("203").get("postalcode").getAsString());
    }

    @Test
    public void leavingTheCentreBeforeItsRequestsFailKeepsTheApp() throws Exception {
        assertTrue(logIn("13800000002", "123456"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        homeLoaded();
        // a server that takes the requests, never answers, and drops them once the centre has gone
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("jyzx.server", "http://127.0.0.1:" + silent.getLocalPort());
            tap(main.get(), R.id.tab_5);
            tap(main.get(), R.id.tab_1);
        }
        // After the dropped requests have failed, the real server's URL is restored and the centre
        // must load normally again.
        quiet();
        System.setProperty("jyzx.server", server.url());
        tap(main.get(), R.id.tab_5);
        waitFor(() -> shows(main.get(), "李明"));
    }

    /** Taps the first row found for one text, types another over it and submits: the screen asks again. */
    static void submitOtherText(Activity screen, int field, String picked, String typed, String asked) throws Exception {
        // A row is picked for the first text and then the field is overwritten, so the submit sees
        // typed text that no longer matches the picked row.
        type(screen, field, picked);
        pickRow(screen, R.id.recyclerView, 0);
        type(screen, field, typed);
        tap(screen, R.id.connect_organization);
        quiet();
        assertEquals(asked, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedRowIsNotSubmittedOnceTheFieldShowsOtherText() throws Exception {
        MainActivity main = centre("13800000012", "陈静").get();
        Activity change = open(open(main, R.id.my_organization_layout).get(), R.id.change_organization).get();
        submitOtherText(change, R.id.connectorg, "阳光", "启明", "请输入关联机构");
        // The refused organisation request leaves teacher 202's orgid at "102".
        assertEquals("102", teacher("202").get("orgid").getAsString());
        Activity connect = open(open(main, R.id.my_project_layout).get(), R.id.add_project).get();
        submitOtherText(connect, R.id.connectproject, "美术", "", "请输入关联课程");
        // The course search picks lessons[3], and after the empty submit its teacherid is still
        // empty.
        assertEquals("", server.db.getAsJsonArray("lessons").get(3).getAsJsonObject().get("teacherid").getAsString());
    }

    @Test
    public void theProfileSavedBeforeItLoadsAsksForTheMissingValues() throws Exception {
        MainActivity main = centre("13800000013", "赵强").get();
        // The screen is opened and saved while holding the server object's monitor, and save is
        // tapped without waiting for the profile's values to appear.
        synchronized (server) {
            Activity info = open(main, R.id.personal_info_layout).get();
            tap(info, R.id.save);
            assertEquals(context.getString(R.string.empty_tip), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void certificationWithTheShownPhotoKeepsNoCopyOnSharedStorage() throws Exception {
        Activity iden = open(centre("13800000012", "未认证").get(), R.id.teacher_identification_layout).get();
        waitFor(() -> shows(iden, "20133201022"));
        // Save is tapped without picking a photo, so the photo already shown is the one uploaded.
        tap(iden, R.id.save);
        waitFor(iden::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.uploads.containsKey(teacher("202").getAsJsonObject("teacherauth").get("certificatenpic").getAsString().substring(7)));
        // No tempPhoto.png may be left in the external storage directory after the upload.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "tempPhoto.png").exists());
    }
}
