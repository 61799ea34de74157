/*
 * Starts the app the way a user does and checks each step. The splash either shows the guide or
 * leads to MainActivity after its delay. The bottom tabs swap fragments, and the fifth tab sends a
 * logged-out user to the login and a logged-in one to the centre for their account type. The
 * centre's logout then clears the session. Time is moved forward on the main looper's shadow, so
 * the splash delay is checked without real waiting.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.MeActivity.MeFragment;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_StudentCenter;
import org.zalvirel.jyzx.MeTeacher.TeacherCenterFragment;
import org.zalvirel.jyzx.SchoolActivity.SchoolFragment;
import org.zalvirel.jyzx.TeacherActivity.TeacherFragment;
import org.zalvirel.jyzx.faxian.SearchFragment;
import org.zalvirel.jyzx.main.MainFragment;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import java.time.Duration;

/** Splash and guide, the five tabs, each centre and logging out of it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {
    static String startedClass(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity, and null means nothing was started since the last call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageEntersTheApp() throws Exception {
        // The guide is switched on through the server's settings rather than the local flag.
        server.db.getAsJsonObject("settings").add("showguide", new JsonPrimitive("yes"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Moving the looper two seconds forward runs the splash's delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> launch.getSupportFragmentManager().findFragmentByTag("guide") != null);
        GuideFragment guide = (GuideFragment) launch.getSupportFragmentManager().findFragmentByTag("guide");
        // All three guide pages must load and the show-guide flag must be stored as true before
        // the pager is moved.
        waitFor(() -> guide.guideList.size() == 3 && SharedPrefsUtil.getBoolean(context, "key_show_guide", false));
        ((ViewPager) guide.getView().findViewById(R.id.guide_pager)).setCurrentItem(2);
        // Index 2 is the last of the three pages; idling lets the pager settle before its button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(launch, R.id.btn);
        assertEquals(MainActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void withTheGuideOffTheSplashLeadsToMain() throws Exception {
        SharedPrefsUtil.putBoolean(context, "key_show_guide", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Nothing has started at 1.9 s and MainActivity has started by 2.1 s, which pins the
        // splash delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(startedClass(launch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), startedClass(launch));
    }

    @Test
    public void eachTabShowsItsFragmentAndMeAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        int[] tabs = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4};
        Class<?>[] fragments = {MainFragment.class, SchoolFragment.class, TeacherFragment.class, SearchFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            // Tabs 1 to 4 map to the fragments in the same order, and each must be the one shown.
            assertEquals(fragments[i], main.currentFragment.getClass());
            assertTrue(main.currentFragment.isVisible());
        }
        // For a logged-out user the fifth tab starts the login screen instead of showing a
        // fragment.
        tap(main, R.id.tab_5);
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        // Resetting first makes the toast read below come from the back key alone; one back press
        // only warns that a second one exits.
        ShadowToast.reset();
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("再次点击返回键退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainScreenLeavesKeysOtherThanBackToTheSystem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Returning false leaves the volume key to the system.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
    }

    /** Logs in, opens 'me', checks the centre shows the server's data, then logs out from it. */
    void centreShowsItsDataAndLogsOut(String phone, Class<? extends Fragment> centre, String shown) throws Exception {
        assertTrue(logIn(phone, "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homeLoaded();
        tap(main, R.id.tab_5);
        shadowOf(Looper.getMainLooper()).idle();
        // The centre fragment that appears depends on the account's type.
        assertEquals(centre, main.currentFragment.getClass());
        waitFor(() -> shows(main, shown));
        // The edit button on a centre logs out: the stored id is cleared and MainActivity is
        // started again.
        tap(main, R.id.edit);
        assertNull(pref("key_user_id"));
        assertEquals(MainActivity.class.getName(), startedClass(main));
    }

    @Test
    public void meShowsEachCentreWithTheServersDataAndLogsOut() throws Exception {
        // Runs the same check for three accounts, each opening a different centre fragment that
        // shows its own name from the server.
        centreShowsItsDataAndLogsOut("13800000001", MeFragment.class, "阳光培训学校");
        centreShowsItsDataAndLogsOut("13800000002", TeacherCenterFragment.class, "李明");
        centreShowsItsDataAndLogsOut("13800000003", StudentIdentification_StudentCenter.class, "张小雨");
    }
}
