package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Student rating: home and contesting a report. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class RatingTest {

    private static final String REASON = "I attended the interview on time and have the invite e-mail to show it. "
            + "The employer marked me absent by mistake.";

    /** The drawer header's rating, then the report's "Click here to contest" link: the contest form. */
    private static Fragment contestForm(MainActivity main) throws Exception {
        Fragment home = AppTestSupport.drawer(main, R.id.llyt_rating_container);
        assertTrue(String.valueOf(home), home instanceof app.rating.RatingHomeFragment);
        String shown = AppTestSupport.visibleText(home.requireView());
        assertTrue(shown, shown.contains("4/5") && shown.contains("Did not respond to interview invite"));

        TextView link = AppTestSupport.findText(home.requireView(), "Click here to contest this report");
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        AppTestSupport.settle();
        Fragment contest = MiscSupport.shown(main);
        assertTrue(String.valueOf(contest), contest instanceof app.rating.RatingContestFragment);
        return contest;
    }

    /** Rating job: contesting a report from the rating home; the report stops counting. */
    @Test
    public void contestedReportNoLongerLowersTheRating() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment contest = contestForm(main);
        AppTestSupport.type((EditText) contest.requireView().findViewById(R.id.txt_message), REASON);
        AppTestSupport.tapText(contest.requireView(), "Submit");

        JSONArray contests = backend.state.section("misc").getJSONArray("contests");
        assertEquals(contests.toString(), 1, contests.length());
        assertEquals("301", contests.getJSONObject(0).getString("report_id"));
        assertEquals(REASON, contests.getJSONObject(0).getString("description"));
        assertTrue(backend.state.section("misc").getJSONObject("rating").getJSONObject("reports")
                .getJSONArray(SignIn.EMAIL).getJSONObject(0).getBoolean("contested"));
    }

    /**
     * Solutions job: on the rating home, the level the student cleared opens its solutions; the
     * current level, attempted, offers "View solutions" through the intermediate screen.
     */
    @Test
    public void attemptedLevelsLeadToTheirSolutions() throws Exception {
        AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment home = AppTestSupport.drawer(main, R.id.llyt_rating_container);
        AppTestSupport.tap(home.requireView().findViewById(R.id.img_rating_level_1));
        Fragment solutions = MiscSupport.shown(main);
        assertTrue(String.valueOf(solutions), solutions instanceof app.rating.RatingSolutionsFragment);
        android.webkit.WebView page = solutions.requireView().findViewById(R.id.webView_solutions);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/json/rating_quiz_solutions/1"));
        // The page finishes loading as a device's web view reports it (the screen's back arrow
        // waits for it).
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

        home = AppTestSupport.drawer(main, R.id.llyt_rating_container);
        assertEquals("View solutions", ((TextView) home.requireView().findViewById(R.id.txt_ratings_btn)).getText().toString());
        AppTestSupport.tapText(home.requireView(), "View solutions");
        Fragment intermediate = MiscSupport.shown(main);
        assertTrue(String.valueOf(intermediate), intermediate instanceof app.rating.RatingIntermediateSolutionFragment);
        assertTrue(AppTestSupport.visibleText(intermediate.requireView()), AppTestSupport.visibleText(intermediate.requireView()).contains("Level 2"));
        AppTestSupport.tapText(intermediate.requireView(), "View solution");
        assertEquals("2", MiscSupport.shown(main).requireArguments().getString("rating_level_sort_order"));
        assertTrue(String.valueOf(MiscSupport.shown(main)), MiscSupport.shown(main) instanceof app.rating.RatingSolutionsFragment);
    }

    /** Contest rule: a description under 100 characters is refused by the form and never sent. */
    @Test
    public void shortContestIsRefusedByTheForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment contest = contestForm(main);
        AppTestSupport.type((EditText) contest.requireView().findViewById(R.id.txt_message), "Not my fault.");
        AppTestSupport.tapText(contest.requireView(), "Submit");

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
        assertTrue(String.valueOf(toast.getText()), "Minimum 100 characters needed".equalsIgnoreCase(String.valueOf(toast.getText())));
        assertFalse(backend.log.toString(), backend.log.toString().contains("rating_contest_submit"));
        assertEquals(0, backend.state.section("misc").getJSONArray("contests").length());
    }
}
