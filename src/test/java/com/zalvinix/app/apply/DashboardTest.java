package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dashboard.DashboardFragment;
import app.dashboard.viewholders.ApplicationViewHolder;
import app.dashboard.viewholders.BannerViewHolder;
import app.dashboard.viewholders.TrainingsAdViewHolder;
import stub.backend.Backend;

/**
 * Drawer Applications: the signed-in student's dashboard lists their applications from the
 * backend, with its cards (job 46): the banner not yet tapped, the trainings for the profiles
 * applied to, and the app-rating modal asked of a student hired through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void dashboardListsTheApplicationsAndItsCards() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        assertTrue(ApplySupport.shown(main) instanceof DashboardFragment);
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Northwind Media") && shown.contains("Graphic Design"));
        assertTrue(backend.log.toString(), backend.log.toString().contains("POST /json/get_internships_for_student_dashboard/"));

        Dialog rating = ShadowDialog.getLatestDialog();
        shown = AppTestSupport.visibleText(rating.getWindow().getDecorView());
        assertTrue(shown, shown.contains("You were hired for Graphic Design at Northwind Media through the app."));
        AppTestSupport.tap(rating.findViewById(R.id.btn_yes));
        JSONObject answer = backend.state.section("applications").getJSONArray("rating_answers").getJSONObject(0);
        assertEquals("yes", answer.getString("response"));

        RecyclerView list = ((DashboardFragment) ApplySupport.shown(main)).binding.itemRecyclerView;
        shown = AppTestSupport.visibleText(ApplySupport.scrollTo(list, row -> list.getChildViewHolder(row) instanceof TrainingsAdViewHolder ? row : null));
        assertTrue(shown, shown.contains("Trainings for the profiles you applied to") && shown.contains("Design posters and banners that sell"));
        View banner = ApplySupport.scrollTo(list, row -> list.getChildViewHolder(row) instanceof BannerViewHolder ? row : null);
        AppTestSupport.tap(((BannerViewHolder) list.getChildViewHolder(banner)).binding.bannerImage);
        assertEquals("31", backend.state.section("applications").getJSONArray("banner_clicks").getJSONObject(0).getString("ad_id"));

        // The toolbar's archived link: the list's help header, then the archived application.
        AppTestSupport.tapText(main.getWindow().getDecorView(), "Archived applications");
        shown = AppTestSupport.visibleText(ApplySupport.shown(main).getView());
        assertTrue(shown, shown.contains("Help center") && shown.contains("Data Analyst"));
    }

    /** Applications while the server answers the dashboard with a page that is not JSON: the loading placeholder goes and the screen takes touches again. */
    @Test
    public void anUnreadableDashboardAnswerEndsTheLoading() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        backend.on("dashboard_url", r -> "<html><body>Service unavailable</body></html>");
        try {
            AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        } finally {
            new stub.backend.ApplyEndpoints().register(backend);
        }
        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("dashboard_url")));
        DashboardFragment dashboard = (DashboardFragment) ApplySupport.shown(main);
        assertEquals(View.GONE, dashboard.binding.itemShimmerLayout.getVisibility());
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Applications: no row shows the "true" or "false" its holder keeps for the certificate download. */
    @Test
    public void noRowShowsTrueOrFalse() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        RecyclerView list = ((DashboardFragment) ApplySupport.shown(main)).binding.itemRecyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppTestSupport.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                assertTrue(AppTestSupport.visibleText(row), AppTestSupport.findText(row, "true") == null && AppTestSupport.findText(row, "false") == null);
            }
        }
    }

    /** Applications: an application whose applicant count the server leaves out shows "NA" applicants. */
    @Test
    public void aMissingApplicantCountShowsNA() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("applications").getJSONArray("items").getJSONObject(0).put("posting", 0).put("title", "Poster Design");
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        RecyclerView list = ((DashboardFragment) ApplySupport.shown(main)).binding.itemRecyclerView;
        View row = ApplySupport.scrollTo(list, r -> list.getChildViewHolder(r) instanceof ApplicationViewHolder
                && ((ApplicationViewHolder) list.getChildViewHolder(r)).binding.titleText.getText().toString().contains("Poster Design") ? r : null);
        assertEquals("NA", ((ApplicationViewHolder) list.getChildViewHolder(row)).binding.applicantCountText.getText().toString());
    }
}
