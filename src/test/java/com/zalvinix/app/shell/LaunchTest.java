package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.homepage3.HomePageLoggedOutFragment;

/** Launch: the splash hands over to MainActivity, which shows the visitor's home with listings. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensMainActivityWithTheLoggedOutHome() throws Exception {
        AppTestSupport.backend();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AppTestSupport.settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTestSupport.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(com.zalvinix.app.R.id.flyt_container_body)
                instanceof HomePageLoggedOutFragment);
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Latest internships"));
    }
}
