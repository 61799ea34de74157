/*
 * Robolectric tests that drive the home tab, city picker, keyword search, credit query, lesson
 * detail and enrolling screens against the stub server that ServerTest exposes as server, checking
 * both the views on screen and the JSON tables in server.db. Most tests start from home(), which
 * builds MainActivity, calls homeLoaded and waits for a known lesson row, so the stored city and
 * the lesson list are in place before any tap. Enrolling tests log in with logIn first and then
 * count rows of the signups table through signups(). Some tests point the jyzx.server system
 * property at an unreachable port or at a second StubServer and then set it back to server.url(),
 * so where those calls sit relative to the taps decides which server answers.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_MySignup;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.SchoolActivity.SchoolFragment;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.faxian.WebviewActivity;
import org.zalvirel.jyzx.main.AllcityActivity;
import org.zalvirel.jyzx.main.QueryActivity;
import org.zalvirel.jyzx.main.QueryResultActivity;
import org.zalvirel.jyzx.main.SearchActivity;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

/** Home tab, city picker, keyword search, credit query, lesson detail and enrolling. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServerTest {
    /** The home tab once the located city is stored and its lessons are shown. */
    MainActivity home() throws Exception {
        // setup() takes the activity through create, start and resume before homeLoaded runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        // Waiting for a lesson title, not just the city, makes sure the lesson list reply has been
        // applied before the caller taps rows.
        waitFor(() -> shows(main, "初中数学提高班"));
        return main;
    }

    /**
     * Reads the first shown enrol button under the decor view and folds its enabled state into one
     * string, such as "报名", "已报名 (off)" or "(not shown)", so a single equals check covers both
     * text and state.
     */
    static String firstEnrolButton(Activity activity) {
        Button button = (Button) shown(activity.getWindow().getDecorView(), R.id.baoming);
        if (button == null) {
            return "(not shown)";
        }
        return button.getText() + (button.isEnabled() ? "" : " (off)");
    }

    /**
     * Counts rows of the stub server's signups table whose field, read as a string, equals value;
     * for example signups("lessonid", "502") counts sign-ups for lesson 502. Every row is read
     * with get(field), so each row needs that field.
     */
    int signups(String field, String value) {
        int count = 0;
        for (JsonElement row : server.db.getAsJsonArray("signups")) {
            count += value.equals(row.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void homeLocatesTheCityAndShowsBannersTypesAndLessons() throws Exception {
        MainActivity main = home();
        // The located city is stored in three preferences, its name, its id and its province id,
        // which the later lesson requests rely on.
        assertEquals("南京市", pref("key_city"));
        assertEquals(320100, SharedPrefsUtil.getInt(context, "key_city_id", 0));
        assertEquals(320000, SharedPrefsUtil.getInt(context, "key_parent_id", 0));
        assertTrue(shows(main, "南京") && shows(main, "儿童美术创意") && shows(main, "¥900"));
        // 9 lesson types: two pages of 8, one dot each
        ViewPager types = main.findViewById(R.id.jigou_list);
        assertEquals(2, types.getAdapter().getCount());
        // The indicator gets one child per type page, so its count has to match the adapter's
        // count of 2.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.jigou_listIndicator)).getChildCount());
        ViewPager banner = main.findViewById(R.id.banner_pager);
        assertEquals(3, banner.getAdapter().getCount());
        // No test code changes the banner page here, so reaching page 1 shows that the home tab
        // advances the banner by itself.
        waitFor(() -> banner.getCurrentItem() == 1);
    }

    @Test
    public void enrolFromAHomeRowLogsInFirstThenShowsEnrolled() throws Exception {
        MainActivity loggedOut = home();
        // While logged out, enrolling goes to the login screen instead of sending a sign-up.
        tap(loggedOut, R.id.baoming);
        started(loggedOut, LoginActivity.class);
        assertTrue(logIn("13800000014", "123456"));
        // A fresh home screen is built after logging in so the rows are bound with the logged-in
        // student's enrol state.
        MainActivity main = home();
        assertEquals("报名", firstEnrolButton(main));
        tap(main, R.id.baoming);
        waitFor(() -> firstEnrolButton(main).equals("已报名 (off)"));
        assertEquals("报名成功，请等待机构审核", ShadowToast.getTextOfLatestToast());
        // One tap added one row, yet two are expected for student 302, so the stub data already
        // holds one sign-up for that student.
        assertEquals(2, signups("studentid", "302"));
    }

    @Test
    public void bannersOpenASchoolATeacherAndAnArticle() throws Exception {
        MainActivity main = home();
        ViewPager banner = main.findViewById(R.id.banner_pager);
        // Page 1 is selected without animation so that its neighbours on both sides, pages 0 and
        // 2, are laid out, giving three children to click.
        banner.setCurrentItem(1, false);
        waitFor(() -> banner.getChildCount() == 3);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            banner.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Takes the first extra key, which assumes each banner intent carries exactly one
            // extra.
            String extra = intent.getExtras().keySet().iterator().next();
            // Each entry reads "short class name key=value"; a set is used because the child order
            // after layout need not follow the page order.
            opened.add(intent.getComponent().getShortClassName() + " " + extra + "=" + intent.getStringExtra(extra));
        }
        assertEquals(new HashSet<>(Arrays.asList(".SchoolActivity.SchoolDetailActivity id=101",
                ".TeacherActivity.TeacherDetailActivity teacherid=201", ".faxian.WebviewActivity id=3001")), opened);
    }

    @Test
    public void cityPickerFiltersStoresTheChoiceAndHomeReloads() throws Exception {
        MainActivity main = home();
        tap(main, R.id.main_city_picker);
        // The picker is started for a result, so the test builds AllcityActivity itself from the
        // recorded intent and later hands the result back by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AllcityActivity picker = Robolectric.buildActivity(AllcityActivity.class, request.intent).setup().get();
        waitFor(() -> shows(picker, "浙江省") && shows(picker, "南京市"));
        // "苏" appears in both 苏州市 and 江苏省 but not in 南京市, so the filter has to search provinces
        // and cities alike.
        type(picker, R.id.keyword, "苏");
        waitFor(() -> shows(picker, "苏州市") && shows(picker, "江苏省") && !shows(picker, "南京市"));
        // After filtering, the first name row is 苏州市, and tapping it both stores the city and
        // finishes the picker.
        tap(picker, R.id.name);
        assertTrue(picker.isFinishing());
        assertEquals("苏州市", pref("key_city"));
        assertEquals(320500, SharedPrefsUtil.getInt(context, "key_city_id", 0));
        // Delivering RESULT_OK to the home screen is what makes it reload for the newly stored
        // city.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> shows(main, "苏州市") && !shows(main, "初中数学提高班"));
    }

    @Test
    public void aTypeIconOrTheSchoolsButtonOpensTheSchoolsTabFiltered() throws Exception {
        MainActivity main = home();
        // A type icon switches to the schools fragment already filtered by that type, so only the
        // school teaching 钢琴 is listed.
        tap(main, R.id.icon4);
        assertTrue(main.currentFragment instanceof SchoolFragment);
        waitFor(() -> shows(main, "钢琴") && shows(main, "启明艺术中心"));
        assertFalse(shows(main, "阳光培训学校"));
        tap(main, R.id.tab_1);
        waitFor(() -> shows(main, "初中数学提高班"));
        // The schools button on the home tab opens the same tab with no type filter, so both
        // schools are listed.
        tap(main, R.id.jigoubutton);
        waitFor(() -> shows(main, "启明艺术中心") && shows(main, "阳光培训学校"));
    }

    @Test
    public void lessonDetailShowsTheLessonAndEnrols() throws Exception {
        Intent intent = new Intent(context, LessonDetailActivity.class).putExtra("id", "502");
        LessonDetailActivity detail = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup().get();
        waitFor(() -> shows(detail, "小学英语口语"));
        assertTrue(shows(detail, "800元") && shows(detail, "赵强") && shows(detail, "工作日晚上") && shows(detail, "16"));
        tap(detail, R.id.baoming);
        started(detail, LoginActivity.class);
        // The same detail screen is kept after logging in, so the second tap has to pick up the
        // new login without a rebuild.
        assertTrue(logIn("13800000003", "123456"));
        tap(detail, R.id.baoming);
        waitFor(() -> "报名成功，请等待机构审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, signups("lessonid", "502"));
    }

    @Test
    public void enrollingRefusesASecondSignUpAndNonStudents() throws Exception {
        MainActivity main = home();
        assertTrue(logIn("13800000003", "123456"));
        quiet();
        ((RecyclerView) main.findViewById(R.id.main_list)).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.baoming).performClick();
        // Row 3 holds lesson 501, which this student has already signed up for, so the tap is
        // refused and the table still holds one row.
        waitFor(() -> "您已报名该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, signups("lessonid", "501"));
        // Switches to an account that is not a student so the enrol tap is refused by role rather
        // than by a repeat sign-up.
        assertTrue(logIn("13800000001", "123456"));
        LessonDetailActivity detail = Robolectric.buildActivity(LessonDetailActivity.class,
                new Intent(context, LessonDetailActivity.class).putExtra("id", "502")).setup().get();
        waitFor(() -> firstEnrolButton(detail).equals("报名"));
        tap(detail, R.id.baoming);
        waitFor(() -> "只有学员可以报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, signups("lessonid", "502"));
        // No lesson has id "9", so loading the detail screen ends in the generic error toast.
        Robolectric.buildActivity(LessonDetailActivity.class, new Intent(context, LessonDetailActivity.class).putExtra("id", "9")).setup();
        waitFor(() -> context.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adds 23 lessons named 阳光寒假班1-23, copies of the first one. */
    void addWinterLessons() {
        JsonArray lessons = server.db.getAsJsonArray("lessons");
        for (int i = 1; i <= 23; i++) {
            JsonObject lesson = new JsonObject();
            for (Map.Entry<String, JsonElement> field : lessons.get(0).getAsJsonObject().entrySet()) {
                lesson.add(field.getKey(), field.getValue());
            }
            // Ids run from 5101 to 5123, so the first added copy is 5101, the id the search test
            // expects for its first lesson row.
            lesson.addProperty("id", String.valueOf(5100 + i));
            lesson.addProperty("lessonname", "阳光寒假班" + i);
            lessons.add(lesson);
        }
    }

    @Test
    public void searchCountsPagesOpensRowsAndEnrols() throws Exception {
        addWinterLessons();
        assertTrue(logIn("13800000014", "123456"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        type(search, R.id.edit, "阳光");
        tap(search, R.id.search);
        // Tab titles carry the hit counts; only the lesson tab is waited for because the three
        // counts arrive from one search.
        waitFor(() -> "课程(23)".equals(String.valueOf(tabs.getTabAt(2).getText())) && shows(search, "阳光培训学校"));
        assertEquals("机构(1) 教师(0)", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        list.getChildAt(0).performClick();
        assertEquals("101", started(search, SchoolDetailActivity.class).getStringExtra("id"));
        tabs.getTabAt(2).select();
        // The lesson tab loads 20 rows per page, so the 23 copies need a second page of 3.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        tap(search, R.id.baoming);
        waitFor(() -> firstEnrolButton(search).equals("已报名 (off)"));
        tap(search, R.id.layout);
        assertEquals("5101", started(search, LessonDetailActivity.class).getStringExtra("id"));
        quiet();
        // Scrolling far past the last row asks for the next page, bringing the list to 20 + 3 =
        // 23.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // enrolling from a later page reloads the first one
        tap(search, R.id.baoming);
        // Three sign-ups for student 302 are the seeded one, the one from the first page and this
        // one; the list dropping back to 20 shows the first page was reloaded.
        waitFor(() -> signups("studentid", "302") == 3 && list.getAdapter().getItemCount() == 20);
        type(search, R.id.edit, "李");
        // Selecting the teacher tab searches with the keyword now in the box, with no tap on the
        // search button.
        tabs.getTabAt(1).select();
        waitFor(() -> shows(search, "李明"));
        list.getChildAt(0).performClick();
        assertEquals("201", started(search, TeacherDetailActivity.class).getStringExtra("teacherid"));
    }

    @Test
    public void aSearchPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        addWinterLessons();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        type(search, R.id.edit, "阳光");
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        quiet();
        ShadowToast.reset();
        // the network is down while the next page is asked for
        System.setProperty("jyzx.server", "http://127.0.0.1:1");
        list.scrollBy(0, 10000);
        waitFor(() -> context.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("jyzx.server", server.url());
        // Scrolling up and then down again produces a new scroll that reaches the end, which is
        // what asks for the failed page a second time.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        waitFor(() -> list.getAdapter().getItemCount() == 23);
    }

    @Test
    public void aLateReplyForTheTabLeftBehindChangesNothing() throws Exception {
        // Port 0 lets the second stub server take any free port.
        StubServer slow = new StubServer(0);
        try {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            type(search, R.id.edit, "阳光");
            // the schools' reply is held up on its way while the user searches teachers for 李
            synchronized (slow) {
                // The property points at slow only around the one search tap, so just that request
                // goes to slow and every later one to the normal server.
                System.setProperty("jyzx.server", slow.url());
                tap(search, R.id.search);
                System.setProperty("jyzx.server", server.url());
                type(search, R.id.edit, "李");
                ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
                waitFor(() -> shows(search, "李明"));
            }
            // One request received and none in flight means the late schools reply has been sent
            // back.
            waitFor(() -> slow.requests() == 1 && slow.inFlight.get() == 0);
            // The pause and the idle of the main looper give any callback the late reply posted a
            // chance to run before the check.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(search, "李明"));
        } finally {
            slow.stop();
        }
    }

    @Test
    public void theLastPageOfLessonTypesHidesEveryUnusedSlot() throws Exception {
        ViewPager types = home().findViewById(R.id.jigou_list);
        View last = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            View page = types.getChildAt(i);
            // Of the attached pages, keeps the one whose first slot reads 艺术; 9 types at 8 per
            // page leave that single type alone on the last page.
            last = "艺术".contentEquals(((TextView) page.findViewById(R.id.title1)).getText()) ? page : last;
        }
        // Slots 2, 3 and 8 are checked as samples of the seven empty slots on that page.
        for (int id : new int[] {R.id.icon2, R.id.title2, R.id.icon3, R.id.title3, R.id.icon8, R.id.title8}) {
            assertEquals(View.GONE, last.findViewById(id).getVisibility());
        }
    }

    /** Threads of scheduled executors, such as the home tab's banner timer, alive now. */
    static long timerThreads() {
        // Counts live threads whose stack has a ScheduledThreadPoolExecutor frame, whether idle or
        // running a task.
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith("java.util.concurrent.ScheduledThreadPoolExecutor")))
                .count();
    }

    @Test
    public void leavingAndReturningToTheHomeTabLeavesNoBannerTimerBehind() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        homeLoaded();
        // The baseline is taken after the home tab has loaded, so the banner timer running now is
        // part of it.
        long timers = timerThreads();
        for (int i = 0; i < 3; i++) {
            // If each resume started a new banner timer that the pause did not shut down, three
            // cycles would leave three extra threads.
            main.pause().stop().restart().resume();
        }
        waitFor(() -> timerThreads() == timers);
    }

    @Test
    public void creditQueryOfAnOrgShowsItsWebsite() throws Exception {
        // Only the first org gets a website, so the query for 阳光 is expected to show it.
        server.db.getAsJsonArray("orgs").get(0).getAsJsonObject().addProperty("siturl", "http://www.sun.example/");
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class).setup().get();
        type(query, R.id.name, "阳光");
        tap(query, R.id.query_btn);
        Activity org = Robolectric.buildActivity(QueryResultActivity.class, started(query, QueryResultActivity.class)).setup().get();
        ((RecyclerView) org.findViewById(R.id.recyclerview)).scrollToPosition(9);
        waitFor(() -> shows(org, "机构网址"));
        assertTrue(shows(org, "http://www.sun.example/"));
    }

    @Test
    public void creditQueryOfAnOrgByNameAndATeacherByIdNumberAndItsRefusals() throws Exception {
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class).setup().get();
        tap(query, R.id.query_btn);
        // An empty name is refused with a toast before any request or result screen.
        assertEquals(context.getString(R.string.empty_tip), ShadowToast.getTextOfLatestToast());
        type(query, R.id.name, "阳光");
        tap(query, R.id.query_btn);
        Activity org = Robolectric.buildActivity(QueryResultActivity.class, started(query, QueryResultActivity.class)).setup().get();
        waitFor(() -> shows(org, "320102000012345"));
        ((TabLayout) query.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // An all-zero id number matches no teacher, so the screen toasts and starts no result
        // screen.
        type(query, R.id.code, "000000000000000000");
        tap(query, R.id.query_btn);
        waitFor(() -> "未查询到该教师".equals(ShadowToast.getTextOfLatestToast()));
        type(query, R.id.code, "320102198506120011");
        tap(query, R.id.query_btn);
        Activity shown = Robolectric.buildActivity(QueryResultActivity.class, started(query, QueryResultActivity.class)).setup().get();
        waitFor(() -> shows(shown, "李明") && shows(shown, "20083201001") && shows(shown, "1985-06-12"));
    }

    @Test
    public void theRatingShortcutOfALoggedInStudentOpensTheirSignUps() throws Exception {
        // While logged out, the rating shortcut is not shown on the home tab.
        assertFalse(home().findViewById(R.id.wypf).isShown());
        assertTrue(logIn("13800000003", "123456"));
        MainActivity main = home();
        tap(main, R.id.action_pingfen);
        Intent intent = started(main, StudentIdentification_MySignup.class);
        // The shortcut passes the logged-in student's id, 301, on to the sign-ups screen.
        assertEquals("301", intent.getStringExtra("studentid"));
        Activity signups = Robolectric.buildActivity(StudentIdentification_MySignup.class, intent).setup().get();
        waitFor(() -> shows(signups, "初中数学提高班") && shows(signups, "审核通过"));
    }
}
