package com.zalvinix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The rules the internship list, its filters and the detail page rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListingRulesTest {

    /** Filters: a chosen city narrows the category picker to the categories posted in that city. */
    @Test
    public void chosenCityNarrowsTheCategoryPicker() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Filters");
        HomeFlow.pickInFilters(main, "Cities", R.id.recyclerView_cities, "Mumbai");
        assertTrue(backend.log.toString(), backend.log.toString().contains("GET " + backend.path("fetch_categories_url") + "/city-Mumbai"));

        AppTestSupport.tap(main.findViewById(R.id.txt_category_add_more));
        String offered = AppTestSupport.visibleText(main.findViewById(R.id.recyclerView_categories));
        assertTrue(offered, offered.contains("marketing") && offered.contains("graphic-design"));
        assertFalse(offered, offered.contains("web-development") || offered.contains("data-science"));
    }

    /** Filters: Work From Home ticked lists only the internships done from home. */
    @Test
    public void workFromHomeListsOnlyRemoteInternships() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Filters");
        AppTestSupport.tap(main.findViewById(R.id.chk_wfh));
        AppTestSupport.tap(main.findViewById(R.id.btn_apply_filters));
        assertTrue(backend.log.toString(), backend.log.toString().contains("work_from_home-true"));
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("2 Internships") && shown.contains("Data Science"));
        assertFalse(shown, shown.contains("Web Development") || shown.contains("Digital Marketing"));
    }

    /** Paging: scrolling to the end of the first page (ten) asks for page 2 and appends its internships. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Backend backend = AppTestSupport.backend();
        JSONArray internships = backend.state.section("catalogue").getJSONArray("internships");
        for (int i = 1; i <= 8; i++) {
            internships.put(new JSONObject(internships.getJSONObject(0).toString()).put("id", 1100 + i)
                    .put("title", "Backend Development " + i).put("url", "backend-development-internship-" + (1100 + i)));
        }
        MainActivity main = AppTestSupport.startMain();
        RecyclerView list = HomeFlow.openInternships(main).findViewById(R.id.recyclerView_internship_list);
        assertFalse(backend.log.toString(), backend.log.toString().contains("page-2"));
        list.scrollToPosition(0);
        list.scrollBy(0, 100_000);
        AppTestSupport.settle();
        assertTrue(backend.log.toString(), backend.log.toString().contains("GET " + backend.path("internship_search_url") + "page-2"));
        list.scrollBy(0, 100_000);
        AppTestSupport.settle();
        String shown = AppTestSupport.visibleText(list);
        assertTrue(shown, shown.contains("Backend Development 8"));
    }

    /** Details: a listing closed after the list was loaded shows the server's message instead of the page. */
    @Test
    public void closedInternshipShowsServerMessage() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        View listView = HomeFlow.openInternships(main);
        backend.state.section("catalogue").getJSONArray("internships").remove(0);
        AppTestSupport.tapText(listView, "Web Development");
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.raltezo.InternshipDetailFragment);
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("This internship is no longer available"));
    }
}
