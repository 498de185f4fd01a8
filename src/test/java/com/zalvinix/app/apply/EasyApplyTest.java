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

import app.application.form.MinoViaFragment;
import app.internship.detail.MinoViaDetailsFragment;
import stub.backend.Backend;

/**
 * Easy apply (job 34): a similar-internship row opens the easy-apply details, whose Apply button
 * opens the short form; the submitted application is kept by the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyApplyTest {
    @Test
    public void easyApplyFromDetailsSubmitsTheApplication() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        Bundle row = new Bundle();
        row.putString("url", "frontend-development-internship-at-brightleaf-labs1004");
        row.putString("source", "internshipList");
        row.putString("type", "internship");
        ApplySupport.open(main, R.string.nav_item_easy_apply_details, row);
        MinoViaDetailsFragment details = (MinoViaDetailsFragment) ApplySupport.shown(main);
        String shown = AppTestSupport.visibleText(details.getView());
        assertTrue(shown, shown.contains("Frontend Development"));

        details.binding.applyButton.performClick();
        AppTestSupport.settle();
        MinoViaFragment form = (MinoViaFragment) ApplySupport.shown(main);
        form.binding.passwordInput.setText("I turned twelve designs into pages this term.");
        form.binding.secondRadioButton.setChecked(true);
        form.binding.primaryButton.performClick();
        AppTestSupport.settle();

        JSONArray items = backend.state.section("applications").optJSONArray("items");
        assertEquals(backend.log.toString(), 4, items.length());
        assertEquals(1004, items.getJSONObject(3).getInt("posting"));
        assertEquals("I turned twelve designs into pages this term.", items.getJSONObject(3).getString("cover_letter"));
    }
}
