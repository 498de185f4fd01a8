package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.survey.CompanySurveyBottomSheet;
import app.survey.SurveyBottomSheet;
import stub.backend.Backend;

/**
 * Experience and company surveys (job 45): the dashboard asks a hired student about the
 * internship, then about the company; the answers reach experience_survey_submit_url and neither
 * survey is asked again. A survey with an
 * unanswered question is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private static SurveyBottomSheet survey(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SurveyBottomSheet) return (SurveyBottomSheet) f;
        }
        return null;
    }

    /** The user drags the sheet up to its full height: below a half-open sheet's fold no scrolling brings its questions into sight. */
    private static void dragUp(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet) throws Exception {
        ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.getDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        AppTestSupport.settle();
    }

    private static void choose(SurveyBottomSheet sheet, String optionId) throws Exception {
        AppTestSupport.tap(sheet.getDialog().getWindow().getDecorView().findViewWithTag(optionId));
    }

    private static View submit(SurveyBottomSheet sheet) {
        return sheet.getDialog().findViewById(R.id.btn_submit);
    }

    @Test
    public void hiredStudentAnswersTheExperienceSurvey() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        SurveyBottomSheet sheet = survey(main);
        assertNotNull(sheet);
        String shown = AppTestSupport.visibleText(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("How would you rate the company?"));

        dragUp(sheet);
        choose(sheet, "711");
        choose(sheet, "731");
        AppTestSupport.tap(submit(sheet));

        // then the survey about the company: four stars
        CompanySurveyBottomSheet company = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanySurveyBottomSheet) company = (CompanySurveyBottomSheet) f;
        }
        assertNotNull(company);
        dragUp(company);
        AppTestSupport.tap(company.getDialog().getWindow().getDecorView().findViewWithTag(4));
        AppTestSupport.tap(company.getDialog().findViewById(R.id.btn_submit));

        JSONArray surveys = backend.state.section("applications").getJSONArray("surveys");
        assertEquals(2, surveys.length());
        JSONObject sent = surveys.getJSONObject(0);
        assertEquals("5002", sent.getString("application_id"));
        assertEquals("[\"711\"]", sent.getString("selected_options_71"));
        assertEquals("8", surveys.getJSONObject(1).getString("form_id"));
        assertEquals("[\"814\"]", surveys.getJSONObject(1).getString("selected_options_81"));

        main.onBackPressed();
        AppTestSupport.settle();
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        assertTrue(survey(main) == null || !survey(main).isAdded());
    }

    @Test
    public void surveyWithAnUnansweredQuestionIsNotSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        SurveyBottomSheet sheet = survey(main);
        dragUp(sheet);
        choose(sheet, "711");
        AppTestSupport.tap(submit(sheet));

        assertEquals(0, backend.state.section("applications").getJSONArray("surveys").length());
        assertFalse(backend.log.toString(), backend.log.toString().contains(backend.path("experience_survey_submit_url")));
        View error = sheet.getDialog().getWindow().getDecorView().findViewWithTag(73);
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** Still working ticked, then unticked with no end date: the survey is not sent, and the duration asks for its end. */
    @Test
    public void untickedStillWorkingWithoutAnEndDateIsNotSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("applications").getJSONObject("hired_survey").getJSONArray("questions").getJSONObject(0)
                .put("question", "Did you complete the internship?")
                .put("question_options", new JSONArray().put(new JSONObject().put("id", 711).put("option", "Yes"))
                        .put(new JSONObject().put("id", 712).put("option", "No")));
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        SurveyBottomSheet sheet = survey(main);
        dragUp(sheet);
        choose(sheet, "711");
        View duration = sheet.getDialog().getWindow().getDecorView().findViewWithTag("question_9999");
        AppTestSupport.tap(duration.findViewById(R.id.rlyt_start_date_duration_container));
        AppTestSupport.tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        View stillWorking = duration.findViewById(R.id.checkbox_still_working_here);
        AppTestSupport.tap(stillWorking);
        AppTestSupport.tap(stillWorking);
        choose(sheet, "731");
        AppTestSupport.tap(submit(sheet));

        assertEquals(0, backend.state.section("applications").getJSONArray("surveys").length());
        assertEquals(View.VISIBLE, duration.findViewById(R.id.txt_error_duration).getVisibility());
    }

    /** The phone turned while the survey shows: the app keeps running; the sheet, its form lost, closes. */
    @Test
    public void turningThePhoneWhileTheSurveyShows() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        assertNotNull(survey(main));
        main.recreate();
        AppTestSupport.settle();
        assertNull(survey(MainActivity.instance));
    }
}
