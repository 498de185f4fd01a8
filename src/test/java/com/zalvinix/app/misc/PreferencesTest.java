package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** Internship and job preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class PreferencesTest {

    private static void check(Fragment screen, String label) throws Exception {
        AppTestSupport.tapText(screen.requireView(), label);
    }

    /**
     * Preferences job: drawer Preferences, an area of interest picked (categories suggested from it)
     * and saved (first part), then type, mode,
     * plan and a city found by the location search saved (second part); opened again, the screen
     * shows them checked and the city's chip.
     */
    @Test
    public void savedPreferencesComeBackWhenReopened() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment prefs = AppTestSupport.drawer(main, R.id.llyt_nav_item_preferences);
        assertTrue(String.valueOf(prefs), prefs instanceof app.preferences2.PreferencesFragment);
        check(prefs, "Web Development");
        // Suggested after the pick: the offered categories neither picked nor among the popular.
        String suggested = AppTestSupport.visibleText(((app.preferences2.PreferencesFragment) prefs).binding.flowLayoutInterests);
        assertEquals("Data Science\nContent Writing\n", suggested);
        assertEquals("Marketing\n", AppTestSupport.visibleText(((app.preferences2.PreferencesFragment) prefs).binding.flowLayoutEducation));
        MiscSupport.tap(prefs, "Save preferences");
        check(prefs, "Internships");
        check(prefs, "In-office");
        check(prefs, "Get a job");
        AutoCompleteTextView search = ((app.preferences2.PreferencesFragment) prefs).binding.autoCompleteView;
        AppTestSupport.type(search, "Mum");
        AppTestSupport.settle();
        MiscSupport.pick(search, "Mumbai");
        MiscSupport.tap(prefs, "Save preferences");

        JSONObject saved = backend.state.section("misc").getJSONObject("preferences").getJSONObject(SignIn.EMAIL);
        assertEquals("[\"web_development\"]", saved.getJSONArray("categories").toString());
        assertEquals("[\"In-office\"]", saved.getJSONArray("mode").toString());
        assertEquals("[\"Internships\"]", saved.getJSONArray("preference_type").toString());
        assertEquals("[\"Mumbai\"]", saved.getJSONArray("locations").toString());

        prefs = AppTestSupport.drawer(main, R.id.llyt_nav_item_preferences);
        for (String label : new String[] {"Web Development", "Internships", "In-office", "Get a job", "Mumbai"}) {
            assertTrue(label, ((CheckBox) AppTestSupport.findText(prefs.requireView(), label)).isChecked());
        }
        assertTrue(!((CheckBox) AppTestSupport.findText(prefs.requireView(), "Jobs")).isChecked());
    }

    /**
     * Preferences rule: the first part saved with no area of interest is refused by the form; it stays
     * on that part with its error shown, and nothing is sent.
     */
    @Test
    public void preferencesWithoutAnAreaOfInterestAreRefused() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment prefs = AppTestSupport.drawer(main, R.id.llyt_nav_item_preferences);
        MiscSupport.tap(prefs, "Save preferences");

        assertEquals(android.view.View.VISIBLE, prefs.requireView().findViewById(R.id.txt_category_error).getVisibility());
        assertTrue(AppTestSupport.visibleText(prefs.requireView()).contains("Please choose at least one area of interest"));
        // The form stays on its first part.
        assertEquals(android.view.View.GONE, prefs.requireView().findViewById(R.id.llyt_second_part_preferences).getVisibility());
        assertTrue(backend.log.toString(), !backend.log.contains("POST /json/student_submit_preferences/"));
        JSONObject all = backend.state.section("misc").optJSONObject("preferences");
        assertTrue(String.valueOf(all), all == null || !all.has(SignIn.EMAIL) || !all.getJSONObject(SignIn.EMAIL).has("categories"));
    }

    /**
     * Preferences job: with an area of interest saved, the server sends a saved city and an offered
     * one as plain ids beside their names; the saved city's chip shows its name, and tapping the
     * chip removes it.
     */
    @Test
    public void savedCityChipShowsItsName() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("misc").getJSONObject("preferences")
                .put(SignIn.EMAIL, new JSONObject().put("categories", new JSONArray().put("web_development")));
        Backend.Handler view = backend.handler("student_view_preferences_url");
        backend.on("student_view_preferences_url", r -> ((JSONObject) view.handle(r)).put("location", new JSONObject()
                .put("selected", new JSONArray().put(new JSONObject().put("id", "1").put("name", "Bangalore")))
                .put("available", new JSONArray().put(new JSONObject().put("id", "2").put("name", "Delhi")))));
        try {
            Fragment prefs = AppTestSupport.drawer(SignIn.signIn(), R.id.llyt_nav_item_preferences);
            android.view.View chips = ((app.preferences2.PreferencesFragment) prefs).binding.flowLayoutCertifications;
            assertEquals("Bangalore\n", AppTestSupport.visibleText(chips));
            MiscSupport.tap(prefs, "Bangalore");
            assertEquals("", AppTestSupport.visibleText(chips));
        } finally {
            backend.on("student_view_preferences_url", view);
        }
    }
}
