package com.zalvinix.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.services.network.NetworkChangeJobSchedulerService;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import entities.Bookmark;
import stub.backend.Backend;

/** Offline sync on reconnect: what was kept on the phone while offline reaches the server when the network is back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class OfflineSyncTest {

    /**
     * Job: offline sync on reconnect. A bookmark the detail screen kept on the phone while offline
     * is sent when the system reports the network back to the app's network job, and then
     * dropped from the phone.
     */
    @Test
    public void bookmarkKeptOfflineIsSentWhenTheNetworkComesBack() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        int internshipId = backend.state.section("catalogue").getJSONArray("internships").getJSONObject(0).getInt("id");
        BookmarkRepository phone = new BookmarkRepository(main);
        phone.insertBookmark(new Bookmark(internshipId, "{\"internship_id\":" + internshipId + ",\"already_bookmarked\":true}"));

        // MainActivity scheduled its network job; the system runs it and then reports connectivity.
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(scheduler.getAllPendingJobs().stream().map(JobInfo::getService)
                .anyMatch(c -> c.getClassName().equals(NetworkChangeJobSchedulerService.class.getName())));
        NetworkChangeJobSchedulerService service = Robolectric.setupService(NetworkChangeJobSchedulerService.class);
        service.onStartJob(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.settle();

        assertTrue(backend.log.toString(), backend.log.contains("POST /json/add_bookmark/"));
        JSONArray saved = backend.state.section("catalogue").getJSONObject("bookmarks").getJSONArray(SignIn.EMAIL);
        assertEquals(internshipId, saved.getInt(saved.length() - 1));
        assertTrue(phone.getInternshipIds().isEmpty());
    }
}
