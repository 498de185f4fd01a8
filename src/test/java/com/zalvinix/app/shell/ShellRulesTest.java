package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.backend.Backend;

/** The rules and error answers the shell's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ShellRulesTest {

    // ---- server error answers --------------------------------------------------------------

    /** Activation link (error answer): a used link shows the server's message; OK still opens the app, not signed in. */
    @Test
    public void usedActivationLinkShowsTheServersMessage() throws Exception {
        Backend backend = DeepLinkTest.launchedOnce();
        backend.state.section("account").getJSONObject("activation_passes").remove("act-7f3c");
        int sessions = backend.state.sessions.size();

        Intent next = DeepLinkTest.tap("https://app.jobportal.example/registration/activate/act-7f3c/email/");
        assertEquals("This activation link is not valid",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(next.getBooleanExtra("activationRedirect", false));
        assertEquals(sessions, backend.state.sessions.size());
    }

    /**
     * Auto-login link (error answer) and the login-required rule of deep links: with an expired
     * token the user stays logged out, and the page the link names (applications) asks for login.
     */
    @Test
    public void expiredAutoLoginLinkLeavesTheUserAtTheLogin() throws Exception {
        Backend backend = DeepLinkTest.launchedOnce();
        int sessions = backend.state.sessions.size();

        MainActivity main = DeepLinkTest.open(DeepLinkTest.tap("https://app.jobportal.example/student/applications?alp=alp-expired"));
        assertTrue(backend.log.toString(), backend.log.stream().anyMatch(l -> l.startsWith("GET /json/app/auto_login/")));
        assertEquals(sessions, backend.state.sessions.size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llyt_nav_header_logged_out_container).getVisibility());
        assertEquals("LoginFragment", DrawerAndSessionTest.body(main).getClass().getSimpleName());
    }

    /** Server-driven request (error answer): a request the server already carried out opens no feedback e-mail again. */
    @Test
    public void requestAlreadyDoneIsNotCarriedOutAgain() throws Exception {
        Backend backend = DeepLinkTest.launchedOnce();
        JSONObject request = backend.state.section("shell").getJSONObject("server_requests").getJSONObject("req-feedback");
        request.put("done", true);

        MainActivity main = StartupAndRequestTest.tapRequestNotification("req-feedback");
        assertTrue(backend.log.toString(), backend.log.contains("POST /json/app/server_request/req-feedback"));
        assertFalse(DrawerAndSessionTest.startedIntents(main).stream()
                .anyMatch(i -> i.getData() != null && "mailto".equals(i.getData().getScheme())));
    }

    // ---- drawer extras rules ---------------------------------------------------------------

    /** Drawer extras: an offer the server turns off shows no badge, and a hidden courses item stays hidden. */
    @Test
    public void offerTurnedOffShowsNoBadge() throws Exception {
        Backend backend = AppTestSupport.backend();
        JSONObject extras = backend.state.section("shell").getJSONObject("drawer_extras");
        extras.getJSONArray("extras").getJSONObject(0).put("toShowExtras", false);
        extras.put("to_show_courses_hamburger_tab", false);

        MainActivity main = AppTestSupport.startMain();
        assertEquals(View.GONE, main.findViewById(R.id.txt_hamburger_notification).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llyt_nav_item_online_trainings).getVisibility());
    }
}
