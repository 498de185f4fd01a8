package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.AppBlockActivity;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.activities.MaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;

/** The shell's jobs started as a user starts them: shortcuts, the walls (the toolbar search: home.SearchTest). */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static MainActivity start(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return main;
    }

    private static Intent action(String action) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(action);
    }

    private static String body(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        return f == null ? "none" : f.getClass().getSimpleName();
    }

    @Test
    public void internshipShortcutOpensTheInternshipList() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = start(action("internship_shortcut"));
        assertEquals("InternshipListFragment", body(main));
        assertTrue(backend.log.toString(), backend.log.contains("GET /json/internship_search/"));
    }

    /** Bottom navigation: after a tap on the tab already shown, Courses opens its link and, on return, the shown tab is checked again. */
    @Test
    public void coursesTabAfterTheShownTabLeavesTheShownTabChecked() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("shell").getJSONObject("drawer_extras").put("to_show_courses_bottom_nav_tab", true);
        AppTestSupport.startMain();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle();
        MainActivity main = controller.get();
        AppTestSupport.tap(main.findViewById(R.id.home_nav));
        AppTestSupport.tap(main.findViewById(R.id.courses_nav));
        controller.pause().stop().restart().start().resume();
        AppTestSupport.frames(main);
        assertEquals(R.id.home_nav, main.bottomNav.getSelectedItemId());
    }

    /** The first started activity of that class, from any context (the walls start from the application). */
    private static Intent started(Class<?> activity) {
        StringBuilder seen = new StringBuilder();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) return next;
            seen.append(next).append(' ');
        }
        throw new AssertionError(activity.getSimpleName() + " not started: " + seen);
    }

    @Test
    public void unsupportedVersionShowsTheForceUpdateWall() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("shell").put("force_update", true).put("supported_version", "9.0");
        AppTestSupport.startMain();
        start(started(MainActivity.class));
        Intent wall = started(AppBlockActivity.class);
        AppBlockActivity block = Robolectric.buildActivity(AppBlockActivity.class, wall).setup().get();
        AppTestSupport.settle();
        assertTrue(backend.log.toString(), backend.log.contains("POST /json/force_update_check/"));
        assertEquals(View.VISIBLE, block.findViewById(R.id.webView_force_update_message).getVisibility());
    }

    @Test
    public void maintenanceShowsTheWallUntilItIsOver() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("shell").put("maintenance", true);
        AppTestSupport.startMain();
        start(started(MainActivity.class));
        Intent wall = started(MaintenanceActivity.class);
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, wall).setup().get();
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, maintenance.findViewById(R.id.webView_maintenance_message).getVisibility());

        backend.state.section("shell").put("maintenance", false);
        AppTestSupport.tap(maintenance.findViewById(R.id.btn_refresh_maintenance));
        started(MainActivity.class);
    }
}
