package com.prilania.reading_1104;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.prilania.reading_1104.dao.DatabaseManager;

import example.datahub.DataHostServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does: the manifest's Application, then its launcher activity. */
public final class Launch {
    /** The data host stand-in's data files. */
    public static final Path DATA = Paths.get("stubs/example/datahub/data");

    private Launch() {
    }

    /**
     * As a new install: the data host's stand-in serving dataDir, no database and no preferences
     * kept from an earlier test (the app holds both in static fields, which outlive a test).
     */
    public static void freshInstall(Path dataDir) throws Exception {
        DataHostServer.start(dataDir);
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
            field.set(null, null);
        }
        SPUtils.getInstance().clear();
    }

    /** The launcher activity, once the first-run data is stored. */
    public static Activity launchedWithData() throws Exception {
        Activity activity = launcher();
        until(() -> SPUtils.getInstance().getBoolean("initData"));
        return activity;
    }

    /** The text of the latest toast, whether it was made with a text or with a view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast() != null
                ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /** The texts of a view's TextViews, in order. */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Creates, starts and resumes the activity that the manifest names as the launcher. */
    public static Activity launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
        main.setClassName(info.packageName, info.name);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), main).setup().get();
    }

    /** Runs the main looper, with the clock moving, until the condition holds or 30 s have passed. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return true;
    }
}
