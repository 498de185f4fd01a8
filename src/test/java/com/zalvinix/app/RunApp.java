package com.zalvinix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalvinix.app.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
            AppTestSupport.startProviders();
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            System.out.println("RunApp: started " + activity.getClass().getName());
            for (int i = 0; i < 5; i++) {
                AppTestSupport.settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("RunApp: started " + type.getName());
            }
            AppTestSupport.settle();
            System.out.println("RunApp: " + activity.getClass().getSimpleName() + " shows:\n"
                    + AppTestSupport.visibleText(activity.getWindow().getDecorView()));
            System.out.println("RunApp: the app called " + backend.log);
        }
    }
}
