package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apply2.SequentialApplyFragment;
import stub.backend.Backend;

/**
 * Sequential apply (job 35): an internship listing's easy-apply button opens the one-page apply
 * screen with the posting and its form; Continue submits the application and shows the next
 * posting the student has not applied to, and Skip passes that one over for the one after.
 */
@RunWith(RobolectricTestRunner.class)
public class SequentialApplyTest {
    @Test
    public void continueMovesToTheNextPostingAndSkipToTheOneAfter() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        SequentialApplyFragment screen = openFrontendDevelopment(main);
        String shown = AppTestSupport.visibleText(screen.getView());
        assertTrue(shown, shown.contains("Frontend Development") && shown.contains("Brightleaf Labs"));
        // the posting's form: its availability question in words, and no "null" anywhere
        assertTrue(shown, shown.contains("Are you available to start Immediately?") && !shown.contains("null"));

        submitForm(screen);

        JSONObject applications = backend.state.section("applications");
        assertEquals(backend.log.toString(), 4, applications.optJSONArray("items").length());
        assertEquals(1004, applications.optJSONArray("items").getJSONObject(3).getInt("posting"));
        shown = AppTestSupport.visibleText(screen.getView());
        assertTrue(shown, shown.contains("Web Development") && !shown.contains("Frontend Development"));

        AppTestSupport.tapText(screen.getView(), "Skip");
        assertEquals(backend.log.toString(), 1001, applications.optJSONArray("skips").getJSONObject(0).getInt("posting"));
        shown = AppTestSupport.visibleText(screen.getView());
        assertTrue(shown, shown.contains("Data Science") && !shown.contains("Web Development"));
    }

    @Test
    public void backFromTheApplyScreenDropsTheAppliedPostingFromTheList() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        SequentialApplyFragment screen = openFrontendDevelopment(main);
        submitForm(screen);
        AppTestSupport.tap(screen.binding.imageThird);

        RecyclerView list = ApplySupport.shown(main).getView().findViewById(R.id.recyclerView_internship_list);
        ApplySupport.row(list, "Web Development");
        boolean stillListed = true;
        try {
            ApplySupport.row(list, "Frontend Development");
        } catch (AssertionError gone) {
            stillListed = false;
        }
        assertFalse(AppTestSupport.visibleText(list), stillListed);
    }

    /** Taps Frontend Development's easy-apply button in the internship list and returns the apply screen. */
    private static SequentialApplyFragment openFrontendDevelopment(MainActivity main) throws Exception {
        AppTestSupport.tap(ApplySupport.listing(main, false, "Frontend Development").findViewById(R.id.btn_easy_apply));
        return (SequentialApplyFragment) ApplySupport.shown(main);
    }

    /** Writes the answer, says yes to starting at once and submits the shown posting's form. */
    private static void submitForm(SequentialApplyFragment screen) throws Exception {
        AppTestSupport.type(screen.binding.inputSecond, "I turned twelve designs into pages this term.");
        AppTestSupport.tapText(screen.getView(), "Are you available to start Immediately?");
        AppTestSupport.tapText(screen.getView(), "Submit application");
    }
}
