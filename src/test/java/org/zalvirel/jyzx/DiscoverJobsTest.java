/*
 * Opens each screen of the discover tab from its button on a fresh MainActivity and checks what it
 * shows against the stub server's tables. The screens covered are the course catalogue's filters,
 * sort, paging and enrolment, the news and regulation lists with their articles, the consult and
 * complaint form, and the useful links. Row counts come from the RecyclerView's adapter and row
 * text from its bound holders. Most checks wait for the expected state, because replies arrive
 * asynchronously. copies and scrollPastAFailure change the server's rows or address while a screen
 * is open, so the waits after them see the new data.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.faxian.WebviewActivity;

import java.net.URL;
import java.util.Scanner;

/** The discover tab's jobs, each started from its button on the tab, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends ServerTest {
    /** A picked spinner row reports its row view, as on a phone, not Robolectric's null. */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void shadowSpinners() {
        // System properties are shared by the whole JVM, so clearing this after each test keeps it
        // from reaching other test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Opens the discover tab, taps the button and brings up the screen it starts. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T discover(int button) throws Exception {
        // A new MainActivity per call lets one test open several discover screens in turn, as the
        // loop over the regulation buttons does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        tap(main, R.id.tab_4);
        // The cast is unchecked, so a button that starts another activity fails only where the
        // caller uses the result as that type.
        return (T) open(main, button).get();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    static int rows(Activity activity) {
        // -1 when no adapter is set yet keeps a list that is not wired apart from an empty one.
        return list(activity).getAdapter() == null ? -1 : list(activity).getAdapter().getItemCount();
    }

    static String rowText(Activity activity, int row, int id) {
        // A row that is not laid out has no holder and gives null here, so a wait that compares
        // its title just keeps waiting.
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(row);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Lets replies still on their way arrive. */
    static void settle() throws InterruptedException {
        // Waits 300 ms of wall-clock time through waitFor, so replies still on their way can be
        // handled before the test goes on.
        long until = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Taps a row, as a finger on the list would, and returns what it started. */
    static Intent tapRow(Activity activity, int row) {
        // The row must be laid out; otherwise the holder is null and this throws.
        list(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Adds copies of a stored row with new ids, for lists longer than one page. */
    void copies(String table, int row, int count) {
        JsonArray rows = server.db.getAsJsonArray(table);
        for (int i = 0; i < count; i++) {
            // The row is copied through its JSON text, so the copy shares no objects with the
            // stored row; ids are joined as strings, so count 9 gives 900 to 908, and a tenth copy
            // would get 9010.
            JsonObject copy = new JsonParser().parse(rows.get(row).toString()).getAsJsonObject();
            copy.addProperty("id", "90" + i);
            rows.add(copy);
        }
    }

    @Test
    public void courseCatalogueFiltersAndEnrols() throws Exception {
        assertTrue(logIn("13800000003", "123456"));
        Activity courses = discover(R.id.kecheng);
        // Four courses are stored, and the time spinner must have its rows before one is picked.
        waitFor(() -> rows(courses) == 4);
        Spinner time = courses.findViewById(R.id.spinner2);
        waitFor(() -> time.getAdapter() != null);
        // settle lets the first load's replies arrive before the filter changes, so they can't
        // replace the filtered list.
        settle();
        quiet();
        // Time option 3 leaves two courses.
        time.setSelection(3);
        waitFor(() -> rows(courses) == 2 && shows(courses, "初中数学提高班") && shows(courses, "少儿钢琴启蒙"));
        tap(courses, R.id.spinner1);
        ExpandableListView types = courses.findViewById(R.id.spinner1_layout);
        // Clicking flat positions 2 and 3 of the type list narrows the list to the single piano
        // course.
        types.performItemClick(null, 2, 0);
        types.performItemClick(null, 3, 0);
        waitFor(() -> rows(courses) == 1 && shows(courses, "钢琴") && shows(courses, "少儿钢琴启蒙"));
        tap(courses, R.id.baoming);
        waitFor(() -> "报名成功，请等待机构审核".equals(ShadowToast.getTextOfLatestToast()) && shows(courses, "已报名"));
        // After enrolling, the button is disabled and the server holds three signups.
        assertFalse(courses.findViewById(R.id.baoming).isEnabled());
        assertEquals(3, server.db.getAsJsonArray("signups").size());
    }

    /** Opens the course catalogue with 13 courses, once its filters are in and the server is quiet. */
    Activity catalogueOfThirteen() throws Exception {
        // Nine copies of course 1 plus the four stored courses make 13, so the first page shows 10
        // and the next page the other 3.
        copies("lessons", 1, 9);
        Activity courses = discover(R.id.kecheng);
        waitFor(() -> rows(courses) == 10 && ((Spinner) courses.findViewById(R.id.spinner2)).getAdapter() != null);
        settle();
        quiet();
        return courses;
    }

    @Test
    public void catalogueOrdersByPriceAndPagesOnScroll() throws Exception {
        Activity courses = catalogueOfThirteen();
        // Scrolling far past the end asks for the second page.
        list(courses).scrollBy(0, 10000);
        waitFor(() -> rows(courses) == 13);
        ((Spinner) courses.findViewById(R.id.spinner3)).setSelection(3);
        // Sort option 3 must reload from the first page, 10 rows, with the piano course on top.
        waitFor(() -> rows(courses) == 10 && "少儿钢琴启蒙".equals(rowText(courses, 0, R.id.title)));
        ((Spinner) courses.findViewById(R.id.spinner3)).setSelection(2);
        // Sort option 2 then leads with the English speaking course at ¥800.
        waitFor(() -> "小学英语口语".equals(rowText(courses, 0, R.id.title)) && "\u00a5800".equals(rowText(courses, 0, R.id.jiage)));
    }

    @Test
    public void enrollingAfterPagingReloadsTheFirstPageOnly() throws Exception {
        assertTrue(logIn("13800000003", "123456"));
        Activity courses = catalogueOfThirteen();
        list(courses).scrollBy(0, 10000);
        waitFor(() -> rows(courses) == 13);
        tap(courses, R.id.baoming);
        waitFor(() -> "报名成功，请等待机构审核".equals(ShadowToast.getTextOfLatestToast()));
        quiet();
        // After enrolling, the list is back to the first page's 10 rows, not the 13 it had.
        assertEquals(10, rows(courses));
    }

    /** Scrolls to the end while the server can't be reached, then again once it can. */
    void scrollPastAFailure(Activity screen) throws Exception {
        quiet();
        // Resetting toasts lets the wait below see only the failure's toast.
        ShadowToast.reset();
        // The address on port 1 must be unreachable for the failure toast below to appear.
        System.setProperty("jyzx.server", "http://127.0.0.1:1");
        list(screen).scrollBy(0, 10000);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.setProperty("jyzx.server", server.url());
        // Scrolling back a little and then to the end again makes the list reach its end afresh,
        // which retries the missing page.
        list(screen).scrollBy(0, -100);
        list(screen).scrollBy(0, 10000);
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextScroll() throws Exception {
        Activity rules = discover(R.id.zhengxin);
        waitFor(() -> rows(rules) == 10);
        scrollPastAFailure(rules);
        // After one failure each list must still load its missing page: rules go from 10 to 12,
        // news from 10 to 15, courses from 10 to 13.
        waitFor(() -> rows(rules) == 12);
        Activity news = discover(R.id.zixun);
        waitFor(() -> rows(news) == 10);
        scrollPastAFailure(news);
        waitFor(() -> rows(news) == 15);
        Activity courses = catalogueOfThirteen();
        scrollPastAFailure(courses);
        waitFor(() -> rows(courses) == 13);
    }

    @Test
    public void enrollingLoggedOutOpensTheLogin() throws Exception {
        Activity courses = discover(R.id.kecheng);
        waitFor(() -> rows(courses) == 4);
        tap(courses, R.id.baoming);
        // A logged-out enrolment opens the login screen instead.
        started(courses, LoginActivity.class);
    }

    @Test
    public void educationNewsByTabOpensTheArticle() throws Exception {
        Activity news = discover(R.id.zixun);
        waitFor(() -> rows(news) == 10 && "南京市新增十所示范培训机构".equals(rowText(news, 0, R.id.title)));
        ((TabLayout) news.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> rows(news) == 1 && "多国推进课后服务改革".equals(rowText(news, 0, R.id.title)));
        // The second news tab holds one article; tapping it starts WebviewActivity with the
        // article id as its extra.
        Intent article = tapRow(news, 0);
        assertEquals(WebviewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("4003", article.getStringExtra("id"));
    }

    @Test
    public void newsPagesOnScroll() throws Exception {
        Activity news = discover(R.id.zixun);
        waitFor(() -> rows(news) == 10);
        quiet();
        list(news).scrollBy(0, 10000);
        waitFor(() -> rows(news) == 15);
    }

    @Test
    public void eachRegulationListShowsItsArticlesAndOpensOne() throws Exception {
        int[] buttons = {R.id.zhengxin, R.id.jiaoyu, R.id.zhaokao, R.id.huodong, R.id.tonggao};
        String[] firsts = {"培训机构诚信经营规范", "关于规范校外培训的通知", "2027年中考报名时间公布", "少儿艺术节报名开启", "元旦期间机构检查通告"};
        String[] ids = {"3001", "3003", "3004", "3005", "3006"};
        for (int i = 0; i < buttons.length; i++) {
            Activity list = discover(buttons[i]);
            // i is not effectively final, so the expected title is copied into a local that the
            // lambda can use.
            String first = firsts[i];
            waitFor(() -> rows(list) > 0 && first.equals(rowText(list, 0, R.id.text1)));
            // Only the first list holds ten rows; the other four hold one each.
            assertEquals(i == 0 ? 10 : 1, rows(list));
            assertEquals(ids[i], tapRow(list, 0).getStringExtra("id"));
        }
    }

    @Test
    public void articleLoadsFromTheServerSettingAndSharesItsLink() throws Exception {
        Intent intent = new Intent(context, WebviewActivity.class).putExtra("id", "3004");
        WebviewActivity article = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        String url = server.url() + "/content/app/detail.do?id=3004";
        assertEquals(url, shadowOf((android.webkit.WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
        // The page is also fetched over HTTP to check that the server serves the article's text.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("中考报名于3月开始。"));
        tap(article, R.id.action);
        // The share tap starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the article
        // URL with &type=share added.
        Intent shared = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(url + "&type=share", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void consultOrComplainThenSeeItListedByType() throws Exception {
        Activity tousu = discover(R.id.tousu);
        waitFor(() -> rows(tousu) == 1 && shows(tousu, "回复：开课前可全额退费。"));
        tap(tousu, R.id.btn);
        // Sending with an empty box is refused with the enter-content toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TabLayout) tousu.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> rows(tousu) == 1 && shows(tousu, "某机构收费后不开课。"));
        type(tousu, R.id.editText, "周末班老师经常换人。");
        tap(tousu, R.id.btn);
        // After a successful send, the complaint tab shows two rows with the new entry first, and
        // the box is emptied.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && rows(tousu) == 2);
        assertEquals("周末班老师经常换人。", rowText(tousu, 0, R.id.text));
        assertEquals("", ((TextView) tousu.findViewById(R.id.editText)).getText().toString());
        ((TabLayout) tousu.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // The consult tab still holds one row, so the entry was stored under the complaint type
        // only.
        waitFor(() -> rows(tousu) == 1 && !shows(tousu, "周末班老师经常换人。"));
    }

    @Test
    public void usefulLinksOpenTheirAddress() throws Exception {
        Activity links = discover(R.id.link);
        waitFor(() -> rows(links) == 2 && shows(links, "江苏省教育厅"));
        // Tapping the second link opens its address with ACTION_VIEW.
        Intent opened = tapRow(links, 1);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://jyt.js.example/", opened.getDataString());
    }
}
