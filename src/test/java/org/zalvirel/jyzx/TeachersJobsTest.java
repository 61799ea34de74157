/*
 * Tests the teachers tab, which is tab 3 of MainActivity, and the teacher detail page together
 * with the pages it opens, all against the stub server's db. detail() builds teacher 201's page
 * from an intent, and teachersTab() builds MainActivity and switches to the tab. pickType and a
 * spinner selection filter the list that list() finds. Tests that add teachers to server.db do so
 * before the tab is built, so its first load already includes them.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherProjectActivity;

/** The teachers tab, a teacher's detail page and the pages it opens, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class TeachersJobsTest extends ServerTest {
    /** Teacher 201's detail page, opened as a teacher row opens it, once its rows are filled. */
    Activity detail() throws InterruptedException {
        Intent intent = new Intent(context, TeacherDetailActivity.class).putExtra("teacherid", "201");
        Activity detail = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        // The course-count heading appears only once the page's data has been filled in, so
        // callers can open its rows straight away.
        waitFor(() -> shows(detail, "所授课程（1）"));
        return detail;
    }

    MainActivity teachersTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page must finish loading before the tab is tapped.
        homeLoaded();
        tap(main, R.id.tab_3);
        return main;
    }

    static RecyclerView list(Activity activity) {
        // The teachers list is found as the visible view with id school_list.
        return (RecyclerView) shown(activity.getWindow().getDecorView(), R.id.school_list);
    }

    /** Opens the lesson-type tree and taps its rows in turn, counting the shown groups and children from the top. */
    static void pickType(Activity activity, int... rows) throws InterruptedException {
        tap(activity, R.id.spinner1);
        // Positions are flat positions in the shown tree: once a group is expanded its children
        // follow it. That is why 2 opens the third group and 3 then picks its first child.
        ExpandableListView tree = (ExpandableListView) shown(activity.getWindow().getDecorView(), R.id.spinner1_layout);
        for (int row : rows) {
            // A null view is passed because the click is made only through the tree's item-click
            // path.
            tree.performItemClick(null, row, tree.getItemIdAtPosition(row));
        }
    }

    /** Lets the first page's two requests (each spinner asks once on creation) both arrive. */
    static void settle() throws InterruptedException {
        // The 300 ms of real time lets the server answers reach the main looper, and idling then
        // handles them.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void teachersTabFiltersByLessonTypeAndOpensATeacher() throws Exception {
        MainActivity main = teachersTab();
        waitFor(() -> shows(main, "李明") && shows(main, "陈静"));
        // Teacher 203 is absent from the unfiltered first list.
        assertFalse(shows(main, "赵强"));
        settle();
        // 艺术 (after 全部 and 文化课) opens, then its first child 钢琴
        pickType(main, 2, 3);
        waitFor(() -> shows(main, "陈静") && !shows(main, "李明"));
        assertTrue(shows(main, "钢琴"));
        // Row 0 is the first group, which brings back the whole list.
        pickType(main, 0);
        waitFor(() -> shows(main, "李明") && shows(main, "陈静"));
        // Position 1 of the unfiltered list is teacher 202, the id the started detail page must
        // receive.
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("202", started(main, TeacherDetailActivity.class).getStringExtra("teacherid"));
    }

    @Test
    public void teacherDetailShowsTheTeacherAndOpensTheSchool() throws Exception {
        Activity detail = detail();
        for (String text : new String[] {"李明", "名师", "5A分", "(1)", "个人履历：从事初中数学教学十五年。", "所属学校:阳光培训学校", "教师点评（1）"}) {
            assertTrue(text, shows(detail, text));
        }
        tap(detail, R.id.tv6);
        // The school link starts the school page with the teacher's school id 101 under the extra
        // "id".
        assertEquals("101", started(detail, SchoolDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void aSecondTeachersDetailLeavesTheFirstShowingItsOwnTeacher() throws Exception {
        secondDetailKeepsTheFirst(detail(), "李明", "teacherid", "202", "陈静");
    }

    @Test
    public void aReusedRowShowsNoBadgeForATeacherWithoutALevel() throws Exception {
        addTeachersWithAndWithoutALevel();
        MainActivity main = teachersTab();
        waitFor(() -> shows(main, "好老师0"));
        settle();
        quiet();
        list(main).scrollBy(0, 10000);
        // Scrolling far past the end makes the list load its next page, giving 14 rows in all.
        waitFor(() -> list(main).getAdapter().getItemCount() == 14);
        quiet();
        assertTrue(rowsOfTeachersWithoutALevel(list(main), R.id.title) > 0);
    }

    @Test
    public void selfIntroductionShowsTheTeachersProfile() throws Exception {
        Activity detail = detail();
        Activity info = open(detail, R.id.tv5).get();
        waitFor(() -> shows(info, "数学特级教师"));
    }

    @Test
    public void aStudentEnrolsInATeachersCourse() throws Exception {
        // This student's login is recorded as studentid 302 on the new signup.
        assertTrue(logIn("13800000014", "123456"));
        Activity detail = detail();
        Activity courses = open(detail, R.id.tv7).get();
        waitFor(() -> shows(courses, "初中数学提高班") && shows(courses, "报名"));
        tap(courses, R.id.baoming);
        waitFor(() -> shows(courses, "已报名"));
        assertEquals("报名成功，请等待机构审核", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(courses.getWindow().getDecorView(), R.id.baoming).isEnabled());
        // Index 2 is the signup added here, after the two already in the db; status "0" marks it
        // as waiting.
        JsonObject signup = server.db.getAsJsonArray("signups").get(2).getAsJsonObject();
        assertEquals("501", signup.get("lessonid").getAsString());
        assertEquals("302", signup.get("studentid").getAsString());
        assertEquals("0", signup.get("status").getAsString());
    }

    @Test
    public void reviewsShowWhatStudentsWroteOfTheTeacher() throws Exception {
        Activity detail = detail();
        Activity reviews = open(detail, R.id.tv8).get();
        waitFor(() -> shows(reviews, "李老师很耐心。") && shows(reviews, "13800000003") && shows(reviews, "2026-12-12"));
    }

    @Test
    public void enrolmentAsksTheLoggedOutToLogIn() throws Exception {
        Intent intent = new Intent(context, TeacherProjectActivity.class).putExtra("id", "201");
        Activity courses = Robolectric.buildActivity(TeacherProjectActivity.class, intent).setup().get();
        waitFor(() -> shows(courses, "报名"));
        tap(courses, R.id.baoming);
        // With no one logged in, tapping enrol must start LoginActivity.
        started(courses, LoginActivity.class);
    }

    @Test
    public void theLevelFilterKeepsBlackListedTeachersAndScrollingLoadsTheNextPage() throws Exception {
        JsonObject zhao = null;
        // Every teacher is scanned and the last one with id 203 is kept as the model.
        for (JsonElement teacher : server.db.getAsJsonArray("teachers")) {
            zhao = "203".equals(teacher.getAsJsonObject().get("teacherid").getAsString()) ? teacher.getAsJsonObject() : zhao;
        }
        for (int i = 0; i < 11; i++) {
            // Reparsing the model's JSON gives each copy its own object, so the edits below do not
            // touch teacher 203 or the other copies. The ids run "290" to "2910".
            JsonObject teacher = new JsonParser().parse(zhao.toString()).getAsJsonObject();
            teacher.addProperty("teacherid", "29" + i);
            teacher.addProperty("teachername", "黑榜教师" + i);
            teacher.addProperty("relatedstatus", "1");
            server.db.getAsJsonArray("teachers").add(teacher);
        }
        MainActivity main = teachersTab();
        waitFor(() -> shows(main, "李明"));
        settle();
        // as on a phone: the selection is laid out and the listener gets the selected row's view
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            ((Spinner) shown(main.getWindow().getDecorView(), R.id.spinner2)).setSelection(3);
            // Selecting the fourth level row first shows a page of 10 rows; the scroll below loads
            // the 11th.
            waitFor(() -> list(main).getAdapter().getItemCount() == 10 && !shows(main, "李明"));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        quiet();
        list(main).scrollBy(0, 10000);
        waitFor(() -> list(main).getAdapter().getItemCount() == 11);
    }
}
