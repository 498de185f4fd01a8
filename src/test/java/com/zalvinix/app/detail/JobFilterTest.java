package com.zalvinix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.hilt2.JobFilterFragment;
import app.jobs.JobsFragment;
import stub.backend.Backend;

/** Job filters: the jobs list's filter bar opens JobFilterFragment; applying a choice lists only the jobs it admits. */
@RunWith(RobolectricTestRunner.class)
public class JobFilterTest {
    private static MainActivity openFilters(Backend backend) throws Exception {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        AppTestSupport.tapText(((JobsFragment) Taps.shown(main)).binding.filterUncountedLayout, "Filters");
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof JobFilterFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("fetch_jobs_filters_url")));
        return main;
    }

    /** Job filters: "Remote jobs" then Apply lists the work-from-home job only. */
    @Test
    public void remoteJobsFilterListsRemoteJobsOnly() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = openFilters(backend);

        AppTestSupport.tap(AppTestSupport.boxBeside(Taps.shown(main).getView(), "Remote jobs"));
        Taps.tap(main, R.id.btn_apply_filters);

        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof JobsFragment);
        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("job_search_url") + "/remote_job-true"));
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("1 Jobs") && shown.contains("Data Analyst"));
        assertFalse(shown, shown.contains("Junior Web Developer"));
    }

    /** Job filters, salary rule: a minimum annual salary chip drops the jobs paying less. */
    @Test
    public void salaryChipDropsLowerPaidJobs() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = openFilters(backend);

        Taps.tapText(main, "₹ 4 lakhs");
        Taps.tap(main, R.id.btn_apply_filters);

        assertTrue(backend.log.toString(), backend.log.toString().contains("salary-4"));
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("2 Jobs") && shown.contains("Junior Web Developer"));
        assertFalse(shown, shown.contains("Marketing Executive"));
    }

    /** Job filters: remote, a salary chip and a category together list the one job matching all three, with a chip for each; reopened, the page shows them picked. */
    @Test
    public void remoteSalaryAndCategoryKeepTheirChips() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = openFilters(backend);

        AppTestSupport.tap(AppTestSupport.boxBeside(Taps.shown(main).getView(), "Remote jobs"));
        Taps.tapText(main, "₹ 4 lakhs");
        AppTestSupport.tap(AppTestSupport.under(Taps.shown(main).getView(), "Categories", "Add more"));
        Taps.touchRow(main, "data-science");
        Taps.tap(main, R.id.apply_btn);
        Taps.tap(main, R.id.btn_apply_filters);

        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("1 Jobs") && shown.contains("Data Analyst") && shown.contains("Filters\n3"));
        assertTrue(shown, shown.contains("data-science") && shown.contains("Remote jobs") && shown.contains("Minimum ₹ 4 lakhs/year"));

        // Reopened, the filters page shows the same picks.
        AppTestSupport.tapText(((JobsFragment) Taps.shown(main)).binding.filterCountedLayout, "Filters");
        assertTrue(AppTestSupport.boxBeside(Taps.shown(main).getView(), "Remote jobs").isChecked());
        assertTrue(Taps.text(main), Taps.text(main).contains("At least ₹ 4 lakhs"));
    }

    /** Job filters with a salary applied: another salary chip, then a category from the picker; Apply searches with the salary picked last. */
    @Test
    public void salaryPickedBeforeThePickerIsKept() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = openFilters(backend);
        Taps.tapText(main, "₹ 2 lakhs");
        Taps.tap(main, R.id.btn_apply_filters);

        AppTestSupport.tapText(((JobsFragment) Taps.shown(main)).binding.filterCountedLayout, "Filters");
        Taps.tapText(main, "₹ 4 lakhs");
        AppTestSupport.tap(AppTestSupport.under(Taps.shown(main).getView(), "Categories", "Add more"));
        Taps.touchRow(main, "data-science");
        Taps.tap(main, R.id.apply_btn);
        Taps.tap(main, R.id.btn_apply_filters);

        String search = "GET " + backend.path("job_search_url");
        String last = backend.log.stream().filter(line -> line.startsWith(search)).reduce((a, b) -> b).orElse("");
        assertTrue(backend.log.toString(), last.contains("category-") && last.contains("salary-4"));
    }

    /**
     * Job filters, category picker: the "Add more" under "Categories" opens app.filter.CategoryFilterFragment with
     * the stand-in's categories; a tapped category and the picker's Apply come back as a filter chip,
     * and the filters' Apply lists that category's jobs, with the marketing ad targeting it on top
     * (its view counted).
     */
    @Test
    public void categoryPickerFiltersByCategory() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("catalogue").getJSONObject("native_ad").put("category", "marketing");
        MainActivity main = openFilters(backend);

        AppTestSupport.tap(AppTestSupport.under(Taps.shown(main).getView(), "Categories", "Add more"));
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof app.filter.CategoryFilterFragment);
        Taps.touchRow(main, "marketing");
        Taps.tap(main, R.id.apply_btn);
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof JobFilterFragment);
        Taps.tap(main, R.id.btn_apply_filters);

        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("job_search_url") + "/category-Marketing"));
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("1 Jobs") && shown.contains("Marketing Executive"));
        assertFalse(shown, shown.contains("Junior Web Developer"));
        assertTrue(Taps.shown(main).getView().findViewById(R.id.webView_internship_list_native_ad) != null);
        assertTrue(backend.log.toString(), backend.log.contains("GET /json/update_ad_counter/7"));
        assertEquals(1, backend.state.section("catalogue").getJSONObject("native_ad").getInt("views"));
    }
}
