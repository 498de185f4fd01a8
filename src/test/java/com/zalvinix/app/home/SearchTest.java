package com.zalvinix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Keyword search of internships (what the toolbar search opens), and an empty result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void keywordSearchListsOnlyMatchingInternships() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", "marketing");
        MainActivity.navigator.navigate(main.getString(R.string.nav_item_internships_tag), main, true, bundle);
        AppTestSupport.settle();
        assertTrue(backend.log.toString(), backend.log.toString().contains("keywords-marketing"));
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Northwind Media"));
        assertFalse(shown, shown.contains("Brightleaf Labs"));
    }

    @Test
    public void keywordSearchWithoutMatchShowsNoResultMessage() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", "astronomy");
        MainActivity.navigator.navigate(main.getString(R.string.nav_item_internships_tag), main, true, bundle);
        AppTestSupport.settle();
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("No internships found for this search"));
    }
}
