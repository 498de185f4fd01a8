package com.zalvinix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvinix.app.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.backend.Backend;

/**
 * The start command (README): launches the app's launcher, SplashScreen, under Robolectric with the
 * backend stand-in up, lets the splash's time pass, follows each activity the app starts and prints
 * the text the last one shows. main() drives RobolectricTestRunner through JUnitCore, because
 * Robolectric has no other public entry point; build-tools/run-app.sh runs it.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Backend backend = Backend.start();
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            System.out.println("RunApp: started " + activity.getClass().getName());
            for (int i = 0; i < 5; i++) {
                settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("RunApp: started " + type.getName());
            }
            settle();
            StringBuilder text = new StringBuilder();
            collect(activity.getWindow().getDecorView(), text);
            System.out.println("RunApp: " + activity.getClass().getSimpleName() + " shows:" + text);
            System.out.println("RunApp: the app called " + backend.log);
        }

        /** Lets the app's timers run and waits for its network answers (Volley's threads are real). */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
        }

        private static void collect(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence t = ((TextView) view).getText();
                if (t != null && t.length() > 0) {
                    out.append("\n  ").append(t);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), out);
                }
            }
        }
    }
}
