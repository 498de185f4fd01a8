package com.zalvinix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.SearchableDevice;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** Keyword search of internships: the toolbar's search on the Internships tab, and an empty result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchableDevice.class)
public class SearchTest {
    private static MainActivity search(String keyword) throws Exception {
        MainActivity main = AppTestSupport.startMain();
        HomeFlow.openInternships(main);
        AppTestSupport.searchInToolbar(main, keyword);
        return main;
    }

    @Test
    public void keywordSearchListsOnlyMatchingInternships() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = search("marketing");
        assertTrue(backend.log.toString(), backend.log.toString().contains("keywords-marketing"));
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Northwind Media"));
        assertFalse(shown, shown.contains("Brightleaf Labs"));
    }

    @Test
    public void keywordSearchWithoutMatchShowsNoResultMessage() throws Exception {
        AppTestSupport.backend();
        MainActivity main = search("astronomy");
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("No internships found for this search"));
    }
}
