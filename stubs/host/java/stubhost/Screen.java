/*
 * Stand-in for the phone's screen and the person's fingers: the app's host here is Robolectric.
 * Starts stubs/server on a loopback port, points the jyzx.server setting at it, launches the
 * manifest's launcher activity and keeps the app running while it plays script lines on the
 * activity in front (see README, "Running the app"). It keeps the activity stack as Android would:
 * a started activity comes to the front, a finished one goes and hands its result back. Run by
 * ./start; it is no test.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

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
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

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
        System.out.println("> " + line);
        String[] word = line.split(" ", 3);
        try {
            switch (word[0]) {
                case "tap": view(word[1]).performClick(); break;
                case "type": ((EditText) view(word[1])).setText(word.length > 2 ? word[2].replace("$SMS", String.valueOf(server.lastSmsCode())) : ""); break;
                case "pick": pick(view(word[1]), Integer.parseInt(word[2])); break;
                case "check": view(word[1]).performClick(); break;
                case "back":
                    front().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    front().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
                    System.out.println("(handed to another app: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()) + ")");
                } else {
                    launch(intent, started != null ? started.requestCode : -1);
                }
            } else if (front().isFinishing() && stack.size() > 1) {
                Entry done = stack.pop();
                ShadowActivity shadow = shadowOf(done.controller.get());
                done.controller.pause().stop().destroy();
                if (done.requestCode >= 0) {
                    shadowOf(front()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                stack.peek().controller.restart().start().resume().visible();
            } else {
                return;
            }
        }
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

    private View view(String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        if (id == 0) {
            id = app().getResources().getIdentifier(name, "id", "android");
        }
        View found = id == 0 ? null : find(root(), id);
        if (found == null && root() != front().getWindow().getDecorView()) {
            found = find(front().getWindow().getDecorView(), id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no visible view with id " + name);
        }
        return found;
    }

    /** The first shown view with the id, depth first. */
    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void pick(View list, int row) {
        if (list instanceof AbsSpinner) {
            ((AbsSpinner) list).setSelection(row);
        } else if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View item = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(item, row, adapterView.getItemIdAtPosition(row));
        } else if (list instanceof RecyclerView) {
            // scrolls down a screen at a time until the row is laid out, as a finger would, so the
            // list's scroll listeners see it (and load further pages)
            RecyclerView recycler = (RecyclerView) list;
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(row);
            for (int i = 0; holder == null && i < 50 && recycler.canScrollVertically(1); i++) {
                recycler.scrollBy(0, Math.max(recycler.getHeight() / 2, 1));
                settle();
                holder = recycler.findViewHolderForAdapterPosition(row);
            }
            if (holder == null) {
                throw new IllegalArgumentException("no row " + row);
            }
            holder.itemView.performClick();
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

    private static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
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
