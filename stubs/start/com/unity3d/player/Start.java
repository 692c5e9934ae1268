// The start (stands for the device and the game scripts, not part of the app): starts the ticket server
// stand-in, points the app's base URL at it, launches the manifest's launcher activity under Robolectric on a
// phone-size screen and then plays the scripts' and the device's part. Each line of standard input is either
// a call of one public method of the engine's activity with its arguments ("initSDK id secret App 1.0"), made
// on an engine thread as the scripts do, or one of the device's lines: tap, type, touch, back, open, notify,
// wifi, page, wait, screenshot (see the README). Then the main looper runs, activities are started, finished
// and given their results as Android does, the web views of shown windows finish their pages, and the screen is printed
// (UnityPlayer prints each UnitySendMessage).
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Browser;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.symetix.sdk.manager.SdkManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import ticketserver.TicketServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Start.DeviceWebView.class)
public class Start {
    private final List<ActivityController<?>> stack = new ArrayList<>();
    /** The device's pending Wi-Fi network requests: callbacks registered during a script call. */
    private final List<ConnectivityManager.NetworkCallback> wifiRequests = new ArrayList<>();
    /** Each web view and address whose page has finished loading. */
    private final Set<String> finishedPages = new HashSet<>();
    private Application app;

    /** The device's web engine lays a web view out as its layout asks (Robolectric's measures it as nothing). */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @RealObject private WebView web;

        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            ReflectionHelpers.callInstanceMethod(View.class, web, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.getDefaultSize(0, widthSpec)), ClassParameter.from(int.class, View.getDefaultSize(0, heightSpec)));
        }

        /** The page takes the finger's touches. */
        @Implementation(methodName = "onTouchEvent")
        public boolean takeTouch(MotionEvent event) {
            return true;
        }

        /** The page is as large as the web view: its scroll range (Robolectric's is none). */
        @Implementation
        protected int computeHorizontalScrollRange() {
            return web.getWidth();
        }

        @Implementation
        protected int computeVerticalScrollRange() {
            return web.getHeight();
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return Shadow.directlyOn(web, View.class, "setFrame", ClassParameter.from(int.class, left),
                    ClassParameter.from(int.class, top), ClassParameter.from(int.class, right), ClassParameter.from(int.class, bottom));
        }
    }

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        TicketServer server = TicketServer.start(0);
        SdkManager.INSTANCE.setBaseUrl(server.baseUrl());
        System.out.println("ticket server " + server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(2);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            String[] typed = line.trim().split("\\s+", 3);
            String rest = typed.length > 2 ? typed[2] : "";
            if (w[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            int seconds = 2;
            try {
                switch (w[0]) {
                    case "screenshot": screenshot(w[1]); break;
                    case "tap": tap(line.trim().substring(4).trim()); break;
                    case "type": type(w[1], rest); break;
                    case "touch": touch(w[1], Float.parseFloat(w[2]), Float.parseFloat(w[3])); break;
                    case "back": back(); break;
                    case "open": open(w[1]); break;
                    case "notify": notification(Arrays.copyOfRange(w, 1, w.length)); break;
                    case "wifi": wifi(w[1].equals("available")); break;
                    case "page": page(w); break;
                    case "wait": seconds = Integer.parseInt(w[1]); break;
                    default: call(w);
                }
            } catch (Throwable e) {
                System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
            settle(seconds);
            show();
        }
        server.stop();
    }

    /** The main looper runs (answers of the server come in) while Android starts and finishes activities. */
    private void settle(int seconds) throws Exception {
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) launch(next);
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) System.out.println("started service " + service);
            finishActivities();
            finishPages();
        }
    }

    /** As the scripts do: the public method of that name and arity, called on the engine's thread. */
    private void call(String[] w) throws Throwable {
        Activity activity = UnityPlayer.currentActivity;
        Method method = Arrays.stream(activity.getClass().getMethods())
                .filter(m -> m.getName().equals(w[0]) && m.getParameterCount() == w.length - 1).findFirst()
                .orElseThrow(() -> new NoSuchMethodException(w[0] + " with " + (w.length - 1) + " arguments"));
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(connectivity().getNetworkCallbacks());
        Object result = onThread("UnityMain", activity, method, Arrays.copyOfRange(w, 1, w.length));
        connectivity().getNetworkCallbacks().stream().filter(c -> !before.contains(c)).forEach(wifiRequests::add);
        if (method.getReturnType() != void.class) System.out.println("returns " + result);
    }

    /** Calls the method with the words converted to its parameter types, on a thread of that name. */
    private static Object onThread(String thread, Object target, Method method, String[] words) throws Throwable {
        Object[] args = new Object[words.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = method.getParameterTypes()[i];
            args[i] = type == int.class ? Integer.valueOf(words[i])
                    : type == float.class ? Float.valueOf(words[i])
                    : type == double.class ? Double.valueOf(words[i])
                    : type == boolean.class ? Boolean.valueOf(words[i]) : words[i];
        }
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        Thread caller = new Thread(() -> {
            try { result[0] = method.invoke(target, args); } catch (Throwable e) { error[0] = e; }
        }, thread);
        caller.start();
        caller.join();
        if (error[0] != null) throw error[0];
        return result[0];
    }

    /**
     * As Android does: an activity of this app is created (with no saved state) and resumed over the current
     * one; a singleTask activity that is running gets the intent as a new one, the activities above it closed;
     * a running one started with CLEAR_TOP is closed with those above it and made anew.
     */
    private void launch(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("started " + intent);
            return;
        }
        boolean cleared = false;
        for (int i = 0; i < stack.size(); i++) {
            ActivityController<?> running = stack.get(i);
            if (!running.get().getClass().getName().equals(info.activityInfo.name)) continue;
            if (info.activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) continue;
                // under CLEAR_TOP the running one closes with the activities above it, and a new one starts
                while (stack.size() > i) stack.remove(stack.size() - 1).pause().stop().destroy();
                cleared = true;
                break;
            }
            boolean onTop = i == stack.size() - 1;
            if (onTop) running.pause();
            while (stack.size() > i + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
            running.newIntent(intent);
            if (!onTop) running.restart();
            running.resume().topActivityResumed(true);
            return;
        }
        if (!stack.isEmpty() && !cleared) top().pause().stop();
        stack.add(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup());
    }

    /** A finished activity is destroyed; the one below gets its result, if it asked for one, and resumes. */
    private void finishActivities() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<?> done = stack.get(i);
            if (!done.get().isFinishing()) continue;
            boolean onTop = i == stack.size() - 1;
            stack.remove(i);
            if (onTop) done.pause();
            if (onTop && !stack.isEmpty()) {
                top().restart();
                try {
                    shadowOf(top().get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: no result to deliver
                }
                top().resume().topActivityResumed(true);
            }
            done.stop().destroy();
        }
    }

    /** The device's web engine finishes each page that a web view of a shown window was asked to load. */
    private void finishPages() {
        for (View root : windows()) {
            for (View view : views(root)) {
                if (!(view instanceof WebView)) continue; // the device loads pages of hidden web views too
                WebView web = (WebView) view;
                String url = address(web);
                if (url != null && finishedPages.add(System.identityHashCode(web) + " " + url) && shadowOf(web).getWebViewClient() != null) {
                    shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
            }
        }
    }

    /** The address of the page that the web view was last asked to load (a script run is not a page). */
    private static String address(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        if (shadow.getLastLoadedUrl() != null && !shadow.getLastLoadedUrl().startsWith("javascript:")) return shadow.getLastLoadedUrl();
        if (shadow.getLastLoadDataWithBaseURL() != null) return shadow.getLastLoadDataWithBaseURL().baseUrl;
        return shadow.getLastLoadData() != null ? "data:" + shadow.getLastLoadData().mimeType + ",#" + System.identityHashCode(shadow.getLastLoadData()) : null;
    }

    private ActivityController<?> top() {
        return stack.get(stack.size() - 1);
    }

    /** The shown windows of the resumed activity, bottom first: its own, then its dialogs and pop-ups. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (stack.isEmpty()) return windows;
        Object token = top().get().getWindow().getAttributes().token;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean own = token != null && ((WindowManager.LayoutParams) root.getLayoutParams()).token == token;
            if (own && root.getVisibility() == View.VISIBLE) windows.add(root);
        }
        return windows;
    }

    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** The shown views of the top window named by text, content description or id entry name ("X#2": the second). */
    private List<View> named(String name, boolean onScreen) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        if (windows.isEmpty()) return found;
        for (View view : views(windows.get(windows.size() - 1))) {
            if (!view.isShown() || (onScreen && !view.getGlobalVisibleRect(new Rect()))) continue;
            String id = entryName(view);
            if (name.equals(id) || name.equals(String.valueOf(view.getContentDescription()))
                    || (view instanceof TextView && name.equals(((TextView) view).getText().toString()))) found.add(view);
        }
        return found;
    }

    private static String entryName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() & 0xff000000) == 0 || view.getResources() == null) return null; // no id, or a generated one
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return null;
        }
    }

    /** The view a user means by "X" or "X#n", brought into view as a user would scroll; null if there is none. */
    private View find(String spec) throws Exception {
        String name = spec.contains("#") ? spec.substring(0, spec.lastIndexOf('#')) : spec;
        int n = spec.contains("#") ? Integer.parseInt(spec.substring(spec.lastIndexOf('#') + 1)) : 1;
        for (int direction : new int[]{1, -1}) {
            for (int step = 0; step < 30; step++) {
                List<View> found = named(name, true);
                if (found.size() >= n) return found.get(n - 1);
                for (View hidden : named(name, false)) hidden.requestRectangleOnScreen(new Rect(0, 0, hidden.getWidth(), hidden.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                found = named(name, true);
                if (found.size() >= n) return found.get(n - 1);
                if (!scrollLists(direction)) break;
            }
        }
        return null;
    }

    /** A finger swipe on each shown list of the top window that can still move that way; false if none can. */
    private boolean scrollLists(int direction) {
        boolean moved = false;
        List<View> windows = windows();
        for (View view : views(windows.get(windows.size() - 1))) {
            boolean list = (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) || view instanceof ScrollView
                    || view instanceof HorizontalScrollView || view instanceof NestedScrollView || view instanceof AbsListView;
            if (!list || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) continue;
            if (view.canScrollVertically(direction)) {
                view.scrollBy(0, direction * view.getHeight() * 2 / 3);
                moved = true;
            } else if (view.canScrollHorizontally(direction)) {
                view.scrollBy(direction * view.getWidth() * 2 / 3, 0);
                moved = true;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return moved;
    }

    /** The touch screen: a finger's down and up at the centre of the named view's part inside the screen. */
    private void tap(String spec) throws Exception {
        View view = find(spec);
        if (view == null) {
            System.out.println("no " + spec + " on the screen");
            return;
        }
        if (!view.isEnabled()) {
            System.out.println(describe(view) + " is not enabled");
            return;
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View taker = press(shown.exactCenterX(), shown.exactCenterY());
        if (taker == null) System.out.println("nothing took the tap on " + describe(view));
        else System.out.println(taker.isEnabled() ? "tapped " + describe(taker) : describe(taker) + " is not enabled");
    }

    /** A finger's down and up at (x, y) px of the top window; the view that Android routed the touch to, or null. */
    private View press(float x, float y) {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        View taker = root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)) ? root : null;
        // each group keeps the child that took the down as its first touch target until the up
        Object target;
        while (taker instanceof ViewGroup && (target = ReflectionHelpers.getField(taker, "mFirstTouchTarget")) != null) {
            taker = ReflectionHelpers.getField(target, "child");
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return taker;
    }

    private static String describe(View view) {
        String id = entryName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (id != null ? " " + id : "") + text;
    }

    /** The keyboard: the text of the shown text field with that id entry name. */
    private void type(String field, String text) throws Exception {
        View view = find(field);
        if (!(view instanceof TextView)) {
            System.out.println("no text field " + field + " on the screen");
            return;
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        System.out.println("typed \"" + text + "\" into " + describe(view));
    }

    /** A finger tap at (x, y) px of the shown view with that id entry name. */
    private void touch(String field, float x, float y) throws Exception {
        View view = find(field);
        if (view == null) {
            System.out.println("no " + field + " on the screen");
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        press(x + at[0], y + at[1]);
        System.out.println("touched " + describe(view) + " at " + x + ", " + y);
    }

    /** The back key, to the top window (a dialog if one is shown). */
    private void back() {
        List<View> windows = windows();
        windows.get(windows.size() - 1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        windows.get(windows.size() - 1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("pressed back");
    }

    /** A browser hands a deep link to the app. */
    private void open(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.browser");
        System.out.println("browser opens " + intent);
        launch(intent);
    }

    /** A tap on a notification: the app's launch intent with the message's extras. */
    private void notification(String[] extras) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (String extra : extras) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        System.out.println("notification tapped " + intent);
        launch(intent);
    }

    /** The device answers the newest pending Wi-Fi network request. */
    private void wifi(boolean available) {
        wifiRequests.retainAll(connectivity().getNetworkCallbacks());
        if (wifiRequests.isEmpty()) {
            System.out.println("no Wi-Fi network request is pending");
            return;
        }
        ConnectivityManager.NetworkCallback request = wifiRequests.remove(wifiRequests.size() - 1);
        if (available) request.onAvailable(app.getSystemService(ConnectivityManager.class).getActiveNetwork());
        else request.onUnavailable();
        System.out.println("Wi-Fi network " + (available ? "available" : "unavailable"));
    }

    private org.robolectric.shadows.ShadowConnectivityManager connectivity() {
        return shadowOf(app.getSystemService(ConnectivityManager.class));
    }

    /** The shown web page's script calls the app's JavaScript interface: "page NAME METHOD ARGS...". */
    private void page(String[] w) throws Throwable {
        for (View root : windows()) {
            for (View view : views(root)) {
                Object bridge = view instanceof WebView && view.isShown() ? shadowOf((WebView) view).getJavascriptInterface(w[1]) : null;
                if (bridge == null) continue;
                Method method = Arrays.stream(bridge.getClass().getMethods())
                        .filter(m -> m.getName().equals(w[2]) && m.getParameterCount() == w.length - 3).findFirst()
                        .orElseThrow(() -> new NoSuchMethodException(w[2] + " with " + (w.length - 3) + " arguments"));
                Object result = onThread("JavaBridge", bridge, method, Arrays.copyOfRange(w, 3, w.length));
                System.out.println("page called " + w[1] + "." + w[2] + (method.getReturnType() != void.class ? ", returns " + result : ""));
                return;
            }
        }
        System.out.println("no shown web page has " + w[1]);
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("screen: none");
            return;
        }
        System.out.println("screen: " + top().get().getClass().getName());
        if (top().get() instanceof FragmentActivity) fragments(((FragmentActivity) top().get()).getSupportFragmentManager().getFragments(), "  ");
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            List<String> texts = new ArrayList<>();
            for (View view : views(windows.get(i))) {
                if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) continue;
                if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString().replace('\n', ' '));
                if (view instanceof WebView && address((WebView) view) != null) System.out.println("  web view " + describe(view) + ": " + address((WebView) view));
            }
            if (!texts.isEmpty()) System.out.println("  " + (i == 0 ? "texts" : "dialog texts") + ": " + String.join(" | ", texts));
        }
    }

    private void fragments(List<Fragment> list, String indent) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            System.out.println(indent + "fragment " + f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    /** Every shown window of the app, dialogs on top, as the screen shows them. */
    private void screenshot(String file) throws Exception {
        View decor = top().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
            Rect at = new Rect(); // where the window manager puts the window, by its gravity
            Gravity.apply(gravity == 0 ? Gravity.TOP | Gravity.START : gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
