// The start (stands for the device and the game scripts, not part of the app): starts the ticket server
// stand-in, points the app's base URL at it, launches the manifest's launcher activity under Robolectric
// and then plays the scripts' part. Each line of standard input calls one public method of the engine's
// activity with its arguments ("initSDK id secret App 1.0", "checkGiantsId G0001"), on an engine thread
// as the scripts do; then the main looper runs and the screen is printed (UnityPlayer prints each
// UnitySendMessage). "screenshot FILE" saves a PNG of the window.
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.symetix.sdk.manager.SdkManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import ticketserver.TicketServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final List<ActivityController<?>> stack = new ArrayList<>();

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
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            try {
                if (w[0].equals("screenshot")) screenshot(w[1]); else call(w);
            } catch (Throwable e) {
                System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
            for (int i = 0; i < 40; i++) { // the main looper runs for 2 s (answers of the server come in)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) launch(next);
            }
            show();
        }
        server.stop();
    }

    /** As the scripts do: the public method of that name and arity, called on the engine's thread. */
    private void call(String[] w) throws Throwable {
        Activity activity = UnityPlayer.currentActivity;
        Method method = Arrays.stream(activity.getClass().getMethods())
                .filter(m -> m.getName().equals(w[0]) && m.getParameterCount() == w.length - 1).findFirst()
                .orElseThrow(() -> new NoSuchMethodException(w[0] + " with " + (w.length - 1) + " arguments"));
        Object[] args = new Object[w.length - 1];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = method.getParameterTypes()[i];
            args[i] = type == int.class ? Integer.valueOf(w[i + 1]) : type == boolean.class ? Boolean.valueOf(w[i + 1]) : w[i + 1];
        }
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        Thread engine = new Thread(() -> {
            try { result[0] = method.invoke(activity, args); } catch (Throwable e) { error[0] = e; }
        }, "UnityMain");
        engine.start();
        engine.join();
        if (error[0] != null) throw error[0];
        if (method.getReturnType() != void.class) System.out.println("returns " + result[0]);
    }

    /** As Android does: an activity of this app is created and resumed over the current one. */
    private void launch(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("started " + intent);
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup(new Bundle()));
    }

    private Activity resumed() {
        return stack.get(stack.size() - 1).get();
    }

    private void show() {
        System.out.println("screen: " + resumed().getClass().getName());
        if (resumed() instanceof FragmentActivity) fragments(((FragmentActivity) resumed()).getSupportFragmentManager().getFragments(), "  ");
        List<String> texts = new ArrayList<>();
        texts(resumed().getWindow().getDecorView(), texts);
        if (!texts.isEmpty()) System.out.println("  texts: " + String.join(" | ", texts));
    }

    private void fragments(List<Fragment> list, String indent) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            System.out.println(indent + "fragment " + f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    private void texts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
    }

    private void screenshot(String file) throws Exception {
        View root = resumed().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
