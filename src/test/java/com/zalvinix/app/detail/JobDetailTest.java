package com.zalvinix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.jobdetail.JobDetailFragment;
import stub.backend.Backend;

/** Job details: a row of the jobs tab opens JobDetailFragment with the job from job_detail_url. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {
    @Test
    @Config(qualifiers = "h2000dp")
    public void jobRowOpensItsDetails() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));

        Taps.viewDetails(main, "Junior Web Developer");

        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof JobDetailFragment);
        assertTrue(backend.log.toString(),
                backend.log.contains("GET " + backend.path("job_detail_url") + "junior-web-developer-job-at-brightleaf-labs2001/"));
        Taps.scrollTo(main, R.id.tvApplicants);
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("Junior Web Developer") && shown.contains("Brightleaf Labs")
                && shown.contains("Posted 1 day ago") && shown.contains("80 applicants"));
        // Its toolbar and row labels read as words, no resource names or bare format texts.
        assertEquals("Job details", MainActivity.toolbarTitle.getText().toString());
        assertTrue(shown, shown.contains("Annual CTC: ₹ 4,00,000") && shown.contains("Number of openings\n2") && !shown.contains("%1$s"));
    }

    /** Job details, server error answer: a job withdrawn after the list was shown gives the server's message, no rows. */
    @Test
    public void withdrawnJobShowsServerMessage() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        backend.state.section("catalogue").getJSONArray("jobs").remove(0);

        Taps.viewDetails(main, "Junior Web Developer");

        JobDetailFragment detail = (JobDetailFragment) Taps.shown(main);
        assertEquals(View.GONE, detail.binding.recyclerView.getVisibility());
        assertTrue(Taps.text(main), Taps.text(main).contains("This listing is no longer available"));
    }

    /** Job details, company website: Website opens the company's address as the server gives it. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void websiteOpensTheCompanyAddressAsGiven() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("catalogue").getJSONArray("companies").getJSONObject(0)
                .put("website", "https://brightleaf.example/Careers/WebTeam");
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        Taps.viewDetails(main, "Junior Web Developer");

        Taps.tapText(main, "Website");

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("https://brightleaf.example/Careers/WebTeam", opened.getDataString());
    }

    /** Job details, locations: a job whose first location has no name still shows its details. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void jobWithoutFirstLocationNameShowsItsDetails() throws Exception {
        AppTestSupport.backend().state.section("catalogue").getJSONArray("jobs").getJSONObject(0)
                .put("cities", new JSONArray().put(JSONObject.NULL).put("Pune"));
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));

        Taps.viewDetails(main, "Junior Web Developer");

        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("Brightleaf Labs") && shown.contains("Pune"));
    }
}
