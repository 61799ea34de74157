/*
 * Drives the student centre's screens end to end under Robolectric, against the stub server that
 * each test starts, with one fixture sign-up added before every test. Most tests log in through
 * centre, which also waits for the home tab and then the dashboard. Screens are opened by tapping
 * a view and building the activity its intent names. Results are read back from shown text, toasts
 * and the server's recorded uploads. To see a change made on another screen, a test either logs in
 * again and reopens the dashboard, or pauses and resumes a list's controller and then waits for
 * the new rows.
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
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonParser;

import java.io.File;

import org.zalvirel.jyzx.MeStudent.StudentIdentification_PersonalInfo;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_Score;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_ScoreTea;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_SignupDetail;
import org.zalvirel.jyzx.SchoolActivity.OrgScoreActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherScoreActivity;

/** The student centre's jobs, each driven from the 'me' tab through the screens it opens, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class StudentCentreJobsTest extends ServerTest {
    /** 刘洋's sign-up for 初中数学提高班, approved by the organisation and not yet rated. */
    @Before
    public void approvedSignup() {
        // Appended to the live server.db before any activity is built, so every sign-up list in
        // this class shows it next to the stub's own rows. The tests read it at position 1, where
        // rateTheOrganisationFromTheSignup expects an approved sign-up.
        server.db.getAsJsonArray("signups").add(new JsonParser().parse("{\"id\": \"703\", \"lessonid\": \"501\", \"studentid\": \"302\", "
                + "\"status\": \"1\", \"remark\": \"\", \"showtime\": \"2026-12-10\", \"orgcheck\": \"0\", \"teachercheck\": \"0\"}"));
    }

    /** Logs in, opens 'me' and waits for the student's dashboard. */
    MainActivity centre(String phone, String name) throws Exception {
        // logIn is true only when the login screen finished, so a failed login stops the test here
        // rather than as a later timeout; every account used here shares this password.
        assertTrue(logIn(phone, "123456"));
        // The main screen is built only after logIn has stored the session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // homeLoaded waits for the stored city and a quiet server, so the home tab's replies
        // cannot land after tab_5 is tapped.
        homeLoaded();
        tap(main, R.id.tab_5);
        // Any shown text works as the wait condition; dashboardSignsInOnceADay passes the points
        // total instead of a name to wait for the refreshed dashboard.
        waitFor(() -> shows(main, name));
        return main;
    }

    /** Row n of the list, once the server's rows are in and no other load of them is under way. */
    static View row(Activity screen, int list, int n) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        RecyclerView.Adapter<?> seen;
        // A later reply may install a new adapter. Each pass waits until the current adapter has
        // more than n rows, then idles 300 ms, and repeats if the adapter object changed
        // meanwhile. For example, if adapter A arrives with 2 rows and a second load sets B, seen
        // is A, the check fails, and the loop waits on B.
        do {
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > n);
            seen = rows.getAdapter();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } while (seen != rows.getAdapter());
        // Measuring and laying out at a fixed 480 by 800 creates view holders only for the rows
        // that fit; a row beyond that area has no holder and itemView would throw a
        // NullPointerException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(n).itemView;
    }

    /**
     * Clicks the row's own view and asserts that a listener took the click, then builds whatever
     * activity that click started.
     */
    static ActivityController<Activity> openRow(Activity screen, int list, int n) throws Exception {
        assertTrue(row(screen, list, n).performClick());
        return open(screen);
    }

    /**
     * Sets every listed RatingBar to the same count; bars left out keep their value, so a call
     * with no ids changes nothing.
     */
    static void rate(Activity screen, float stars, int... bars) {
        for (int bar : bars) {
            ((RatingBar) screen.findViewById(bar)).setRating(stars);
        }
    }

    /**
     * equals on the literal tolerates a null latest toast, so the wait goes on until that exact
     * text appears or waitFor's 20-second deadline fails the test.
     */
    static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * After one sign-in the button stops being clickable. A fresh login then waits for 5 points on
     * the dashboard and for the signed state, so the server must have kept the sign-in.
     */
    @Test
    public void dashboardSignsInOnceADay() throws Exception {
        MainActivity main = centre("13800000014", "刘洋");
        waitFor(() -> shows(main, "0分") && shows(main, "未认证") && shows(main, "签到"));
        tap(main, R.id.sign_in);
        waitForToast("签到成功，积分+5");
        waitFor(() -> shows(main, "已签到"));
        assertFalse(main.findViewById(R.id.sign_in).isClickable());
        MainActivity again = centre("13800000014", "5分");
        waitFor(() -> shows(again, "已签到"));
    }

    /** Signing in, then going home before the server has answered. */
    @Test
    public void dashboardLeftBeforeTheSignInIsAnswered() throws Exception {
        MainActivity main = centre("13800000014", "刘洋");
        quiet();
        // The sign-in click and the switch to tab_1 both happen inside the block, before quiet
        // runs the looper for the reply. The late reply must not bring the student centre back,
        // and returning to tab_5 must still show the sign-in.
        synchronized (server) { // a slow network: the server answers once the person is back home
            main.findViewById(R.id.sign_in).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.tab_1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        quiet();
        assertFalse(shows(main, "学生中心"));
        tap(main, R.id.tab_5);
        waitFor(() -> shows(main, "已签到"));
    }

    /**
     * Cancelling the selected pending row leaves it listed with a new status beside the approved
     * one; deleting it removes the lesson name from the list.
     */
    @Test
    public void mySignupsCancelThenDeleteTheSelected() throws Exception {
        Activity signups = open(centre("13800000014", "刘洋"), R.id.my_signup_layout).get();
        // Row is fetched again after each action because the list may have been rebound; the
        // checkbox click marks that row for the next button.
        row(signups, R.id.mysignRecycleList, 0).findViewById(R.id.checkbox).performClick();
        tap(signups, R.id.cancel_connect);
        waitFor(() -> !shows(signups, "未审核"));
        assertTrue(shows(signups, "少儿钢琴启蒙") && shows(signups, "审核通过"));
        row(signups, R.id.mysignRecycleList, 0).findViewById(R.id.checkbox).performClick();
        tap(signups, R.id.connect_project);
        waitFor(() -> !shows(signups, "少儿钢琴启蒙"));
        assertTrue(shows(signups, "初中数学提高班"));
    }

    /** A row that showed an organisation already rated, shown again for one not rated: its button is live. */
    @Test
    public void aRecycledRowOffersTheRatingAgain() throws Exception {
        // A second approved sign-up, already rated for the organisation, which the test expects at
        // position 2 with its organisation button not clickable.
        server.db.getAsJsonArray("signups").add(new JsonParser().parse("{\"id\": \"704\", \"lessonid\": \"502\", \"studentid\": \"302\", "
                + "\"status\": \"1\", \"remark\": \"\", \"showtime\": \"2026-12-11\", \"orgcheck\": \"1\", \"teachercheck\": \"0\"}"));
        Activity signups = open(centre("13800000014", "刘洋"), R.id.my_signup_layout).get();
        RecyclerView rows = signups.findViewById(R.id.mysignRecycleList);
        View rated = row(signups, R.id.mysignRecycleList, 2);
        assertFalse(rated.findViewById(R.id.scoreorg).isClickable());
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        // Rebinding that same holder to position 1, the unrated fixture sign-up, checks that
        // binding sets both rating buttons clickable again instead of keeping the previous row's
        // state.
        adapter.bindViewHolder(rows.getChildViewHolder(rated), 1);
        assertTrue(rated.findViewById(R.id.scoreorg).isClickable() && rated.findViewById(R.id.scoretea).isClickable());
    }

    @Test
    public void oneSignupIsCancelledThenDeletedToEnrolAgain() throws Exception {
        ActivityController<Activity> list = open(centre("13800000014", "刘洋"), R.id.my_signup_layout);
        Activity detail = openRow(list.get(), R.id.mysignRecycleList, 0).get();
        waitFor(() -> shows(detail, "未审核") && shows(detail, "启明艺术中心") && shows(detail, "陈静") && shows(detail, "2000"));
        assertFalse(shows(detail, "点评机构"));
        tap(detail, R.id.connect_project);
        waitFor(detail::isFinishing);
        // Pausing then resuming the controller gives the list its onResume, as coming back from
        // the detail would; row 0 is then opened again with its changed status.
        list.pause().resume();
        Activity cancelled = openRow(list.get(), R.id.mysignRecycleList, 0).get();
        waitFor(() -> shows(cancelled, "取消") && shows(cancelled, "删除可重新报名"));
        // On a cancelled sign-up the same button deletes, and the lesson leaves the list after the
        // next resume.
        tap(cancelled, R.id.connect_project);
        waitFor(cancelled::isFinishing);
        list.pause().resume();
        waitFor(() -> !shows(list.get(), "少儿钢琴启蒙"));
    }

    @Test
    public void rateTheOrganisationFromTheSignup() throws Exception {
        Activity signups = open(centre("13800000014", "刘洋"), R.id.my_signup_layout).get();
        Activity detail = openRow(signups, R.id.mysignRecycleList, 1).get();
        waitFor(() -> shows(detail, "审核通过"));
        Activity score = open(detail, R.id.dpjg).get();
        // The extra must carry the fixture sign-up's student id, not the sign-up id 703.
        assertEquals("302", score.getIntent().getStringExtra("studentscoreid"));
        // Submitting with no stars and no text gives the empty tip at once; tap runs quiet only
        // before the click, so this toast cannot come from a server reply.
        tap(score, R.id.tjdp);
        assertEquals(context.getString(R.string.empty_tip), ShadowToast.getTextOfLatestToast());
        rate(score, 5, R.id.totalscore, R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.type5);
        type(score, R.id.content, "课程安排合理，收获很大。");
        tap(score, R.id.tjdp);
        waitFor(score::isFinishing);
        assertEquals("点评成功", ShadowToast.getTextOfLatestToast());
        Intent reviews = new Intent(context, OrgScoreActivity.class).putExtra("orgid", "101");
        Activity school = Robolectric.buildActivity(OrgScoreActivity.class, reviews).setup().get();
        // The counts include reviews the stub already holds for organisation 101, so a lost or
        // doubled submission changes them.
        waitFor(() -> shows(school, "课程安排合理，收获很大。") && shows(school, "全部(3)") && shows(school, "好评(2)"));
    }

    @Test
    public void rateTheTeacherFromTheSignups() throws Exception {
        Activity signups = open(centre("13800000014", "刘洋"), R.id.my_signup_layout).get();
        // The teacher rating starts from the list row's own button rather than the detail screen,
        // and open(signups) builds the activity that button started.
        assertTrue(row(signups, R.id.mysignRecycleList, 1).findViewById(R.id.scoretea).performClick());
        Activity score = open(signups).get();
        rate(score, 4, R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.type5, R.id.type6);
        type(score, R.id.content, "讲解耐心细致。");
        tap(score, R.id.tjdp);
        waitFor(score::isFinishing);
        Intent reviews = new Intent(context, TeacherScoreActivity.class).putExtra("teacherid", "201");
        Activity teacher = Robolectric.buildActivity(TeacherScoreActivity.class, reviews).setup().get();
        // The new review must appear next to a review the stub already holds for teacher 201.
        waitFor(() -> shows(teacher, "讲解耐心细致。") && shows(teacher, "李老师很耐心。"));
    }

    @Test
    public void myReviewsOpenOneAndResubmitIt() throws Exception {
        // A student who already has reviews; the list shows both the organisation and the teacher
        // entries before row 0 is opened.
        ActivityController<Activity> grades = open(centre("13800000003", "张小雨"), R.id.my_grade_layout);
        waitFor(() -> shows(grades.get(), "机构:阳光培训学校") && shows(grades.get(), "教师:李明"));
        Activity review = openRow(grades.get(), R.id.mygradeRecycleList, 0).get();
        waitFor(() -> shows(review, "老师讲解清楚，环境很好。"));
        type(review, R.id.content, "环境很好，推荐。");
        tap(review, R.id.tjdp);
        waitFor(review::isFinishing);
        // Resubmitting edits the review in place: the old text is gone and the list still holds
        // exactly 2 rows.
        grades.pause().resume();
        waitFor(() -> shows(grades.get(), "环境很好，推荐。"));
        assertFalse(shows(grades.get(), "老师讲解清楚，环境很好。"));
        assertEquals(2, ((RecyclerView) grades.get().findViewById(R.id.mygradeRecycleList)).getAdapter().getItemCount());
    }

    @Test
    public void pointsHistorySignsIn() throws Exception {
        Activity points = open(centre("13800000003", "张小雨"), R.id.my_score_layout).get();
        TextView total = points.findViewById(R.id.student_score);
        // The stub starts this student at 15 points; one sign-in adds 5, giving 20 and a third
        // history row.
        waitFor(() -> total.getText().toString().equals("15") && shows(points, "注册奖励") && shows(points, "签到领积分"));
        tap(points, R.id.sign_in);
        waitFor(() -> total.getText().toString().equals("20") && shows(points, "已签到") && shows(points, "每日签到"));
        assertEquals(3, ((RecyclerView) points.findViewById(R.id.myscoreRecycleList)).getAdapter().getItemCount());
    }

    @Test
    public void realNameCertificationUploadsTheIdAndBothPhotos() throws Exception {
        Activity form = open(centre("13800000014", "刘洋"), R.id.student_identification_layout).get();
        waitFor(() -> shows(form, "刘洋"));
        type(form, R.id.idno, "32010220070915001X");
        // Row 0 of the picker for each photo; the two picks give the two uploads asserted below.
        pickPhoto(form, R.id.frontpic, 0);
        pickPhoto(form, R.id.backpic, 0);
        tap(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.uploads.size());
        MainActivity again = centre("13800000014", "刘洋");
        waitFor(() -> shows(again, "已认证"));
    }

    @Test
    public void editTheProfile() throws Exception {
        Activity info = open(centre("13800000014", "刘洋"), R.id.personal_info_layout).get();
        waitFor(() -> shows(info, "10002") && shows(info, "2007-09-15"));
        info.findViewById(R.id.myRadioButton2).performClick();
        // Months count from 1 here, so 11 becomes November and the reopened screen must show
        // 2007-11-20.
        pickDate(info, R.id.birthday, 2007, 11, 20);
        pickPhoto(info, R.id.logpic, 0);
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        Activity again = open(centre("13800000014", "刘洋"), R.id.personal_info_layout).get();
        waitFor(() -> shows(again, "2007-11-20"));
        assertTrue(((RadioButton) again.findViewById(R.id.myRadioButton2)).isChecked());
        // Only the profile photo was picked, so exactly one upload is recorded.
        assertEquals(1, server.uploads.size());
    }

    /** Saving with the photos shown, none picked anew: they are sent, and no copy of them stays behind. */
    @Test
    public void photosSentAsShownLeaveNoCopy() throws Exception {
        MainActivity main = centre("13800000014", "刘洋");
        Activity info = open(main, R.id.personal_info_layout).get();
        waitFor(() -> shows(info, "10002"));
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        Activity form = open(main, R.id.student_identification_layout).get();
        waitFor(() -> shows(form, "刘洋"));
        type(form, R.id.idno, "32010220070915001X");
        tap(form, R.id.save);
        waitFor(form::isFinishing);
        // Three uploads, one profile photo and two identification photos, although none was picked
        // anew. Both storage directories are then checked for leftover temporary files.
        assertEquals(3, server.uploads.size());
        for (File dir : new File[] {Environment.getExternalStorageDirectory(), context.getCacheDir()}) {
            assertFalse(new File(dir, "tempPhoto.png").exists() || new File(dir, "tempBackPhoto.png").exists());
        }
    }

    /** A screen whose record did not load: saving it sends nothing, shows why where it can, and the screen stays. */
    @Test
    public void savingWhatDidNotLoad() throws Exception {
        assertTrue(logIn("13800000014", "123456"));
        String error = context.getString(R.string.error);
        // No record exists for student id 399, so loading ends in the error toast instead of
        // filled fields.
        Activity info = Robolectric.buildActivity(StudentIdentification_PersonalInfo.class,
                new Intent(context, StudentIdentification_PersonalInfo.class).putExtra("studentid", "399")).setup().get();
        waitForToast(error);
        type(info, R.id.realname, "刘洋");
        pickDate(info, R.id.birthday, 2007, 9, 15);
        for (int field : new int[] {R.id.qq, R.id.email, R.id.address, R.id.postcode}) {
            type(info, field, "10002");
        }
        // Reset so the assertion after tap reads only what the save click itself shows, before any
        // looper run.
        ShadowToast.reset();
        tap(info, R.id.save);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // Both rating screens with an unknown id report the missing review on load. Submitting
        // then shows the error toast, and the screen does not finish.
        for (Class<? extends Activity> rating : java.util.Arrays.asList(StudentIdentification_Score.class, StudentIdentification_ScoreTea.class)) {
            Activity score = Robolectric.buildActivity(rating, new Intent(context, rating).putExtra("studentid", "899")).setup().get();
            waitForToast("点评不存在");
            type(score, R.id.content, "很好");
            tap(score, R.id.tjdp);
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            assertFalse(score.isFinishing());
        }
        // A detail screen for an unknown lesson; the button must leave it open even after the
        // server has gone quiet.
        Activity detail = Robolectric.buildActivity(StudentIdentification_SignupDetail.class,
                new Intent(context, StudentIdentification_SignupDetail.class).putExtra("lessonid", "799").putExtra("id", "799")).setup().get();
        tap(detail, R.id.connect_project);
        quiet();
        assertFalse(info.isFinishing() || detail.isFinishing());
    }

    @Test
    public void pointsExchangeIsNotOpenYet() throws Exception {
        MainActivity main = centre("13800000003", "张小雨");
        // The toast is checked straight after the click, so it must be shown without waiting for
        // the server.
        tap(main, R.id.sign_in2);
        assertEquals("此功能开发中，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    /** What the server refuses: rating a lesson not approved, deleting a pending sign-up. */
    @Test
    public void refusals() throws Exception {
        // Built directly for lesson 503, which the stub has not approved for student 302, so the
        // server refuses the review and the screen stays.
        Intent rating = new Intent(context, org.zalvirel.jyzx.MeStudent.StudentIdentification_Score.class).putExtra("score", "score")
                .putExtra("orgid", "102").putExtra("studentscoreid", "302").putExtra("lessonid", "503");
        Activity score = Robolectric.buildActivity(org.zalvirel.jyzx.MeStudent.StudentIdentification_Score.class, rating).setup().get();
        type(score, R.id.content, "还没上课");
        tap(score, R.id.tjdp);
        waitForToast("只能点评已通过审核的课程");
        assertFalse(score.isFinishing());

        // Row 0 is the pending sign-up; deleting it without cancelling first is refused, and the
        // row stays listed.
        Activity signups = open(centre("13800000014", "刘洋"), R.id.my_signup_layout).get();
        row(signups, R.id.mysignRecycleList, 0).findViewById(R.id.checkbox).performClick();
        tap(signups, R.id.connect_project);
        waitForToast(context.getString(R.string.error));
        assertTrue(shows(signups, "少儿钢琴启蒙"));
    }
}
