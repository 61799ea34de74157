/*
 * Stand-in for the phone's screen and the person's fingers: the app's host here is Robolectric.
 * Starts stubs/server on a loopback port, points the jyzx.server setting at it, launches the
 * manifest's launcher activity and keeps the app running while it plays script lines on the
 * activity in front (see README, "Running the app"). It keeps the activity stack as Android would:
 * a started activity comes to the front, a finished one goes (on top or not) and hands its result
 * back. Each line waits until the app's server calls have had their answers. Run by ./start; it
 * is no test.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen {
    /** A running activity, the intent that started it and the request code it was started for. */
    static class Entry {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private StubServer server;

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("jyzx.script", args[0]);
        }
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("the app stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // a picked spinner row selects as on a phone, with its row view handed to the listener
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = new StubServer(Integer.getInteger("jyzx.port", 0));
        System.setProperty("jyzx.server", server.url());
        System.out.println("stub server at " + server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo main = app().getPackageManager().resolveActivity(launcher, 0);
        launch(new Intent(launcher).setClassName(app(), main.activityInfo.name), -1);
        String script = System.getProperty("jyzx.script");
        Reader in = script == null ? null : "-".equals(script) ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Paths.get(script), StandardCharsets.UTF_8);
        if (in == null) {
            for (String line : new String[] {"wait 3000", "show", "shot target/screen.png"}) {
                run(line);
            }
        } else {
            try (BufferedReader lines = new BufferedReader(in)) {
                for (String line; (line = lines.readLine()) != null; ) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        run(line.trim());
                    }
                }
            }
        }
        server.stop();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private Activity front() {
        return stack.peek().controller.get();
    }

    void run(String line) throws Exception {
        quiet();
        System.out.println("> " + line);
        String[] word = line.split(" ", 3);
        try {
            switch (word[0]) {
                case "tap": tap(word.length > 2 ? inRow(word[1], Integer.parseInt(word[2])) : view(word[1])); break;
                case "type": ((EditText) view(word[1])).setText(word.length > 2 ? word[2].replace("$SMS", String.valueOf(server.lastSmsCode())) : ""); break;
                case "pick": pick(view(word[1]), Integer.parseInt(word[2])); break;
                case "check": tap(view(word[1])); break;
                case "marker": marker(line.substring(7)); break;
                case "back":
                    // a shown dialog takes the key first, as on a phone
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    android.view.Window.Callback target = dialog != null && dialog.isShowing() ? dialog : front();
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "wait": waitFor(Long.parseLong(word[1])); break;
                case "show": show(); break;
                case "shot": shot(word[1]); break;
                case "push": push(word[1], word.length > 2 ? word[2] : "{}"); break;
                default: System.out.println("unknown command: " + word[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("failed: " + e);
        }
        settle();
    }

    /**
     * Runs the main looper and settles until the app's calls have had their answers: none under way
     * (Retrofit names its thread after the call meanwhile) or at the server, none new for a while.
     */
    private void quiet() throws InterruptedException {
        for (int seen = -1, round = 0; round < 200 && (seen != server.requests() || server.inFlight.get() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle() || Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("Retrofit-") && !t.getName().equals("Retrofit-Idle"))); round++) {
            seen = server.requests();
            settle();
            Thread.sleep(50);
        }
    }

    /** Runs what is due on the main looper, then brings started activities up and finished ones down. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // every start is kept twice, with and without its request code: take it from both
            ShadowActivity.IntentForResult started = shadowOf(front()).getNextStartedActivityForResult();
            Intent plain = shadowOf(app()).getNextStartedActivity();
            if (started != null || plain != null) {
                Intent intent = started != null ? started.intent : plain;
                if (intent.getComponent() == null) {
                    System.out.println("(handed to another app: " + describe(intent) + ")");
                } else {
                    launch(intent, started != null ? started.requestCode : -1);
                }
                continue;
            }
            // a finished activity goes, on top or not, and hands its result to the one below it
            Entry done = null, below = null;
            for (Entry entry : stack) {
                if (done != null) {
                    below = entry;
                    break;
                } else if (entry.controller.get().isFinishing()) {
                    done = entry;
                }
            }
            if (done == null || stack.size() < 2) {
                return;
            }
            boolean top = done == stack.peek();
            stack.remove(done);
            ShadowActivity shadow = shadowOf(done.controller.get());
            (top ? done.controller.pause().stop() : done.controller).destroy();
            if (done.requestCode >= 0 && below != null) {
                shadowOf(below.controller.get()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (top) {
                stack.peek().controller.restart().start().resume().visible();
            }
        }
    }

    /** The intent whole: action, data (decoded, unmasked) and extras, an intent among them too. */
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(intent.getAction() + (intent.getData() == null ? "" : " " + Uri.decode(intent.getDataString())));
        for (String key : intent.getExtras() == null ? new ArrayList<String>() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            out.append(" ").append(key).append("=").append(value instanceof Intent ? "(" + describe((Intent) value) + ")" : value);
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().controller.pause().stop();
            }
            Entry entry = new Entry();
            entry.intent = intent;
            entry.requestCode = requestCode;
            entry.controller = Robolectric.buildActivity(type, intent);
            stack.push(entry);
            entry.controller.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("no such activity: " + intent.getComponent());
        }
    }

    /** Advances the clock in small steps, and real time with it, so that server replies arrive. */
    private void waitFor(long millis) throws InterruptedException {
        for (long passed = 0; passed < millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            settle();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
    }

    private static int id(String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        return id != 0 ? id : app().getResources().getIdentifier(name, "id", "android");
    }

    private View view(String name) {
        int id = id(name);
        View found = id == 0 ? null : find(root(), id);
        if (found == null && root() != front().getWindow().getDecorView()) {
            found = find(front().getWindow().getDecorView(), id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no visible view with id " + name);
        }
        return found;
    }

    /** The view with the id in row N of the list that shows that id. */
    private View inRow(String name, int n) throws InterruptedException {
        View list = view(name);
        while (list != null && !(list instanceof AdapterView || list instanceof RecyclerView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        View found = find(row(list, n), id(name));
        if (found == null) {
            throw new IllegalArgumentException("no visible view with id " + name + " in row " + n);
        }
        return found;
    }

    /** The first shown view with the id, depth first. */
    private static View find(View view, int id) {
        return shown(view, new ArrayList<>()).stream().filter(v -> v.getId() == id).findFirst().orElse(null);
    }

    /** Every shown view from this one down, depth first. */
    private static List<View> shown(View view, List<View> into) {
        if (view.isShown()) {
            into.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Clicks as a finger would: a pager's current page; a disabled view does nothing. */
    private void tap(View view) throws ReflectiveOperationException {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                ViewPager.LayoutParams params = (ViewPager.LayoutParams) pager.getChildAt(i).getLayoutParams();
                view = !params.isDecor && position.getInt(params) == pager.getCurrentItem() ? pager.getChildAt(i) : view;
            }
        }
        if (view.isEnabled()) {
            view.performClick();
        } else {
            System.out.println("(not enabled: the tap does nothing)");
        }
    }

    /** Taps the map marker with that title, else marker N (from 0), on the screen in front. */
    private void marker(String which) throws ReflectiveOperationException {
        List<View> markers = shown(front().getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(v -> v.getTag() instanceof Marker).collect(Collectors.toList());
        tap(markers.stream().filter(v -> which.equals(String.valueOf(v.getContentDescription()))).findFirst()
                .orElseGet(() -> markers.get(Integer.parseInt(which))));
    }

    private void pick(View list, int row) throws InterruptedException {
        if (list instanceof AbsSpinner) {
            ((AbsSpinner) list).setSelection(row);
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View item = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(item, row, adapterView.getItemIdAtPosition(row));
        } else if (list instanceof RecyclerView) {
            row(list, row).performClick();
        } else if (list instanceof RatingBar) {
            ((RatingBar) list).setRating(row);
        } else if (list instanceof TabLayout) {
            ((TabLayout) list).getTabAt(row).select();
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(row);
        } else {
            throw new IllegalArgumentException("not a list: " + list);
        }
    }

    /**
     * Row N of a list. A RecyclerView scrolls down a screen at a time until the row is laid out, as
     * a finger would, so the list's scroll listeners see it (and load further pages, which it waits for).
     */
    private View row(View list, int n) throws InterruptedException {
        View row = list instanceof AdapterView ? ((AdapterView<?>) list).getChildAt(n - ((AdapterView<?>) list).getFirstVisiblePosition()) : null;
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            for (int i = 0; recycler.findViewHolderForAdapterPosition(n) == null && i < 50 && recycler.canScrollVertically(1); i++) {
                recycler.scrollBy(0, Math.max(recycler.getHeight() / 2, 1));
                quiet();
            }
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        }
        if (row == null) {
            throw new IllegalArgumentException("no row " + n + " in " + list);
        }
        return row;
    }

    private void show() {
        System.out.println("activity: " + front().getClass().getName());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        texts(front().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            texts(dialog.getWindow().getDecorView());
        }
    }

    private static void texts(View root) {
        for (View view : shown(root, new ArrayList<>())) {
            if (view instanceof WebView) {
                System.out.println("  web " + page((WebView) view));
            } else if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.getText().length() > 0) {
                    System.out.println("  " + text.getText());
                } else if (view instanceof EditText && text.getHint() != null) {
                    System.out.println("  [" + text.getHint() + "]");
                }
            }
        }
    }

    /**
     * The URL a web view was told to load and the text of that page, fetched here (Robolectric's web
     * view fetches nothing); or the text of the HTML handed to it.
     */
    private static String page(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        try {
            String html = url != null ? new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8)
                    : shadowOf(web).getLastLoadDataWithBaseURL() != null ? shadowOf(web).getLastLoadDataWithBaseURL().data : "";
            return (url != null ? url : "(HTML handed over)") + ": " + html.replaceAll("(?s)<head.*?</head>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        } catch (IOException e) {
            return url + ": " + e;
        }
    }

    private void shot(String file) throws Exception {
        View decor = root();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(file);
        if (out.getAbsoluteFile().getParentFile() != null) {
            out.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (FileOutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("wrote " + out);
    }

    /** Delivers a broadcast to the app as the push service does; names may be JPushInterface's constant names. */
    private void push(String action, String extrasJson) {
        Intent intent = new Intent(constant(action)).setPackage(app().getPackageName());
        JsonObject extras = new JsonParser().parse(extrasJson).getAsJsonObject();
        for (Map.Entry<String, JsonElement> extra : extras.entrySet()) {
            String key = constant(extra.getKey());
            JsonElement value = extra.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                intent.putExtra(key, value.getAsBoolean());
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                intent.putExtra(key, value.getAsInt());
            } else {
                intent.putExtra(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        app().sendBroadcast(intent);
    }

    private static String constant(String name) {
        try {
            return (String) cn.jpush.android.api.JPushInterface.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return name;
        }
    }
}
