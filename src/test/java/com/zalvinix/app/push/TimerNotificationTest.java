package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.services.ChatTimerNotificationService;
import com.zalvinix.app.notifications.services.MarketingTimerNotificationService;
import com.zalvinix.app.notifications.workers.ChatCountdownThread;
import com.zalvinix.app.notifications.workers.ChatTimerNotificationWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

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

    @Test
    public void chatTimerWorkerThreadEndsWhenItsCountdownFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConstants.chatTimerWorkerCancelled = false;
        Bundle extras = new Bundle();
        extras.putInt("endTime", (int) (System.currentTimeMillis() / 1000L) + 2);
        NotificationDataModel model = new NotificationDataModel();
        model.setId(56);
        model.setExtrasModel(new NotificationHelper(context).extrasFromBundle(extras));
        ChatTimerNotificationWorker worker = new ChatTimerNotificationWorker(context, PushTestSupport.workerParameters(
                new Data.Builder().putString("notificationDataModel", new JsonConverter().toJson(model)).build()));

        worker.doWork();

        // The countdown ticks on the fake clock: move it on until the countdown is over.
        assertTrue(PushTestSupport.await(() -> {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            return Thread.getAllStackTraces().keySet().stream().noneMatch(thread ->
                    thread instanceof ChatCountdownThread && ((ChatCountdownThread) thread).worker == worker);
        }));
    }

    @Test
    public void marketingMessageWithoutShareGetsNoShareButtonFromAnEarlierOne() {
        Bundle share = new Bundle();
        share.putBoolean("to_show_share_action_button", true);
        share.putString("action_share_button_text", "Share");
        Service service = Robolectric.setupService(MarketingTimerNotificationService.class);
        service.onStartCommand(timedMessage(MarketingTimerNotificationService.class, 61, null, share), 0, 1);
        service.onStartCommand(timedMessage(MarketingTimerNotificationService.class, 62, "https://img.example/a.png", new Bundle()), 0, 2);

        assertNull(shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(62).actions);
    }

    @Test
    public void anEarlierCountdownEndingLeavesTheNewerOneRunning() throws Exception {
        for (Class<? extends Service> type : List.of(ChatTimerNotificationService.class, MarketingTimerNotificationService.class)) {
            Bundle soon = new Bundle(), later = new Bundle();
            soon.putInt("endTime", (int) (System.currentTimeMillis() / 1000L) + 2);
            later.putInt("endTime", (int) (System.currentTimeMillis() / 1000L) + 60);
            Service service = Robolectric.setupService(type);
            service.onStartCommand(timedMessage(type, 81, null, soon), 0, 1);
            service.onStartCommand(timedMessage(type, 82, null, later), 0, 2);
            for (int second = 0; second < 4; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(200);
            }
            assertFalse(type.getSimpleName(), shadowOf(service).isStoppedBySelf());
        }
    }

    /** A message as TimedNotificationHandler hands it to a timer service below Android O. */
    private static Intent timedMessage(Class<?> service, int id, String imageUrl, Bundle extras) {
        Context context = RuntimeEnvironment.getApplication();
        NotificationDataModel model = new NotificationDataModel();
        model.setId(id);
        model.setTitle("Offer " + id);
        model.setMessage("Ends soon");
        model.setImageUrl(imageUrl);
        model.setExtras(extras);
        model.setExtrasModel(new NotificationHelper(context).extrasFromBundle(extras));
        return new Intent(context, service).putExtra("notificationDataModel", model);
    }
}
