/*
 * Drives the schools tab of the main screen, a school's detail and each page it opens, and the map
 * screen, with Robolectric against the stub server. Helpers open the tab once its located list has
 * arrived, open the detail of school 101, read list rows and titles, and call server endpoints
 * directly over HTTP. Two system properties are shared state: real spinner selection and a test
 * location; both are cleared after every test so later tests start from the default.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.SchoolActivity.TeacherNumActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The schools tab, a school's detail and the pages it opens, and the map, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolsJobsTest extends ServerTest {
    /**
     * Runs before each test so every spinner selection in it reaches its listener as on a device.
     */
    @Before
    public void spinnersSelectAsOnADevice() {
        // Robolectric otherwise tells a spinner's listener of a selection without its view
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void resetSettings() {
        // Both properties are cleared after each test, so a location set by one test does not
        // carry into the next.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        System.clearProperty("jyzx.location");
    }

    /** A main screen on the schools tab, once the located list has come. */
    MainActivity schoolsTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        tap(main, R.id.tab_2);
        // 2.4Km is shown once the list located from the default position has arrived.
        waitFor(() -> shows(main, "2.4Km"));
        return main;
    }

    /** The detail page of 阳光培训学校 as its row in the list opens it. */
    SchoolDetailActivity detail() throws InterruptedException {
        Intent intent = new Intent(context, SchoolDetailActivity.class).putExtra("id", "101");
        SchoolDetailActivity detail = Robolectric.buildActivity(SchoolDetailActivity.class, intent).setup().get();
        // The count of one teacher appears once the school's data has loaded.
        waitFor(() -> shows(detail, "师资力量（1）"));
        return detail;
    }

    static View row(Activity activity, int list, int position) {
        // Idling the main looper lets pending layout run, so the row's view holder exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) shown(activity.getWindow().getDecorView(), list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of the list's rows, in order. */
    static String titles(Activity activity, int list) {
        // Only rows currently attached as children are read, in child order, each title followed
        // by ';', for example 阳光培训学校;启明艺术中心;.
        ViewGroup rows = (ViewGroup) activity.findViewById(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText()).append(';');
        }
        return out.toString();
    }

    /** Clicks a shown entry of the lesson-type tree by its flat position. */
    static void pickType(Activity activity, int position) {
        ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.spinner1_layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The flat position is used as view index, position and id alike, so it counts only
        // entries currently shown in the tree.
        tree.performItemClick(tree.getChildAt(position), position, position);
    }

    static String get(String url) throws Exception {
        // The whole response body is read as UTF-8; tests use this both to call server endpoints
        // and to fetch a loaded page.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * With the default location the schools come in the order 阳光, 启明. After refresh with the
     * location set at 启明's point, spinner3 position 1 puts 启明 first. spinner2 position 1 leaves
     * only 阳光 and position 0 restores both. Two clicks in the type tree select 钢琴 and leave only
     * 启明.
     */
    @Test
    public void schoolsTabFiltersByOrderPlaceTypeAndArea() throws Exception {
        MainActivity main = schoolsTab();
        assertEquals("阳光培训学校;启明艺术中心;", titles(main, R.id.school_list));
        // The location string gives a point, a radius, a city and an address, used by the refresh
        // that follows.
        System.setProperty("jyzx.location", "32.0610,118.7720,30,南京市,江苏省南京市鼓楼区北京西路66号");
        tap(main, R.id.refresh);
        waitFor(() -> shows(main, "0.0Km") && shows(main, "北京西路66号"));
        ((Spinner) main.findViewById(R.id.spinner3)).setSelection(1);
        waitFor(() -> titles(main, R.id.school_list).equals("启明艺术中心;阳光培训学校;"));
        ((Spinner) main.findViewById(R.id.spinner2)).setSelection(1);
        waitFor(() -> titles(main, R.id.school_list).equals("阳光培训学校;"));
        ((Spinner) main.findViewById(R.id.spinner2)).setSelection(0);
        waitFor(() -> titles(main, R.id.school_list).equals("启明艺术中心;阳光培训学校;"));
        tap(main, R.id.spinner1);
        pickType(main, 2);
        pickType(main, 3);
        waitFor(() -> titles(main, R.id.school_list).equals("启明艺术中心;"));
        assertEquals("钢琴", ((TextView) main.findViewById(R.id.spinner1)).getText().toString());
    }

    @Test
    public void aRowOpensTheSchoolsDetail() throws Exception {
        MainActivity main = schoolsTab();
        row(main, R.id.school_list, 0).performClick();
        Activity detail = open(main).get();
        waitFor(() -> shows(detail, "阳光培训学校"));
        for (String text : new String[] {"3B分", "(2)", "联系人：王海", "联系电话：02584001234", "地址：南京市玄武区中山路18号",
                "电子信箱：sun@school.example", "师资力量（1）", "课程报名（2）", "机构点评（2）", "招聘信息（1）"}) {
            assertTrue(text, shows(detail, text));
        }
        // The rating bar shows 3.5 stars, compared within 0.01.
        assertEquals(3.5f, ((RatingBar) detail.findViewById(R.id.ratingbar)).getRating(), 0.01);
    }

    @Test
    public void aSecondSchoolsDetailLeavesTheFirstShowingItsOwnSchool() throws Exception {
        secondDetailKeepsTheFirst(detail(), "阳光培训学校", "id", "102", "启明艺术中心");
    }

    @Test
    public void thePhoneRowDialsTheSchool() throws Exception {
        SchoolDetailActivity detail = detail();
        tap(detail, R.id.tv2);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The phone row starts a call to the school's number as a tel: URI.
        assertEquals("tel:02584001234", call.getDataString());
    }

    /**
     * Row 1 is 启明艺术中心. Its address row opens a baidumap URI for a transit route from the current
     * location's address to the school's address.
     */
    @Test
    public void theAddressRowPlansATransitRouteFromWhereIAm() throws Exception {
        MainActivity main = schoolsTab();
        row(main, R.id.school_list, 1).performClick();
        Activity detail = open(main).get();
        waitFor(() -> shows(detail, "启明艺术中心"));
        tap(detail, R.id.tv3);
        Uri route = shadowOf(detail).getNextStartedActivity().getData();
        assertEquals("baidumap", route.getScheme());
        assertEquals("江苏省南京市玄武区中山路18号", route.getQueryParameter("origin"));
        assertEquals("南京市鼓楼区北京西路66号", route.getQueryParameter("destination"));
        assertEquals("transit", route.getQueryParameter("mode"));
    }

    @Test
    public void theIntroductionRowShowsTheSchoolsIntroduction() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity info = open(detail, R.id.tv5).get();
        waitFor(() -> shows(info, "阳光培训学校创办于2008年"));
    }

    @Test
    public void theManifestoRowShowsTheManifesto() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity manifesto = open(detail, R.id.tv15).get();
        assertTrue(shows(manifesto, "诚信办学，明码标价，不夸大宣传。"));
    }

    /**
     * The grid lists 李明 with the badge 名师 and not 赵强 or 陈静. A tap on a cell opens that teacher's
     * detail with teacherid 201.
     */
    @Test
    public void theTeachersGridShowsTheSchoolsTeachersAndOpensOne() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity grid = open(detail, R.id.tv6).get();
        waitFor(() -> shows(grid, "李明") && shows(grid, "名师"));
        assertFalse(shows(grid, "赵强") || shows(grid, "陈静"));
        row(grid, R.id.recyclerview, 0).performClick();
        Intent teacher = shadowOf(grid).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("201", teacher.getStringExtra("teacherid"));
    }

    @Test
    public void aReusedCellOfTheTeachersGridShowsNoBadgeForATeacherWithoutALevel() throws Exception {
        addTeachersWithAndWithoutALevel();
        Intent intent = new Intent(context, TeacherNumActivity.class).putExtra("orgid", "101");
        Activity grid = Robolectric.buildActivity(TeacherNumActivity.class, intent).setup().get();
        waitFor(() -> shows(grid, "好老师0"));
        RecyclerView cells = (RecyclerView) grid.findViewById(R.id.recyclerview);
        // Scrolling to the end makes the grid rebind cells for the teachers further down.
        cells.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rowsOfTeachersWithoutALevel(cells, R.id.teachername) > 0);
    }

    /**
     * A logged-in student enrols in the school's first course. The button then turns disabled and
     * reads 已报名. The new sign-up is stored at index 2 of the table as pending.
     */
    @Test
    public void aStudentEnrolsInACourseOfTheSchool() throws Exception {
        assertTrue(logIn("13800000014", "123456"));
        SchoolDetailActivity detail = detail();
        Activity courses = open(detail, R.id.tv7).get();
        waitFor(() -> shows(courses, "初中数学提高班") && shows(courses, "小学英语口语"));
        row(courses, R.id.orgproject_list, 0).findViewById(R.id.baoming).performClick();
        waitFor(() -> "报名成功，请等待机构审核".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !row(courses, R.id.orgproject_list, 0).findViewById(R.id.baoming).isEnabled());
        assertEquals("已报名", ((TextView) row(courses, R.id.orgproject_list, 0).findViewById(R.id.baoming)).getText().toString());
        assertEquals("0", server.db.getAsJsonArray("signups").get(2).getAsJsonObject().get("status").getAsString());
    }

    /**
     * The review page counts reviews per level. The middle filter hides the good review, and the
     * bad filter, having none, shows the 暂无评价 toast.
     */
    @Test
    public void theReviewsShowTheirLevelCountsAndFilterByLevel() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity reviews = open(detail, R.id.tv8).get();
        waitFor(() -> shows(reviews, "全部(2)") && shows(reviews, "收费偏高。") && shows(reviews, "老师讲解清楚，环境很好。"));
        assertTrue(shows(reviews, "好评(1)") && shows(reviews, "中评(1)") && shows(reviews, "差评(0)"));
        tap(reviews, R.id.midnum);
        waitFor(() -> !shows(reviews, "老师讲解清楚，环境很好。"));
        assertTrue(shows(reviews, "收费偏高。"));
        tap(reviews, R.id.badnum);
        waitFor(() -> "暂无评价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theJobsRowShowsTheSchoolsJobPosts() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity jobs = open(detail, R.id.tv9).get();
        waitFor(() -> shows(jobs, "初中物理教师") && shows(jobs, "6000-8000") && shows(jobs, "负责初中物理课程教学。"));
        assertFalse(shows(jobs, "美术助教"));
    }

    /**
     * The second notice opens a WebView page; its URL is fetched directly to check the text it
     * serves.
     */
    @Test
    public void aNoticeOpensItsPage() throws Exception {
        SchoolDetailActivity detail = detail();
        Activity notices = open(detail, R.id.tv10).get();
        waitFor(() -> shows(notices, "寒假班报名通知") && shows(notices, "元旦放假安排"));
        row(notices, R.id.recyclerview, 1).performClick();
        Activity page = open(notices).get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(get(url).contains("元旦放假一天，1月2日正常上课。"));
    }

    /**
     * Markers are the map view's children tagged with a Marker; the loop keeps the last one whose
     * text is 启明艺术中心. Tapping it shows a dialog with its address. In the list, tapping row 1
     * centres the map on 32.06100, 118.77200 and hides the list.
     */
    @Test
    public void theMapShowsTheSchoolsAroundAsMarkersAndAsAList() throws Exception {
        MainActivity main = schoolsTab();
        MapActivity map = (MapActivity) open(main, R.id.map).get();
        waitFor(() -> map.organizations != null && shows(map, "32.04150, 118.78410"));
        View marker = null;
        for (int n = 0; n < map.mMapView.getChildCount(); n++) {
            View child = map.mMapView.getChildAt(n);
            marker = child.getTag() instanceof Marker && "启明艺术中心".contentEquals(((TextView) child).getText()) ? child : marker;
        }
        marker.performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "南京市鼓楼区北京西路66号"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(map, R.id.list);
        waitFor(() -> shows(map, "南京市玄武区中山路18号"));
        row(map, R.id.recyclerview, 1).performClick();
        waitFor(() -> shows(map, "32.06100, 118.77200"));
        assertFalse(map.recyclerView.isShown());
    }

    /** How many markers the map shows. */
    static int markers(MapActivity map) {
        // Counts the map view's children tagged with a Marker.
        int markers = 0;
        for (int n = 0; n < map.mMapView.getChildCount(); n++) {
            markers += map.mMapView.getChildAt(n).getTag() instanceof Marker ? 1 : 0;
        }
        return markers;
    }

    /**
     * The map opens at 阳光's point with a 30 radius and shows two markers. Moving it to Beijing,
     * where no school is, brings a reply with no organisations. That reply removes every marker
     * and clears the open list.
     */
    @Test
    public void eachReplyOfTheMapReplacesItsMarkersAndTheOpenList() throws Exception {
        Intent intent = new Intent(context, MapActivity.class).putExtra("la", 32.0415).putExtra("lo", 118.7841).putExtra("radius", 30f);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        waitFor(() -> map.organizations != null);
        quiet();
        assertEquals(2, markers(map));
        tap(map, R.id.list);
        waitFor(() -> shows(map, "南京市玄武区中山路18号"));
        // the map is moved to Beijing while the list is open
        map.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(39.915, 116.404), 18f));
        waitFor(() -> map.organizations.isEmpty());
        quiet();
        assertEquals(0, markers(map));
        assertFalse(shows(map, "南京市玄武区中山路18号"));
    }

    /**
     * Ten more organisations are registered through the server, each with a fresh SMS code, making
     * twelve schools. The tab first holds ten; a scroll to the end loads the other two, and a
     * second scroll shows School8 and School9 as the last rows.
     */
    @Test
    public void aScrollToTheEndLoadsTheNextTenSchools() throws Exception {
        for (int i = 0; i < 10; i++) {
            get(server.url() + "/sendmsg.do?phone=1390000010" + i);
            get(server.url() + "/user/app/reg.do?usertype=org&password=123456&province=320000&city=320100&realname=School" + i
                    + "&phone=1390000010" + i + "&phonecode=" + server.lastSmsCode());
        }
        MainActivity main = schoolsTab();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.school_list);
        quiet();
        assertEquals(10, list.getAdapter().getItemCount());
        quiet();
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        quiet();
        list.scrollBy(0, 10000);
        waitFor(() -> titles(main, R.id.school_list).endsWith("School8;School9;"));
    }

    /**
     * With nobody logged in, tapping enrol opens the login screen.
     */
    @Test
    public void enrollingLoggedOutOpensTheLogin() throws Exception {
        Activity courses = open(detail(), R.id.tv7).get();
        waitFor(() -> shows(courses, "初中数学提高班"));
        tap(courses, R.id.baoming);
        started(courses, LoginActivity.class);
    }

    /**
     * No school lies near this point in Beijing, so opening the list gives the 当前区域没有机构 toast and
     * the list stays hidden.
     */
    @Test
    public void anAreaWithoutSchoolsSaysSoOnTheMap() throws Exception {
        Intent intent = new Intent(context, MapActivity.class).putExtra("la", 39.915).putExtra("lo", 116.404).putExtra("radius", 30f);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        waitFor(() -> map.organizations != null);
        tap(map, R.id.list);
        assertEquals("当前区域没有机构", ShadowToast.getTextOfLatestToast());
        assertFalse(map.recyclerView.isShown());
    }
}
