package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.services.GcmNotificationService;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** Start-up data, list impressions, and the server-driven request screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class StartupAndRequestTest {

    /**
     * Job: start-up data (get_ap_initial_data_url) and impressions. A launch fetches the start-up
     * configuration; the internships the user then looks at are counted, and when the user leaves
     * the app they reach the tracking URL that configuration named.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void startUpDataNamesWhereTheListImpressionsGo() throws Exception {
        Backend backend = DeepLinkTest.launchedOnce();
        assertTrue(backend.log.toString(), backend.log.contains("POST /json/get_ap_initial_data/"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("internship_shortcut")).setup();
        AppTestSupport.settle();
        assertEquals("InternshipListFragment", DrawerAndSessionTest.body(controller.get()).getClass().getSimpleName());
        controller.pause().stop();
        AppTestSupport.settle();

        assertTrue(backend.log.toString(), backend.log.contains("POST /json/track_impressions/"));
        JSONArray impressions = backend.state.section("shell").getJSONArray("impressions");
        assertEquals(1, impressions.length());
        assertEquals(FirebaseTokenDevice.TOKEN, impressions.getJSONObject(0).getString("gcmKey"));
    }

    /** A push naming the request screen, tapped by the user; returns the MainActivity it opened. */
    static MainActivity tapRequestNotification(String requestId) throws Exception {
        GcmNotificationService service = Robolectric.setupService(GcmNotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "One more step").addData("message", "Tap to continue")
                .addData("fragment", "nav_item_make_request_to_server_tag").addData("notificationId", "91")
                .addData("extras", "{\"requestUrl\":\"https://app.jobportal.example/json/app/server_request/" + requestId + "\",\"requestMethod\":\"POST\"}")
                .build());
        Notification shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(91);
        assertNotNull(shown);
        NotificationActivity tapped = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(tapped).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        return main;
    }

    /**
     * Job: the server-driven request screen (MakeRequestFragment). A notification names a request;
     * the screen sends it and opens the screen the server's answer names.
     */
    @Test
    public void requestScreenSendsTheRequestAndOpensTheScreenTheServerNames() throws Exception {
        Backend backend = DeepLinkTest.launchedOnce();
        MainActivity main = tapRequestNotification("req-jobs");
        assertTrue(backend.log.toString(), backend.log.contains("POST /json/app/server_request/req-jobs"));
        assertTrue(backend.state.section("shell").getJSONObject("server_requests").getJSONObject("req-jobs").getBoolean("done"));
        assertEquals("JobsFragment", DrawerAndSessionTest.body(main).getClass().getSimpleName());
    }

    /**
     * Job: feedback e-mail. The server asks for feedback (a request whose answer names the feedback
     * action); an e-mail to the feedback address opens, with the subject line from the start-up data.
     */
    @Test
    public void feedbackOpensAnEmailWithTheStartUpSubjectLine() throws Exception {
        DeepLinkTest.launchedOnce();
        MainActivity main = tapRequestNotification("req-feedback");
        Intent mail = DrawerAndSessionTest.startedIntents(main).stream()
                .filter(i -> i.getData() != null && "mailto".equals(i.getData().getScheme())).findFirst().orElse(null);
        assertNotNull(mail);
        assertEquals("mailto:feedback@jobportal.example", mail.getDataString());
        assertEquals("App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
