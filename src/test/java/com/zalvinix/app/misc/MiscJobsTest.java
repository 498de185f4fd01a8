package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stub.backend.Backend;

/** Screens reached from the drawer of MainActivity: more options and in-app pages, complaint item. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    /** More options job: the drawer's More lists its pages; About shows the app's version. */
    @Test
    public void moreOptionsOpensAbout() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment more = AppTestSupport.drawer(main, R.id.llyt_nav_item_more);
        assertTrue(more instanceof app.ui.moreoptions.MoreOptionsFragment);
        String shown = AppTestSupport.visibleText(more.requireView());
        assertTrue(shown, shown.contains("Safety tips") && shown.contains("Privacy policy") && shown.contains("About"));

        MiscSupport.tap(more, "About");
        Fragment about = MiscSupport.shown(main);
        assertTrue(String.valueOf(about), about instanceof app.ui.AboutAppFragment);
        shown = AppTestSupport.visibleText(about.requireView());
        assertTrue(shown, shown.contains("Version"));
    }

    /**
     * In-app pages job: More options' Privacy policy is the site's page in the app's web view, and a
     * link tapped in it loads in that same web view.
     */
    @Test
    public void inAppPageLoadsTheSitePageAndItsLinks() throws Exception {
        MainActivity main = openPrivacyPolicy();
        Fragment page = MiscSupport.shown(main);
        assertTrue(String.valueOf(page), page instanceof app.ui.WebViewFragment);
        WebView web = page.requireView().findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://app.jobportal.example" + main.getString(R.string.privacy_policy_url), shadow.getLastLoadedUrl());

        String link = "https://app.jobportal.example/terms";
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, link);
        AppTestSupport.settle();
        assertEquals(link, shadow.getLastLoadedUrl());
        assertTrue(MiscSupport.shown(main) == page);
    }

    /** Going back from an in-app page that has not finished loading takes its loading dialog away with it. */
    @Test
    public void leavingAnInAppPageBeforeItLoadsClosesItsLoadingDialog() throws Exception {
        MainActivity main = openPrivacyPolicy();
        assertTrue(String.valueOf(MiscSupport.shown(main)), MiscSupport.shown(main) instanceof app.ui.WebViewFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        AppTestSupport.settle();
        assertTrue(String.valueOf(MiscSupport.shown(main)), MiscSupport.shown(main) instanceof app.ui.moreoptions.MoreOptionsFragment);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Raise-a-query job from the drawer's "Report a complaint" item: the query form with its data. */
    @Test
    public void complaintDrawerItemOpensTheQueryForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment form = AppTestSupport.drawer(main, R.id.llyt_nav_item_report_a_complaint);
        assertTrue(form instanceof helpcenter.FurtherAssistanceFragment);
        String shown = AppTestSupport.visibleText(form.requireView());
        assertTrue(shown, shown.contains("Raise a query"));
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/help_center_query_box_data/"));
    }

    /** Starts the app and opens More options' Privacy policy from the drawer. */
    private static MainActivity openPrivacyPolicy() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment more = AppTestSupport.drawer(main, R.id.llyt_nav_item_more);
        MiscSupport.tap(more, "Privacy policy");
        return main;
    }
}
