package com.zalvinix.app.detail;

import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.apply2.SequentialApplyFragment;
import stub.backend.Backend;

/**
 * Similar jobs (nav_item_similarJobs_tag): after applying to an easy-apply job from the jobs list,
 * the app shows the similar jobs the submit answer carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class SimilarJobsTest {
    @Test
    public void applyingToJobShowsSimilarJobs() throws Exception {
        Backend backend = AppTestSupport.backend();
        JSONArray jobs = backend.state.section("catalogue").getJSONArray("jobs");
        jobs.getJSONObject(0).put("easy_apply", true);
        JSONObject similar = new JSONObject(jobs.getJSONObject(0).toString());
        similar.put("id", 2004).put("title", "Frontend Engineer").put("easy_apply", false)
                .put("url", "frontend-engineer-job-at-brightleaf-labs2004");
        jobs.put(similar);
        // this posting asks no screening question
        backend.state.section("applications").getJSONObject("questions").remove("2001");
        // the student passed over the other open jobs before, so no next job follows this one
        backend.state.section("applications").put("skips", new JSONArray().put(new JSONObject().put("user", SignIn.EMAIL).put("posting", 2002))
                .put(new JSONObject().put("user", SignIn.EMAIL).put("posting", 2004)));
        MainActivity main = SignIn.signIn();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        // a signed-in student's tap on an easy-apply job opens its one-page application
        Taps.tapText(main, "Junior Web Developer");

        SequentialApplyFragment apply = (SequentialApplyFragment) Taps.shown(main);
        AppTestSupport.type(apply.binding.inputSecond, "I built two shop dashboards in React.");
        AppTestSupport.tap(apply.binding.radioSecond);
        AppTestSupport.tapText(apply.getView(), "Submit application");

        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("internship_application_submit_url")));
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof app.internship.similar.SimilarJobListFragment);
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("Frontend Engineer"));
    }
}
