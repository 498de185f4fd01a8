package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.AppNotficationEnabledWorker;
import com.zalvinix.app.utils.FetchAllNotificationViaPolling;
import com.zalvinix.app.utils.NotificationSettingsWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.common.PreferencesHelper;
import app.util2.AppConstants;
import stub.backend.Backend;

/** The periodic workers MainActivity schedules, each run once as WorkManager would run it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class NotificationWorkersTest {
    private Backend backend;
    private Context context;
    private ShadowNotificationManager notifications;
    private TimeZone savedZone;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        backend.reset();
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        PreferencesHelper.putString(context.getString(R.string.preferences_gcm_regId), "polling-key-1");
        savedZone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** A zone in which it is now the given local hour. */
    private static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new java.util.SimpleTimeZone((hour - utcHour) * 3_600_000, "push-test"));
    }

    @Test
    public void pollingShowsTheSeededNotificationsButNotDryRuns() throws Exception {
        setLocalHour(12);
        FetchAllNotificationViaPolling worker = new FetchAllNotificationViaPolling(context,
                PushTestSupport.workerParameters(Data.EMPTY));

        assertTrue(worker.doWork() instanceof ListenableWorker.Result.Success);
        assertTrue(PushTestSupport.await(() -> notifications.size() > 0));
        Notification shown = notifications.getNotification(4101);
        assertEquals("New internships for you", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notifications.getNotification(4102));
    }

    @Test
    public void pollingOutsideTheDaytimeWindowSendsNothing() throws Exception {
        setLocalHour(21);
        new FetchAllNotificationViaPolling(context, PushTestSupport.workerParameters(Data.EMPTY)).doWork();

        Thread.sleep(300);
        assertTrue(backend.log.stream().noneMatch(line -> line.contains("/json/polling/")));
    }

    @Test
    public void settingsWorkerPostsTheNotificationSettings() throws Exception {
        ListenableWorker.Result result = new NotificationSettingsWorker(context,
                PushTestSupport.workerParameters(Data.EMPTY)).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertTrue(PushTestSupport.await(() -> backend.state.section("push").optJSONObject("settings") != null
                && backend.state.section("push").optJSONObject("settings").has("polling-key-1")));
        assertEquals("true", backend.state.section("push").getJSONObject("settings")
                .getJSONObject("polling-key-1").getString("default_notifications_enabled"));
    }

    @Test
    public void enabledWorkerSucceedsWhenEveryChannelExists() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < AppConstants.channelIds.size(); i++) {
            manager.createNotificationChannel(new NotificationChannel(AppConstants.channelIds.get(i),
                    AppConstants.channelNames.get(i), NotificationManager.IMPORTANCE_HIGH));
        }
        ListenableWorker.Result result = new AppNotficationEnabledWorker(context,
                PushTestSupport.workerParameters(Data.EMPTY)).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
    }
}
