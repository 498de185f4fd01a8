package com.zalvinix.app.detail;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Jobs: the bottom bar's jobs tab lists the backend's jobs. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Test
    public void jobsTabListsJobs() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        assertTrue(shown instanceof app.jobs.JobsFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET /json/job_search/"));
        String text = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("3 Jobs") && text.contains("Junior Web Developer"));
    }

    /** A job whose first location name comes back empty (null) is listed with its other location. */
    @Test
    public void jobWithoutFirstLocationNameIsListed() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("catalogue").getJSONArray("jobs").getJSONObject(0)
                .put("cities", new JSONArray().put(JSONObject.NULL).put("Pune"));
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        String text = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("Junior Web Developer") && text.contains("Pune"));
    }

    /** An internship among the jobs whose card has no labels still shows when it was posted. */
    @Test
    public void postedLabelShowsWithoutCardLabels() throws Exception {
        Backend backend = AppTestSupport.backend();
        Backend.Handler search = backend.handler("job_search_url");
        backend.on("job_search_url", r -> {
            JSONObject answer = (JSONObject) search.handle(r);
            JSONObject metas = answer.getJSONObject("internships_meta");
            for (java.util.Iterator<String> ids = metas.keys(); ids.hasNext(); ) {
                metas.getJSONObject(ids.next()).put("labels_app_in_card", new JSONArray());
            }
            metas.getJSONObject("2001").put("employment_type", "internship");
            return answer;
        });
        try {
            MainActivity main = AppTestSupport.startMain();
            AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
            String text = AppTestSupport.visibleText(main.getWindow().getDecorView());
            assertTrue(text, text.contains("Junior Web Developer") && text.contains("1 day ago"));
        } finally {
            backend.on("job_search_url", search);
        }
    }
}
