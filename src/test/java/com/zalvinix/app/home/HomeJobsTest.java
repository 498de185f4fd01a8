package com.zalvinix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/**
 * What a user does from the home screens, each from MainActivity as a user goes, against the backend stand-in. The
 * internship detail tests run on a tall screen, so that every row of a detail page is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class HomeJobsTest {

    /** Logged-out home (HomePageLoggedOutFragment): the start shows the latest listings from home_page. */
    @Test
    public void loggedOutHomeShowsLatestListings() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.homepage3.HomePageLoggedOutFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("home_page")));
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Latest internships") && shown.contains("Web Development") && shown.contains("Brightleaf Labs")
                && shown.contains("Latest jobs") && shown.contains("Junior Web Developer"));
        // One internship card (the row of the list that holds its company's name) says "View details" once.
        String words = AppTestSupport.visibleText(com.zalvinix.app.detail.Taps.rowShowing(main, "Brightleaf Labs"));
        assertEquals(words, 1, java.util.Arrays.stream(words.split("\n")).filter("View details"::equals).count());
    }

    /** Logged-out home: the stand-in's home_page has no resume-builder section, so none of its parts shows, "Build my resume" among them. */
    @Test
    public void loggedOutHomeHidesTheSectionItsAnswerLacks() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        View home = HomeFlow.shown(main).getView();
        for (int part : new int[]{R.id.img_resume_builder, R.id.txt_resume_builder_heading, R.id.txt_resume_builder_text,
                R.id.llyt_resume_pointer, R.id.btn_build_my_resume}) {
            assertFalse(home.getResources().getResourceEntryName(part), home.findViewById(part).isShown());
        }
        assertFalse(AppTestSupport.visibleText(home).contains("Build my resume"));
    }

    /**
     * Home search (HomeSearchFragment), opened by its tag with the search modals the logged-out
     * home keeps from home_page (nothing in the tree hands them over itself, see the report): the
     * Internships modal's popular category chip lists that category's internships.
     */
    @Test
    public void homeSearchChipListsItsCategory() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        app.homepage3.HomePageLoggedOutFragment home = (app.homepage3.HomePageLoggedOutFragment) HomeFlow.shown(main);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelableArrayList("data", new java.util.ArrayList<>(((app.homepage3.HomePagePresenter) home.homeView).searchModalData));
        MainActivity.navigator.navigate(main.getString(R.string.nav_item_home_search_tag), main, true, bundle);
        AppTestSupport.settle();
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.homesearch.HomeSearchFragment);
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Internships") && shown.contains("Popular categories") && shown.contains("Marketing"));

        AppTestSupport.tapText(HomeFlow.shown(main).getView(), "Marketing");
        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("internship_search_url") + "/category-marketing"));
        shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Digital Marketing") && !shown.contains("Web Development"));
    }

    /** Logged-in homepage (HomepageFragment): greeting, the to-do list and the to-do badge (the user's to-dos) on the Home tab. */
    @Test
    public void signedInHomepageShowsToDosAndBadge() throws Exception {
        Backend backend = AppTestSupport.backend();
        org.json.JSONArray todos = backend.state.section("catalogue").getJSONObject("todos").getJSONArray(SignIn.EMAIL);
        todos.put(new JSONObject(todos.getJSONObject(0).toString()).put("title", "Answer the employer"));
        MainActivity main = SignIn.signIn();
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.home2.HomepageFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("get_todo_list_count")));
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Hi, Asha!") && shown.contains("Your to-do list") && shown.contains("Complete your application")
                && shown.contains("Web Development") && shown.contains("Junior Web Developer"));
        TextView badge = main.bottomNav.findViewById(R.id.home_nav).findViewById(R.id.notifications_badge);
        assertEquals("3", badge.getText().toString());
        assertEquals("Home", MainActivity.toolbarTitle.getText().toString());
    }

    /**
     * Internship list: the marketing ad targeting the chosen category (here picked in the filters'
     * category picker) sits on top of the first page, and its view is counted by the stand-in.
     */
    @Test
    public void internshipListCountsNativeAdView() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Filters");
        HomeFlow.pickInFilters(main, "Categories", R.id.recyclerView_categories, "data-science");
        AppTestSupport.tap(main.findViewById(R.id.btn_apply_filters));
        assertTrue(backend.log.toString(), backend.log.toString().contains("GET " + backend.path("native_ad_url") + "/category-data-science"));
        assertTrue(HomeFlow.shown(main).getView().findViewById(R.id.webView_internship_list_native_ad) != null);
        assertEquals(1, backend.state.section("catalogue").getJSONObject("native_ad").getInt("views"));
    }

    /**
     * Internship filters: a city from the picker the "Add more" under "Cities" opens, a category from
     * the one under "Categories", and the box beside "Internships for women", applied together.
     */
    @Test
    public void filtersWithCityAndCategoryPickers() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Filters");
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof internship.filters.InternshipFilterFragment);

        HomeFlow.pickInFilters(main, "Cities", R.id.recyclerView_cities, "Mumbai");

        HomeFlow.pickInFilters(main, "Categories", R.id.recyclerView_categories, "marketing");

        // A filter check box, found by the words the code writes beside it, as a user finds it.
        AppTestSupport.tap(AppTestSupport.boxBeside(HomeFlow.shown(main).getView(), "Internships for women"));

        AppTestSupport.tap(main.findViewById(R.id.btn_apply_filters));
        String log = backend.log.toString();
        String search = "GET " + backend.path("internship_search_url");
        assertTrue(log, backend.log.stream().anyMatch(line -> line.startsWith(search) && line.contains("city-Mumbai")
                && line.contains("category-marketing") && line.contains("segment-internship_for_women")));
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("1 Internship") && shown.contains("Digital Marketing") && !shown.contains("Graphic Design"));
    }

    /**
     * Internship filters with a stipend applied: another stipend chip, then a city from the picker;
     * Apply searches with the stipend picked last.
     */
    @Test
    public void stipendPickedBeforeTheCityPickerIsKept() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Filters");
        AppTestSupport.tapText(HomeFlow.shown(main).getView(), "₹ 2,000");
        AppTestSupport.tap(main.findViewById(R.id.btn_apply_filters));

        AppTestSupport.tapText(HomeFlow.shown(main).getView(), "Filters");
        AppTestSupport.tapText(HomeFlow.shown(main).getView(), "₹ 4,000");
        HomeFlow.pickInFilters(main, "Cities", R.id.recyclerView_cities, "Mumbai");
        AppTestSupport.tap(main.findViewById(R.id.btn_apply_filters));

        String search = "GET " + backend.path("internship_search_url");
        String last = backend.log.stream().filter(line -> line.startsWith(search)).reduce((a, b) -> b).orElse("");
        assertTrue(backend.log.toString(), last.contains("city-Mumbai") && last.contains("stipend-4000"));
    }

    /** Company page (CompanyPagesFragment): a list row's company name opens it with the company's listings. */
    @Test
    public void companyPageFromListRow() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Brightleaf Labs");
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.base2.CompanyPagesFragment);
        assertTrue(backend.log.toString(), backend.log.contains("GET " + backend.path("company_pages_url") + "brightleaf-labs"));
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Brightleaf Labs builds tools for small shops.") && shown.contains("Internships\nWeb Development")
                && shown.contains("Jobs\nJunior Web Developer"));
    }

    /**
     * Internship details (InternshipDetailFragment) from a list row, signed in: a live posting shows no "Go
     * back" (the error's button), then bookmark (kept by the stand-in),
     * share (the share sheet with the page's link), help (the help center link) and chat (the
     * conversation about it).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void internshipDetailActions() throws Exception {
        Backend backend = AppTestSupport.backend();
        JSONObject conversations = backend.state.section("chat").getJSONObject("conversations");
        // A conversation about the first internship, its messages the seed conversation's first two (text).
        JSONObject about = new JSONObject(conversations.getJSONObject("501").toString()).put("id", 502).put("internship_id", 1001);
        about.put("messages", new org.json.JSONArray().put(about.getJSONArray("messages").get(0)).put(about.getJSONArray("messages").get(1)));
        conversations.put("502", about);
        MainActivity main = SignIn.signIn();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Web Development");
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.raltezo.InternshipDetailFragment);
        String shown = AppTestSupport.visibleText(HomeFlow.shown(main).getView());
        assertTrue(shown, shown.contains("Build and test pages of the shop dashboard."));
        // A live posting: the error's "Go back" stays hidden with the rest of the error.
        assertTrue(shown, AppTestSupport.findText(HomeFlow.shown(main).getView(), "Go back") == null);

        AppTestSupport.tap(HomeFlow.shown(main).getView().findViewById(R.id.chk_bookmark));
        assertTrue(backend.log.toString(), backend.log.contains("POST " + backend.path("add_bookmark_url")));
        String bookmarks = backend.state.section("catalogue").getJSONObject("bookmarks").getJSONArray(SignIn.EMAIL).toString();
        assertTrue(bookmarks, bookmarks.contains("1001"));

        AppTestSupport.tap(HomeFlow.shown(main).getView().findViewById(R.id.share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(share), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/internship/detail/web-development-internship-at-brightleaf-labs1001"));

        RecyclerView rows = HomeFlow.shown(main).getView().findViewById(R.id.recyclerView);
        TextView help = ((app.detail.rows.StudentMessageHolder) rows.getChildViewHolder(view(main, "StudentMessageHolder"))).binding.labelText;
        ClickableSpan link = ((Spanned) help.getText()).getSpans(0, help.getText().length(), ClickableSpan.class)[0];
        link.onClick(help);
        AppTestSupport.settle();
        assertEquals("help_center_further_assistance_tag", HomeFlow.shown(main).getTag());
        main.onBackPressed();
        AppTestSupport.settle();

        AppTestSupport.tap(view(main, "StyledApplyButtonViewHolder").findViewById(R.id.apply_btn));
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.chat3.ChatMessagesFragment);
        main.onBackPressed();
        AppTestSupport.settle();

    }

    /** Internship details, Apply signed in: the button takes the app's default step, the resume to apply with. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void applyFromInternshipDetailOpensResume() throws Exception {
        AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        AppTestSupport.tapText(HomeFlow.openInternships(main), "Web Development");
        assertEquals("Apply now", ((TextView) view(main, "ShareBookmarkHolder").findViewById(R.id.apply_btn)).getText().toString());
        AppTestSupport.tap(view(main, "ShareBookmarkHolder").findViewById(R.id.apply_btn));
        assertTrue(String.valueOf(HomeFlow.shown(main)), HomeFlow.shown(main) instanceof app.resume.NewResumeFragment);
        assertEquals("web-development-internship-at-brightleaf-labs1001", HomeFlow.shown(main).getArguments().getString("internshipUrl"));
    }

    /** The detail page's row whose view holder class has the given simple name. */
    private static View view(MainActivity main, String holder) {
        RecyclerView list = HomeFlow.shown(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row).getClass().getSimpleName().equals(holder)) return row;
        }
        throw new AssertionError("no " + holder + " row in " + AppTestSupport.visibleText(list));
    }
}
