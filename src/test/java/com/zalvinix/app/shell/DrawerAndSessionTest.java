package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** The drawer's jobs and the session's end, from MainActivity as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class DrawerAndSessionTest {

    static Fragment body(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** Every started activity's intent, oldest first (from the activity and from the application). */
    static java.util.List<Intent> startedIntents(MainActivity main) {
        java.util.List<Intent> all = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) all.add(next);
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) all.add(next);
        return all;
    }

    /**
     * Job: drawer extras, badges and external links (get_drawer_extras_url). The seeded offer on
     * "Online trainings" shows the hamburger badge and the offer text, and the item opens the
     * courses link the server sent.
     */
    @Test
    public void drawerExtrasShowTheOfferBadgeAndTheCoursesLinkOpens() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        assertTrue(backend.log.toString(), backend.log.contains("GET /json/get_drawer_extras/"));

        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_hamburger_notification).getVisibility());
        View trainings = main.findViewById(R.id.llyt_nav_item_online_trainings);
        assertEquals(View.VISIBLE, trainings.getVisibility());
        String drawer = AppTestSupport.visibleText(trainings);
        assertTrue(drawer, drawer.contains("Online trainings") && drawer.contains("50% off"));

        startedIntents(main);
        AppTestSupport.openDrawer(main);
        AppTestSupport.tapText(trainings, "Online trainings");
        Intent link = startedIntents(main).stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(link);
        assertTrue(link.getDataString(), link.getDataString().startsWith("https://trainings.jobportal.example/"));
    }

    /** Job: logout. A signed-in user picks More -> Logout; the session ends and the drawer shows Login again. */
    @Test
    public void loggingOutFromMoreShowsLoginInTheDrawerAgain() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_header_logged_in_container).getVisibility());
        int sessions = backend.state.sessions.size();

        AppTestSupport.drawer(main, R.id.llyt_nav_item_more);
        RecyclerView options = findRecycler(body(main).getView());
        View logout = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (AppTestSupport.visibleText(row).contains("Logout")) logout = row;
        }
        assertNotNull(AppTestSupport.visibleText(options), logout);
        AppTestSupport.tapText(logout, "Logout");

        assertTrue(backend.log.toString(), backend.log.contains("POST /json/logout/"));
        assertEquals(sessions - 1, backend.state.sessions.size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_header_logged_out_container).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_item_login).getVisibility());
        assertEquals("HomePageLoggedOutFragment", body(main).getClass().getSimpleName());
    }

    /** Job: app shortcut "fresher jobs": the launcher's shortcut opens the jobs list. */
    @Test
    public void fresherJobsShortcutOpensTheJobsList() throws Exception {
        Backend backend = AppTestSupport.backend();
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("fresher_job_shortcut");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        AppTestSupport.settle();
        assertEquals("JobsFragment", body(main).getClass().getSimpleName());
        assertTrue(backend.log.toString(), backend.log.stream().anyMatch(l -> l.contains("job_search")));
    }

    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
