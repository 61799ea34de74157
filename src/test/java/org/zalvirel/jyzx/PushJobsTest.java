/*
 * Sends push broadcasts with the push service's actions to this app, lets the main looper run the
 * receiver, and checks which screen, if any, it started. Rich pushes carry a JSON extra whose
 * first msg entry gives a type and a content id; the type decides the screen and the id becomes
 * its extra. The push history screen is also reached from settings and loads its messages ten at a
 * time from the server.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.zalvirel.jyzx.MeActivity.Center_Setting;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_RealnameIdentification;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;

/** Pushes reaching util.MyReceiver as the push service delivers them, and the push history, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends ServerTest {
    /** Delivers a push broadcast to the app; returns the screen it started, or null. */
    Intent push(String action, String extra, String value) {
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(extra, value);
        context.sendBroadcast(intent);
        // Idling the main looper runs the receiver before the started activity is read; null means
        // the receiver started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) context).getNextStartedActivity();
    }

    static String richPush(String type, String contentId) {
        // For example richPush("1", "102") gives one msg entry of type 1 with content id 102,
        // which opens the school detail for school 102.
        return "{\"extras\":{\"msg\":[{\"type\":\"" + type + "\",\"contentid\":\"" + contentId + "\"}]}}";
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void anOpenedNotificationOpensThePushHistory() throws Exception {
        assertTrue(logIn("13800000003", "123456"));
        Intent started = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_ALERT, "报名审核通过");
        assertEquals(HistroyPush.class.getName(), started.getComponent().getClassName());
        // The history is started with exactly CLEAR_TOP and NEW_TASK, NEW_TASK being what Android
        // needs to start an activity from outside one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        HistroyPush history = Robolectric.buildActivity(HistroyPush.class, started).setup().get();
        waitFor(() -> shows(history, "您报名的初中数学提高班已通过审核。") && shows(history, "2026-12-03 10:00"));
    }

    @Test
    public void aRichPushOpensTheScreenItsTypeNames() throws Exception {
        Intent home = push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("0", ""));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Intent school = push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("1", "102"));
        assertEquals(SchoolDetailActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("102", school.getStringExtra("id"));
    }

    @Test
    public void aRichPushOfALaterTypeOpensItsScreen() throws Exception {
        // The extra's key depends on the screen: teacherid for type 2 and studentid for type 11,
        // while type 4 opens the history without one.
        Intent teacher = push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("2", "201"));
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("201", teacher.getStringExtra("teacherid"));
        Intent history = push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("4", ""));
        assertEquals(HistroyPush.class.getName(), history.getComponent().getClassName());
        Intent student = push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("11", "301"));
        assertEquals(StudentIdentification_RealnameIdentification.class.getName(), student.getComponent().getClassName());
        assertEquals("301", student.getStringExtra("studentid"));
    }

    @Test
    public void aCustomMessageIsReceivedAndLoggedButNotForwarded() throws Exception {
        ShadowLog.clear();
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "今晚8点直播公开课"));
        // The message is only logged under the JPush tag, and no broadcast with the message action
        // is sent on.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(log -> log.msg.endsWith("自定义消息: 今晚8点直播公开课")));
        assertTrue(shadowOf((Application) context).getBroadcastIntents().stream()
                .noneMatch(intent -> "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())));
    }

    @Test
    public void pushHistoryListsTheUsersMessagesTenAPage() throws Exception {
        assertTrue(logIn("13800000003", "123456"));
        Center_Setting setting = Robolectric.buildActivity(Center_Setting.class).setup().get();
        tap(setting, R.id.histroy_push_layout);
        Intent started = shadowOf(setting).getNextStartedActivity();
        HistroyPush history = Robolectric.buildActivity(HistroyPush.class, started).setup().get();
        waitFor(() -> shows(history, "报名审核通过") && shows(history, "开课提醒"));
        // The user has eleven messages: the first page holds ten, a scroll to the end loads the
        // eleventh, and a further scroll shows the last message.
        assertEquals(10, list(history).getAdapter().getItemCount());
        quiet();
        list(history).scrollBy(0, 10000);
        waitFor(() -> list(history).getAdapter().getItemCount() == 11);
        quiet();
        list(history).scrollBy(0, 10000);
        waitFor(() -> shows(history, "祝您新年快乐，学业进步！"));
    }

    @Test
    public void aRichPushWithoutAKnownTypeOrAMessageOpensNothing() throws Exception {
        // An unknown type, an empty msg array and text that is not JSON each start no screen.
        assertNull(push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, richPush("12", "101")));
        assertNull(push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, "{\"extras\":{\"msg\":[]}}"));
        assertNull(push(JPushInterface.ACTION_RICHPUSH_CALLBACK, JPushInterface.EXTRA_EXTRA, "not json"));
    }
}
