package com.zalvinix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.InternshipListFragment;
import stub.backend.Backend;

/** Browse internships: the bottom bar's Internships tab lists the catalogue from internship_search_url, with no filter applied. */
@RunWith(RobolectricTestRunner.class)
public class BrowseInternshipsTest {
    @Test
    public void internshipsTabListsInternships() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.internships_nav));
        assertTrue(String.valueOf(main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body)),
                main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body) instanceof InternshipListFragment);
        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("internship_search_url")));
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Brightleaf Labs"));
        assertFalse(shown, shown.contains("With job offer"));
    }

    /** A row's title, tapped as a user taps it, opens that internship's detail page (InternshipDetailFragment) with its title. */
    @Test
    public void tappingARowsTitleOpensItsDetail() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tap(main.findViewById(R.id.internships_nav));
        AppTestSupport.tapText(main.getWindow().getDecorView(), "Web Development");
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        assertTrue(String.valueOf(shown), shown instanceof app.raltezo.InternshipDetailFragment);
        assertTrue(backend.log.toString(), backend.log.toString().contains(backend.path("internship_detail_url") + "web-development-internship-at-brightleaf-labs1001"));
        String detail = AppTestSupport.visibleText(shown.getView());
        assertTrue(detail, detail.contains("Web Development"));
    }
}
