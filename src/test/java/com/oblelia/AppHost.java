package com.oblelia;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelia.utils.CustomProgressDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric the way a device would: the launcher activity from the
 * manifest, each started activity in turn, the main looper turning while the backend stand-in answers.
 */
public final class AppHost {

    public static BackendServer backend;

    static {
        // The host is Android's VM as far as the libraries can tell, so Retrofit answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppHost() {
    }

    /** Starts the backend stand-in from its seed file and points the app at it. */
    public static BackendServer startBackend() {
        backend = BackendServer.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty("oblelia.host", backend.baseUrl());
        System.setProperty("pushwoosh.endpoint", backend.origin() + "/push/");
        return backend;
    }

    /**
     * Waits (10 s at most) until no request of the app is still being sent: an answer arriving after the test
     * would reach the next test's main looper and run against screens that are gone.
     */
    public static void awaitRequests() {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end
                && Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().startsWith("OkHttp http"))) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts the activity that the manifest declares as the launcher, with the given data (may be null). */
    @SuppressWarnings("unchecked")
    public static Activity launch(Uri data) {
        // A device installs the manifest's content providers when the process starts.
        try {
            for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent intent = new Intent(data == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW, data)
                .setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(intent);
    }

    /** Starts the launcher with the given data (may be null), lets the splash's delay pass, shows the screen it opens. */
    public static Activity afterSplash(Uri data) {
        launch(data);
        idle(2100);
        return next();
    }

    /** Skips login as a guest does; returns the landing screen. */
    public static LandingActivity guest() {
        afterSplash(null).findViewById(R.id.skip).performClick();
        return (LandingActivity) next();
    }

    /** Logs the member in on the Login screen as a person would; returns the screen it reaches (Login when refused). */
    public static Activity signIn(String login, String password) {
        Activity activity = afterSplash(null);
        ((TextView) activity.findViewById(R.id.email)).setText(login);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        Activity loginScreen = activity;
        waitUntil(() -> loginScreen.isFinishing() || dialog() != null);
        if (loginScreen.isFinishing()) {
            activity = next();
        }
        idle(300);
        return activity;
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, shown; fails when there is none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return start(intent);
    }

    /** Turns the main looper, letting network answers arrive, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle(20);
        }
    }

    /**
     * Turns the main looper for the given time, so answers in flight arrive: its clock moves on by that time
     * (however slowly the machine runs) and at least as much real time passes.
     */
    public static void idle(long millis) {
        for (long turned = 0; turned < millis; turned += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen shown in the landing screen's container. */
    public static Fragment current(Activity landing) {
        return ((FragmentActivity) landing).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts of the dialog on screen. */
    public static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** The last dialog on screen other than the loader, or null. */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof CustomProgressDialog)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts that are shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // A password field shows its dots, not its text.
            out.add(text.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? text.getText().toString().replaceAll(".", "\u2022") : text.getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the window into a PNG file. */
    public static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
