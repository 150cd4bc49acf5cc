/*
 * Builds the launcher activity, lets four simulated seconds pass, then builds whatever activity
 * was started next. For each screen it prints the log lines added since the last print and every
 * shown text. The game screen is polled until a VivoNativeExpressView appears in its view tree or
 * 100 rounds pass. logsShown carries over between the two prints, so each log line is printed
 * once.
 */
package com.ym.crackgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app with Robolectric as its Android host and prints each screen's texts and the
 * log lines. Not a test: the default run leaves it out; run it with mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Count of ShadowLog entries already printed, so the second print continues where the first
     * stopped.
     */
    private int logsShown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        print(open(launch));
        // Advances main-looper time by four seconds so that tasks the launcher delayed run before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity game = open(shadowOf(app).getNextStartedActivity());
        // Runs at most 100 rounds of a real 50 ms sleep plus an idle, about five seconds in all.
        // The sleep gives other threads time, and the idle runs whatever they queued on the main
        // looper.
        for (int i = 0; i < 100 && find(game.getWindow().getDecorView()) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(game);
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name, so whichever activity the intent names is built and taken
        // through setup.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void print(Activity activity) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        System.out.println("== screen " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown needs the view and all its ancestors to be visible and attached. Texts under a
        // GONE parent are therefore left out, although the walk still descends into that parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view) {
        // Searches depth-first and returns the first VivoNativeExpressView, or null when the tree
        // holds none.
        if (view instanceof VivoNativeExpressView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
