package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.activities.DeepLinking;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.notifications.services.GcmNotificationService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.backend.Backend;

/**
 * Links the user taps (a browser or an e-mail hands them to DeepLinking), with the app launched
 * once before, as on a phone where it is installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class DeepLinkTest {

    /** DeepLinking opened for the link; returns the MainActivity intent it hands over to. */
    static Intent tap(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DeepLinking deepLinking = Robolectric.buildActivity(DeepLinking.class, view).setup().get();
        AppTestSupport.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            AppTestSupport.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        Intent next = shadowOf(deepLinking).getNextStartedActivity();
        assertNotNull("DeepLinking opened nothing: " + Backend.runningOrNull().log, next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The app as a user has it before tapping a link: installed, given its push token by Firebase
     * (the device's part: the messaging service's onNewToken) and launched once.
     */
    static Backend launchedOnce() throws Exception {
        Backend backend = AppTestSupport.backend();
        Robolectric.setupService(GcmNotificationService.class).onNewToken(FirebaseTokenDevice.TOKEN);
        AppTestSupport.settle();
        AppTestSupport.startMain();
        return backend;
    }

    static MainActivity open(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return main;
    }

    /** Job: account activation link. The e-mailed link activates the account, then the applications dashboard opens. */
    @Test
    public void activationLinkActivatesTheAccountAndOpensTheDashboard() throws Exception {
        Backend backend = launchedOnce();
        JSONObject user = backend.state.userByEmail("student@example.com");
        user.put("email_verified", false);

        Intent next = tap("https://app.jobportal.example/registration/activate/act-7f3c/email/");
        String shown = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("Your account is activated successfully", shown);
        assertTrue(backend.log.toString(), backend.log.stream().anyMatch(l -> l.startsWith("GET /json/student_account_activate/") && l.contains("/act-7f3c/")));
        assertTrue(user.optBoolean("email_verified"));
        assertTrue(next.getBooleanExtra("activationRedirect", false));

        MainActivity main = open(next);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_header_logged_in_container).getVisibility());
        assertEquals("DashboardFragment", DrawerAndSessionTest.body(main).getClass().getSimpleName());
    }

    /** Job: auto-login link (alp=...). The link signs its user in and opens the page its path names. */
    @Test
    public void autoLoginLinkSignsInAndOpensTheApplications() throws Exception {
        Backend backend = launchedOnce();
        int sessions = backend.state.sessions.size();

        Intent next = tap("https://app.jobportal.example/student/applications?alp=alp-5b21");
        assertTrue(backend.log.toString(), backend.log.stream().anyMatch(l -> l.startsWith("GET /json/app/auto_login/")));
        assertEquals(sessions + 1, backend.state.sessions.size());

        MainActivity main = open(next);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_header_logged_in_container).getVisibility());
        assertEquals("DashboardFragment", DrawerAndSessionTest.body(main).getClass().getSimpleName());
    }

    /** Job: auto-login link (alp=...) tapped before the app has a push token: the app still opens, at sign-in. */
    @Test
    public void autoLoginLinkWithoutAPushTokenStillOpensTheApp() throws Exception {
        AppTestSupport.backend();

        Intent next = tap("https://app.jobportal.example/student/applications?alp=alp-5b21");
        assertEquals("LoginFragment", DrawerAndSessionTest.body(open(next)).getClass().getSimpleName());
    }

    /** Job: deep link path -> screen. A shared internships link opens the internship list for that search. */
    @Test
    public void internshipsLinkOpensTheInternshipList() throws Exception {
        Backend backend = launchedOnce();
        MainActivity main = open(tap("https://app.jobportal.example/internships/marketing-internship"));
        assertEquals("InternshipListFragment", DrawerAndSessionTest.body(main).getClass().getSimpleName());
        assertTrue(backend.log.toString(), backend.log.stream().anyMatch(l -> l.contains("internship_search") && l.contains("marketing")));
    }
}
