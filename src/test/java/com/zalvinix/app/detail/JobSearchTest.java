package com.zalvinix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.SearchableDevice;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.apply.OfflineQueueTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.jobs.JobsFragment;
import stub.backend.Backend;

/** Job keyword search from the toolbar, its empty result, and paging of the jobs list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchableDevice.class)
public class JobSearchTest {
    /** The toolbar's search box on the jobs tab, the query typed and submitted. */
    private static MainActivity searchJobs(String query) throws Exception {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        AppTestSupport.searchInToolbar(main, query);
        return main;
    }

    /** Twelve more jobs like the first (fifteen in all); the jobs tab opened, its count checked to read "15 Jobs". */
    private static MainActivity fifteenJobsListed(Backend backend) throws Exception {
        JSONArray jobs = backend.state.section("catalogue").getJSONArray("jobs");
        for (int i = 1; i <= 12; i++) {
            JSONObject job = new JSONObject(jobs.getJSONObject(0).toString());
            job.put("id", 2100 + i).put("title", "Support Engineer " + i).put("url", "support-engineer-" + i + "-job-" + (2100 + i));
            jobs.put(job);
        }
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        assertTrue(Taps.text(main), Taps.text(main).contains("15 Jobs"));
        return main;
    }

    /** Job keyword search: the query lists only the jobs whose text holds it. */
    @Test
    public void keywordSearchListsMatchingJobs() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = searchJobs("analyst");

        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof JobsFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("job_search_url") + "/keywords-analyst"));
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("1 Jobs") && shown.contains("Data Analyst"));
        assertFalse(shown, shown.contains("Junior Web Developer"));
    }

    /** Job keyword search, empty result: the list gives way to the page footer with the server's no-result message. */
    @Test
    public void keywordSearchWithoutMatchShowsNoResultMessage() throws Exception {
        AppTestSupport.backend();
        MainActivity main = searchJobs("astronomy");

        JobsFragment jobs = (JobsFragment) Taps.shown(main);
        assertEquals(View.GONE, jobs.binding.jobList.getVisibility());
        assertEquals(View.VISIBLE, jobs.binding.noJobFoundLayout.getVisibility());
        String page = Shadows.shadowOf(jobs.binding.noJobWebView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("No jobs found for this search"));
        assertTrue(Taps.text(main), Taps.text(main).contains("0 Jobs"));
    }

    /** Jobs paging: scrolling down the first ten of fifteen jobs loads the next page's five. */
    @Test
    public void scrollingDownLoadsNextPage() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = fifteenJobsListed(backend);
        assertFalse(backend.log.toString(), backend.log.toString().contains("page-2"));

        RecyclerView list = ((JobsFragment) Taps.shown(main)).binding.jobList;
        for (int i = 0; i < 40 && !backend.log.toString().contains("page-2"); i++) {
            list.scrollBy(0, 200);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppTestSupport.settle();

        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("job_search_url") + "page-2"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        assertTrue(Taps.text(main), Taps.text(main).contains("Support Engineer 12"));
    }

    /** Jobs paging offline: the next page a scroll asked for without a network loads when the network is back. */
    @Test
    public void nextPageAskedForOfflineLoadsOnReconnect() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = fifteenJobsListed(backend);

        OfflineQueueTest.network(false);
        JobsFragment shown = (JobsFragment) Taps.shown(main);
        for (int i = 0; i < 40 && !shown.jobsAdapter.isPrefetching(); i++) {
            shown.binding.jobList.scrollBy(0, 200);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppTestSupport.settle();
        assertFalse(backend.log.toString(), backend.log.toString().contains("page-2"));

        OfflineQueueTest.reconnect();
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("job_search_url") + "page-2"));
        shown.binding.jobList.scrollToPosition(shown.binding.jobList.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        assertTrue(Taps.text(main), Taps.text(main).contains("Support Engineer 12"));
    }
}
