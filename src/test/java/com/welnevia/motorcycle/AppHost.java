package com.welnevia.motorcycle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevia.motorcycle.activity.MainActivity;
import com.welnevia.motorcycle.activity.SplashActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.util.Md5Utils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.RedEnvelopeDialog;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the server stand-in, then runs the app as Android does (the Application from the
 * manifest, then the launcher SplashActivity), starting and finishing activities as the app asks,
 * and prints each screen. Tests and the start command drive it.
 */
public abstract class AppHost {
    /** Thrown instead of ending the JVM when the app calls System.exit. */
    public static class AppExit extends SecurityException {
        AppExit(int status) { super("System.exit(" + status + ")"); }
    }

    static StubServer server;
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public boolean ended;
    private Toast lastToast;

    /**
     * One server for the whole run: Robolectric may keep a sandbox, and so the app's ApiUrls with
     * the first address it read, from one test class to the next.
     */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("motorcycle.server", "http://127.0.0.1:" + server.port() + "/");
            System.setProperty("motorcycle.rsaKey", server.privateKey());
        }
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) {
                // the app's own exit ends the app, not the run
                for (StackTraceElement f : Thread.currentThread().getStackTrace()) {
                    String c = f.getClassName();
                    if (c.startsWith("com.welnevia.") && !c.startsWith(AppHost.class.getName())) throw new AppExit(status);
                }
            }
        });
    }

    /** Starts the launcher activity, as the host does after creating the Application. */
    public AppHost launch() {
        push(Robolectric.buildActivity(SplashActivity.class));
        settle();
        return this;
    }

    /** Starts the app with the user agreement accepted, and takes the question-bank update it offers. */
    public AppHost launchUpdated() {
        UserPrefs.setShowUserAgreement(true, app());
        launch();
        return tap("tv_up_date").tap("tv_up_date1");
    }

    /** Starts the app on the home screen with the user agreement accepted and the bundled question bank current. */
    public AppHost launchCurrent() {
        UserPrefs.setShowUserAgreement(true, app());
        UserPrefs.setSubjectVersion(1000, app());
        launch();
        // the splash waits on a thread of its own, which the host may not yet see running after launch
        for (int i = 0; i < 50 && !(top() instanceof MainActivity); i++) settle();
        return this;
    }

    /** Starts a screen as the host starts any activity the app asks for. */
    public AppHost open(Class<? extends Activity> screen, Intent extras) {
        app().startActivity(extras.setClass(app(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        return this;
    }

    private void push(ActivityController<? extends Activity> controller) {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(controller);
        run(controller::setup);
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void run(Runnable r) {
        try {
            r.run();
        } catch (AppExit e) {
            ended = true;
        }
    }

    /** Lets the app's timers, threads and network calls finish, starting and finishing activities as they ask. */
    public void settle() {
        long end = System.currentTimeMillis() + 15000;
        Duration waited = Duration.ZERO;
        int quiet = 0;
        while (!ended && System.currentTimeMillis() < end) {
            run(() -> shadowOf(Looper.getMainLooper()).idle());
            boolean changed = startAndFinish();
            if (busy()) {
                quiet = 0;
                sleep();
            } else if (!changed) {
                Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
                if (next.isZero() || waited.compareTo(Duration.ofSeconds(3)) > 0) {
                    // a thread that has just started shows no frames yet: look again a little later
                    if (++quiet > 5) break;
                    sleep();
                    continue;
                }
                Duration step = next.minusMillis(android.os.SystemClock.uptimeMillis());
                if (step.isNegative()) step = Duration.ZERO;
                waited = waited.plus(step);
                Duration s = step;
                run(() -> shadowOf(Looper.getMainLooper()).idleFor(s));
            }
        }
        if (!ended) run(this::drawFrame);
    }

    /** The frames a display would draw: they carry scrolls (a pager's page change) to their end. */
    private void drawFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = top().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Background work of the app in progress: another thread running its code or an HTTP call. */
    private static boolean busy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement f : e.getValue()) {
                String c = f.getClassName();
                if (c.startsWith("com.welnevia.") || c.startsWith("okhttp3.RealCall$AsyncCall") || c.startsWith("d.c.a.")) return true;
            }
        }
        return false;
    }

    private boolean startAndFinish() {
        boolean changed = false;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next;
        while (!ended && (next = app.getNextStartedActivity()) != null) {
            String cls = next.getComponent() == null ? null : next.getComponent().getClassName();
            if (cls == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("(opens outside the app: " + next + ")");
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
                push(Robolectric.buildActivity(c, next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0 && !ended; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            run(() -> c.pause().stop().destroy());
            stack.remove(i);
            changed = true;
            if (wasTop && !stack.isEmpty()) {
                Activity parent = top();
                Intent data = shadowOf(c.get()).getResultIntent();
                int code = shadowOf(c.get()).getResultCode();
                run(() -> stack.get(stack.size() - 1).resume());
                if (code != Activity.RESULT_CANCELED || data != null) {
                    try {
                        run(() -> shadowOf(parent).receiveResult(c.getIntent(), code, data));
                    } catch (RuntimeException notForResult) {
                        // started without startActivityForResult: nobody waits for the result
                    }
                }
            }
        }
        if (stack.isEmpty()) ended = true;
        return changed;
    }

    /** The showing popup of the top activity, or null. */
    public PopupWindow popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() && activityOf(pop.getContentView().getContext()) == top() ? pop : null;
    }

    /** The last shown dialog of the top activity that still shows, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && activityOf(d.getContext()) == top()) return d;
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The window on top: a showing dialog or popup, else the top activity. */
    public View window() {
        if (popup() != null) return popup().getContentView().getRootView();
        if (dialog() != null) return dialog().getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** Fails unless the screen on top shows each text. */
    public void assertShows(String... texts) {
        String shown = screen();
        for (String t : texts) {
            if (!shown.contains(t)) throw new AssertionError("no \"" + t + "\" on\n" + shown);
        }
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        if (ended) return "== the app has ended\n";
        out.append("== ").append(top().getClass().getSimpleName());
        if (popup() != null) out.append(" + popup ").append(popup().getClass().getSimpleName());
        else if (dialog() != null) out.append(" + dialog ").append(dialog().getClass().getSimpleName());
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = new ArrayList<>();
        List<String> taps = new ArrayList<>();
        if (toast != null && toast != lastToast) {
            CharSequence t = ShadowToast.getTextOfLatestToast();
            if (t == null && toast.getView() != null) {
                // a toast with its own view: its texts
                View v = toast.getView();
                v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                walk(v, texts, taps);
                t = String.join(" ", texts);
                texts.clear();
            }
            out.append("\ntoast: ").append(t);
        }
        lastToast = toast;
        walk(window(), texts, taps);
        out.append("\ntexts: ").append(String.join(" | ", texts));
        out.append("\ntap: ").append(String.join(" ", taps)).append('\n');
        return out.toString();
    }

    /** Shown across the screen's width: pages of a pager beside the current one are not. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] < v.getRootView().getWidth() && at[0] + v.getWidth() > 0;
    }

    private void walk(View v, List<String> texts, List<String> taps) {
        if (v.getVisibility() != View.VISIBLE || !onScreen(v)) return;
        if (v instanceof TextView) {
            CharSequence s = v instanceof EditText ? "[" + ((TextView) v).getText() + "]" : ((TextView) v).getText();
            if (s.length() > 0) texts.add(s.toString().replace('\n', ' '));
        }
        if ((v.isClickable() || v instanceof EditText) && v.getId() != View.NO_ID) {
            try {
                taps.add(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // a view with a generated id
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), texts, taps);
        }
    }

    private View find(View v, String idOrText) {
        if (v.getVisibility() != View.VISIBLE || !onScreen(v)) return null;
        boolean byId = v.getId() != View.NO_ID && v.getId() == v.getResources().getIdentifier(idOrText, "id", v.getContext().getPackageName());
        if (byId || (v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    public AppHost tap(String idOrText) {
        View v = find(window(), idOrText);
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        View target = v;
        run(target::performClick);
        settle();
        return this;
    }

    /** A finger pulling the list in this refresh layout up past its end. */
    public AppHost pullUp(int refreshLayout) {
        View v = top().findViewById(refreshLayout);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, e[0], 100, e[1], 0);
            v.dispatchTouchEvent(ev);
            ev.recycle();
        }
        settle();
        return this;
    }

    /** A long press, as a finger held on the view. */
    public AppHost hold(String idOrText) {
        View v = find(window(), idOrText);
        if (v == null) throw new IllegalArgumentException("nothing to hold: " + idOrText);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        View target = v;
        run(target::performLongClick);
        settle();
        return this;
    }

    public AppHost type(String id, String text) {
        View v = find(window(), id);
        if (!(v instanceof TextView)) throw new IllegalArgumentException("no field: " + id);
        ((TextView) v).setText(text);
        settle();
        return this;
    }

    /** Presses the back key on the window on top, as the system delivers it. */
    public AppHost back() {
        Dialog d = dialog();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            run(() -> {
                if (d != null && d.isShowing()) d.dispatchKeyEvent(key);
                else top().dispatchKeyEvent(key);
            });
        }
        settle();
        return this;
    }

    /** Account login on the login screen; back home, the red-envelope coupon is closed if offered. */
    public AppHost logIn(String phone, String password) {
        return type("edittext_tel", phone).type("edittext_password", password).tap("btn_login").closeRedEnvelope();
    }

    /** From the login dialog that a gated action shows: the account login with the seeded user. */
    public AppHost logInFromDialog() {
        tap("ctv_dialog_agreement").tap("btn_dialog_agreement_refuse");
        return logIn("13800000000", "123456");
    }

    /** The account signs in on another device, so the app's token answers status -100. */
    public static void signInElsewhere(String phone, String password) throws IOException {
        HttpURLConnection other = (HttpURLConnection) new URL(ApiUrls.loginUrl).openConnection();
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write(("{\"phone\":\"" + phone + "\",\"password\":\"" + Md5Utils.md5Hex(password) + "\"}").getBytes());
        }
        if (other.getResponseCode() != 200) throw new AssertionError("login elsewhere: " + other.getResponseCode());
    }

    /** Closes the red-envelope coupon that the home screen offers a logged-in user who has not taken it. */
    public AppHost closeRedEnvelope() {
        return dialog() instanceof RedEnvelopeDialog ? tap("iv_eed_envelope_close") : this;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The latest toast's text, also for the app's SingleToast (its own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView own = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast_content);
        return own != null ? own.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The server's first row in the table with this value in the field, or null. */
    public static Map<String, Object> row(String table, String field, Object value) {
        for (Map<String, Object> m : server.table(table)) if (String.valueOf(value).equals(String.valueOf(m.get(field)))) return m;
        return null;
    }

    public AppHost step(String step) {
        if (step.equals("back")) return back();
        if (step.startsWith("tap=")) return tap(step.substring(4));
        if (step.startsWith("hold=")) return hold(step.substring(5));
        if (step.startsWith("type=")) {
            String[] p = step.substring(5).split(":", 2);
            return type(p[0], p[1]);
        }
        throw new IllegalArgumentException("unknown step: " + step);
    }
}
