package com.zalvinix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bookmarks2.BookmarksFragment;
import stub.backend.Backend;

/** Bookmarks (add, list, remove) of the signed-in seed user, whose seed bookmark is internship 1002; a logged-out bookmark. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class BookmarksTest {
    private static JSONArray bookmarks(Backend backend) {
        return backend.state.section("catalogue").optJSONObject("bookmarks").optJSONArray(SignIn.EMAIL);
    }

    /** The toolbar's bookmarks icon tapped, after going back (the phone's back key) to a screen that shows it. */
    private static void openBookmarks(MainActivity main) throws Exception {
        for (int back = 0; back < 5 && main.findViewById(R.id.bookmarks_btn) == null; back++) {
            main.onBackPressed();
            AppTestSupport.settle();
        }
        AppTestSupport.tap(main.findViewById(R.id.bookmarks_btn));
    }

    /** The Jobs tab, its "Junior Web Developer" (job 2001) opened, and the detail's bookmark box tapped. */
    private static void bookmarkJuniorWebDeveloper(MainActivity main) throws Exception {
        AppTestSupport.tap(main.findViewById(R.id.jobs_nav));
        Taps.viewDetails(main, "Junior Web Developer");
        AppTestSupport.tap(Taps.scrollTo(main, R.id.chk_bookmark));
    }

    /** Bookmark list, add: the detail screen's bookmark box adds the job; the toolbar's list shows it; its remove icon removes it. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void bookmarkFromJobDetailShowsInListAndRemoves() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        bookmarkJuniorWebDeveloper(main);
        assertTrue(backend.log.toString(), backend.log.contains("POST " + backend.path("add_bookmark_url")));
        assertEquals("[1002,2001]", bookmarks(backend).toString());

        openBookmarks(main);
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof BookmarksFragment);
        String shown = Taps.text(main);
        assertTrue(shown, shown.contains("Digital Marketing") && shown.contains("Junior Web Developer"));
        assertFalse(shown, shown.contains("You have not bookmarked anything yet"));

        // The second row is the job: its remove icon.
        BookmarksFragment list = (BookmarksFragment) Taps.shown(main);
        AppTestSupport.tap(list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_remove_cta));
        assertTrue(backend.log.toString(), backend.log.contains("POST " + backend.path("remove_bookmark_url")));
        assertEquals("[1002]", bookmarks(backend).toString());
        shown = Taps.text(main);
        assertFalse(shown, shown.contains("Junior Web Developer"));
        assertTrue(shown, shown.contains("Digital Marketing"));
    }

    /** A bookmarked internship's row shows its title and "View details" opens its detail page. */
    @Test
    public void bookmarkRowOpensItsDetail() throws Exception {
        MainActivity main = SignIn.signIn();
        openBookmarks(main);
        Taps.viewDetails(main, "Digital Marketing");
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof app.raltezo.InternshipDetailFragment);
    }

    /**
     * Bookmark while logged out: the stand-in answers "Login Required", and the app's own handling
     * restarts MainActivity signed out, its drawer offering Login; nothing is bookmarked.
     */
    @Test
    public void bookmarkWhileLoggedOutAsksForLogin() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        bookmarkJuniorWebDeveloper(main);

        assertTrue(backend.log.toString(), backend.log.contains("POST " + backend.path("add_bookmark_url")));
        assertTrue(main.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.llyt_nav_item_login).getVisibility());
        assertEquals("[1002]", bookmarks(backend).toString());
    }

    /**
     * Bookmark remove: removing the last bookmark turns the list into its empty state; My bookmarks
     * opened again with none shows it too, and its button browses internships.
     */
    @Test
    public void removingLastBookmarkShowsEmptyState() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        openBookmarks(main);

        AppTestSupport.tap(Taps.scrollTo(main, R.id.img_remove_cta));

        assertEquals("[]", bookmarks(backend).toString());
        String shown = Taps.text(main);
        assertFalse(shown, shown.contains("Digital Marketing"));
        emptyStateShown(main);

        openBookmarks(main);
        assertEquals(backend.log.toString(), 2, java.util.Collections.frequency(backend.log, "POST " + backend.path("paginated_bookmarks_url")));
        AppTestSupport.tap(emptyStateShown(main));
        assertTrue(String.valueOf(Taps.shown(main)), Taps.shown(main) instanceof app.ui.InternshipListFragment);
    }

    /** "No bookmarks", its sub heading and its button shown, each with a size, one under another; returns the button. */
    private static View emptyStateShown(MainActivity main) {
        View[] shown = {AppTestSupport.findText(main.getWindow().getDecorView(), "No bookmarks"),
                AppTestSupport.findText(main.getWindow().getDecorView(), "You have not bookmarked anything yet"),
                AppTestSupport.findText(main.getWindow().getDecorView(), "Browse internships")};
        int above = Integer.MIN_VALUE;
        for (View v : shown) {
            assertTrue(Taps.text(main), v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v + " lies over the words above it", at[1] >= above);
            above = at[1] + v.getHeight();
        }
        return shown[2];
    }
}
