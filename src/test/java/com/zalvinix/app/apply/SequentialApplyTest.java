package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apply2.SelneLorFragment;
import stub.backend.Backend;

/**
 * Sequential apply (job 35): a listing's easy-apply button opens the one-page apply screen with
 * the posting and its form; Continue submits the application.
 */
@RunWith(RobolectricTestRunner.class)
public class SequentialApplyTest {
    /** The screen as the internships list's apply button opens it (InternshipListAdapter2). */
    static SelneLorFragment open(MainActivity main, String url) throws Exception {
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("employment_type", "internship");
        b.putString("source", "ralteZo");
        b.putString("type", "internship");
        ApplySupport.open(main, R.string.nav_item_sequential_apply, b);
        return (SelneLorFragment) ApplySupport.shown(main);
    }

    @Test
    public void sequentialApplySubmitsTheShownPosting() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        SelneLorFragment screen = open(main, "work-from-home-data-science-internship-at-quantix-analytics1003");
        String shown = AppTestSupport.visibleText(screen.getView());
        assertTrue(shown, shown.contains("Data Science") && shown.contains("Quantix Analytics"));

        screen.binding.inputSecond.setText("I cleaned and charted our college survey data.");
        screen.binding.radioSecond.setChecked(true);
        screen.binding.labelForty.performClick();
        AppTestSupport.settle();

        JSONArray items = backend.state.section("applications").optJSONArray("items");
        assertEquals(backend.log.toString(), 4, items.length());
        assertEquals(1003, items.getJSONObject(3).getInt("posting"));
    }
}
