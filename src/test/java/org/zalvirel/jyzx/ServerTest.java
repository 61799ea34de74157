package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import java.util.function.BooleanSupplier;

import me.iwf.photopicker.PhotoPickerActivity;
import stubserver.StubServer;

/** Starts stubs/server for each test, points the app at it, and drives screens as a person would. */
public abstract class ServerTest {
    StubServer server;
    static StubServer running;
    Context context;

    @Before
    public void startServer() throws Exception {
        freshEventBus();
        server = new StubServer(0);
        running = server;
        System.setProperty("jyzx.server", server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        // lets ButterKnife's click debouncer, static across tests, take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        freshEventBus();
        server.stop();
        // the next test's server may get this one's port: no pooled connection may outlive it
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
    }

    /** A fresh default EventBus, as a new app process has: screens of other tests stay registered on the old one. */
    static void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the first shown view with the id, as a finger would once the screen has its replies. */
    static void tap(Activity activity, int id) throws InterruptedException {
        quiet();
        assertTrue(shown(activity.getWindow().getDecorView(), id).performClick());
    }

    /** Runs the main looper until the server has had no new request for a while, so every reply has arrived. */
    static void quiet() throws InterruptedException {
        for (int seen = -1; seen != running.requests(); ) {
            seen = running.requests();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The intent the activity started last, once it has started one, checked to name the screen. */
    static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Brings up the screen the activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** Taps the view and brings up the screen it starts. */
    static <T extends Activity> ActivityController<T> open(Activity from, int id) throws Exception {
        tap(from, id);
        return open(from);
    }

    /** Taps the photo view, picks row n of the picker stand-in and hands the photo back. */
    static void pickPhoto(Activity screen, int view, int n) throws InterruptedException {
        tap(screen, view);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked.intent).setup().get();
        ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, n, n);
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the date field and picks the day in the dialog it opens (month from 1). */
    static void pickDate(Activity form, int field, int year, int month, int day) throws InterruptedException {
        tap(form, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    String newSmsCode(Activity activity, int button) throws InterruptedException {
        String before = server.lastSmsCode();
        tap(activity, button);
        waitFor(() -> server.lastSmsCode() != null && !server.lastSmsCode().equals(before) && activity.findViewById(button).isEnabled());
        return server.lastSmsCode();
    }

    /** Logs in through LoginActivity; true when the screen closed with the session stored. */
    boolean logIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.name, phone);
        type(login, R.id.password, password);
        ShadowToast.reset();
        tap(login, R.id.login_btn);
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    String pref(String key) {
        return SharedPrefsUtil.getString(context, key, null);
    }

    /** Waits, as a person would, until the home tab has stored the located city and the server has gone quiet. */
    void homeLoaded() throws InterruptedException {
        waitFor(() -> pref("key_city") != null);
        quiet();
    }

    /** Opens a second detail screen like the first for another id; each must show its own name alone. */
    static void secondDetailKeepsTheFirst(Activity first, String firstName, String extra, String id, String secondName) throws InterruptedException {
        Activity second = Robolectric.buildActivity(first.getClass(), new Intent(first.getIntent()).putExtra(extra, id)).setup().get();
        waitFor(() -> shows(second, secondName));
        quiet();
        assertTrue(shows(first, firstName) && !shows(first, secondName));
        assertFalse(shows(second, firstName));
    }

    /** Adds twelve approved teachers to 李明's school after him: 好老师0-5 are 名师, 新老师6-11 have no level. */
    void addTeachersWithAndWithoutALevel() {
        JsonArray teachers = server.db.getAsJsonArray("teachers");
        for (int i = 0; i < 12; i++) {
            JsonObject teacher = new JsonParser().parse(teachers.get(0).toString()).getAsJsonObject();
            teacher.addProperty("teacherid", String.valueOf(280 + i));
            teacher.addProperty("teachername", (i < 6 ? "好老师" : "新老师") + i);
            if (i >= 6) {
                teacher.remove("teacherlevel");
            }
            teachers.add(teacher);
        }
    }

    /** Checks that no shown row of a teacher without a level (新老师) shows a badge; returns how many it checked. */
    static int rowsOfTeachersWithoutALevel(RecyclerView list, int name) {
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(name)).getText().toString().startsWith("新老师")) {
                assertFalse(row.findViewById(R.id.level).isShown());
                checked++;
            }
        }
        return checked;
    }

    /** True when a shown text view of the activity contains the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
