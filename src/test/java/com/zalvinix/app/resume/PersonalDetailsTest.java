package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.AbstractFormBinding;
import app.personaldetails4.PersonalDetailsFragment;
import stub.backend.Backend;

/** Personal details, reached from the personal details row's edit icon on the resume. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsTest {
    /** Personal details: the form shows the saved details; a changed last name is saved and shown on the resume. */
    @Test
    public void lastNameChangedFromTheResumeIsSavedAndShown() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        assertEquals("Asha", b.firstNameInput.getText().toString());
        assertEquals("Mumbai", b.cityInput.getText().toString());
        AppTestSupport.type(b.lastNameInput, "Mehta");
        AppTestSupport.tap(b.continueButton);
        assertEquals("Mehta", EducationTest.profile(backend).getJSONObject("personal").getString("last_name"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Asha Mehta"));
    }

    /** Location autocomplete: a city picked from the suggestions is saved as the current city and shown on the resume. */
    @Test
    public void cityPickedFromTheSuggestionsIsSaved() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        ResumeFlow.pick(b.cityInput, "Pun", "Pune");
        AppTestSupport.tap(b.continueButton);
        assertEquals("4", EducationTest.profile(backend).getJSONObject("personal").getString("current_city_location_id"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Pune"));
    }

    /** Profile picture delete: the form shows the saved picture; removing it clears it in the profile and on the form. */
    @Test
    public void profilePictureRemovedFromTheForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        assertEquals(View.VISIBLE, b.photoContainer.getVisibility());
        assertEquals("asha.jpg", b.photoNameText.getText().toString());
        AppTestSupport.tap(b.skipButton);
        assertEquals("", EducationTest.profile(backend).getJSONObject("personal").getString("profile_picture_link"));
        assertEquals(View.GONE, b.photoContainer.getVisibility());
    }

    /** Languages: a language added on the languages screen joins the form's languages and is saved with it. */
    @Test
    public void languageAddedFromTheFormIsSaved() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        ResumeFlow.tap(b.getRoot(), "Add more languages");
        Fragment languages = ResumeFlow.shown(main);
        assertTrue(String.valueOf(languages), languages instanceof app.languages.LanguagesFragment);
        ResumeFlow.pick(((app.languages.LanguagesFragment) languages).binding.autoCompleteView, "Mar", "Marathi");
        AppTestSupport.tap(((app.languages.LanguagesFragment) languages).binding.actionButton);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof PersonalDetailsFragment);
        AppTestSupport.tap(((PersonalDetailsFragment) form).binding.continueButton);
        assertEquals("English,Hindi,Marathi", EducationTest.profile(backend).getJSONObject("personal").getString("languages"));
    }

    /** Gender: the saved Female is checked; Male tapped instead is the one checked, saved and checked when the form opens again. */
    @Test
    public void genderTappedOnTheFormIsSaved() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        assertTrue(b.femaleRadio.isChecked());
        ResumeFlow.tap(b.getRoot(), "Male");
        assertFalse(b.femaleRadio.isChecked());
        AppTestSupport.tap(b.continueButton);
        assertEquals("Male", EducationTest.profile(backend).getJSONObject("personal").getString("gender"));
        assertTrue(open(main).maleRadio.isChecked());
    }

    /** The form's phone rule: an Indian number must have ten digits starting 6 to 9. */
    @Test
    public void shortIndianPhoneNumberIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AbstractFormBinding b = open(main);
        AppTestSupport.type(b.phoneInput, "12345");
        int mark = backend.log.size();
        AppTestSupport.tap(b.continueButton);
        assertEquals("Invalid phone number", b.phoneError.getText().toString());
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("student_personal_details_submit"));
    }

    private static AbstractFormBinding open(MainActivity main) throws Exception {
        ResumeFlow.tapIn(AppTestSupport.drawer(main, R.id.llyt_nav_item_resume).getView(), "Asha Rao", R.id.img_edit_profile_detail_item);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof PersonalDetailsFragment);
        return ((PersonalDetailsFragment) form).binding;
    }
}
