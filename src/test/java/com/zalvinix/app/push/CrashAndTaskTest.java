package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.services.TaskDestroyDetectionService;
import com.zalvinix.app.services.WebSocketService;

import org.acra.ACRA;
import org.acra.sender.JobSenderService;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import stub.backend.Backend;

/** Crash reports (ACRA, set up by MyApp) reach the server; removing the task stops the chat socket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class CrashAndTaskTest {

    @Test
    public void crashIsReportedToTheServer() throws Exception {
        Backend backend = AppTestSupport.backend();
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("probe crash"));

        // The system's job scheduler runs the sender job ACRA scheduled.
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(JobSenderService.class.getName(), job.getService().getClassName());
        JobParameters params = Shadow.newInstanceOf(JobParameters.class);
        ReflectionHelpers.setField(params, "extras", job.getExtras());
        Robolectric.setupService(JobSenderService.class).onStartJob(params);

        assertTrue(PushTestSupport.await(() -> backend.state.section("push").optJSONArray("crash_reports").length() > 0));
        JSONArray reports = backend.state.section("push").getJSONArray("crash_reports");
        assertTrue(reports.toString(), reports.getJSONObject(0).optString("STACK_TRACE").contains("probe crash"));
    }

    @Test
    public void removingTheTaskStopsTheChatSocket() throws Exception {
        AppTestSupport.backend();
        SignIn.signIn();
        assertTrue(MyApp.getInstance().hasLoginCookie());
        ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());
        java.util.List<String> started = services(device::getNextStartedService);
        assertTrue(started.toString(), started.contains(WebSocketService.class.getName()));

        Robolectric.setupService(TaskDestroyDetectionService.class).onTaskRemoved(new Intent());

        assertTrue(services(device::getNextStoppedService).contains(WebSocketService.class.getName()));
    }

    private static java.util.List<String> services(java.util.function.Supplier<Intent> next) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent i = next.get(); i != null; i = next.get()) {
            names.add(String.valueOf(i.getComponent() == null ? i : i.getComponent().getClassName()));
        }
        return names;
    }
}
