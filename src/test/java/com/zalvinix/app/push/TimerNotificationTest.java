package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.workers.ChatTimerNotificationWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.notifications.NotificationHelper;
import app.util2.AppConstants;
import json.JsonConverter;

/** A chat countdown notification, as TimedNotificationHandler hands it to the timer worker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class TimerNotificationTest {

    @Test
    public void chatTimerWorkerPostsAnOngoingNotificationThatDismissCancels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putBoolean("toShowCountdown", true);
        extras.putInt("endTime", (int) (System.currentTimeMillis() / 1000L) + 2);
        extras.putString("referralSource", "chatFcmNotification");
        NotificationDataModel model = new NotificationDataModel();
        model.setId(55);
        model.setTitle("Reply to the recruiter");
        model.setMessage("The recruiter is waiting");
        model.setExtras(extras);
        model.setExtrasModel(new NotificationHelper(context).extrasFromBundle(extras));
        Data input = new Data.Builder().putString("workerTag", "chatTimer_55")
                .putString("notificationDataModel", new JsonConverter().toJson(model)).build();

        ListenableWorker.Result result = new ChatTimerNotificationWorker(context,
                PushTestSupport.workerParameters(input)).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(55);
        assertEquals("Reply to the recruiter", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals("Dismiss", shown.actions[0].title.toString());
        assertEquals("cancelChatTimerNotificationWorker",
                shadowOf(shown.actions[0].actionIntent).getSavedIntent().getAction());

        // Dismiss: NotificationActivity cancels the timer work by its tag.
        AppTestSupport.startProviders();
        Robolectric.buildActivity(NotificationActivity.class, shadowOf(shown.actions[0].actionIntent).getSavedIntent()).setup();
        assertTrue(AppConstants.chatTimerWorkerCancelled);
    }
}
