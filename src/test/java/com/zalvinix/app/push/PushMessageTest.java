package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.services.GcmNotificationService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.backend.Backend;

/** Push messages handed to the messaging service the system would start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class PushMessageTest {
    private Backend backend;
    private GcmNotificationService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        service = Robolectric.setupService(GcmNotificationService.class);
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void appMessageIsShownAndOpensThroughNotificationActivity() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Interview scheduled")
                .addData("message", "Your interview is on Monday")
                .addData("fragment", "nav_item_notification_tag")
                .addData("notificationId", "77")
                .addData("extras", "{\"notification_label\":\"interview\"}")
                .build());

        Notification shown = notifications.getNotification(77);
        assertEquals("Interview scheduled", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your interview is on Monday", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("openFragment", shadowOf(shown.contentIntent).getSavedIntent().getAction());

        // The user taps it: NotificationActivity hands the screen's tag on to MainActivity.
        NotificationActivity tapped = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        Intent main = shadowOf(tapped).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppTestSupport.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body)
                instanceof app.ui.NotificationFragment);
    }

    @Test
    public void dryRunAndMoEngageMessagesAreNotShownByTheApp() {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Probe").addData("message", "x").addData("dry_run", "TRUE").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("push_from", "moengage").addData("title", "Campaign").build());

        assertEquals(0, notifications.size());
        assertEquals("Campaign", MoEFireBaseHelper.getInstance().payloads
                .get(MoEFireBaseHelper.getInstance().payloads.size() - 1).get("title"));
    }

    @Test
    @Config(shadows = FirebaseTokenDevice.class)
    public void moEngageLinkTappedWithoutAutoLoginIsLeftToMoEngage() throws Exception {
        MainActivity main = SignIn.signIn();
        Bundle payload = new Bundle();
        payload.putString("autologin", "false");
        payload.putString("gcm_webUrl", "https://app.jobportal.example/internships");

        // What MoEngage asks the app when a signed-in user taps its notification: false leaves the
        // tap to MoEngage, which opens the link.
        assertFalse(MoEPushHelper.getInstance().getMessageListener().onNotificationClick(main, payload));
    }

    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        service.onNewToken("token-new-1");

        assertTrue(PushTestSupport.await(() -> backend.state.section("push").optJSONObject("tokens") != null
                && backend.state.section("push").optJSONObject("tokens").has("token-new-1")));
        JSONObject stored = backend.state.section("push").getJSONObject("tokens").getJSONObject("token-new-1");
        assertEquals("guest", stored.getString("user"));
        assertEquals("token-new-1", MoEFireBaseHelper.getInstance().pushToken);
    }
}
