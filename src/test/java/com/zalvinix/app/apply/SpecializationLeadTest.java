package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.application.ApplicationFormFragment;
import app.pgc.submission.PgcModalFragment;
import app.pgc.submission.PgcPostSubmissionFragment;
import stub.backend.Backend;

/**
 * Specialization-course lead (job 38): applying to a marketing job offers the marketing course;
 * the student's details reach the backend as a lead and the after-submission page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecializationLeadTest {
    @Test
    public void applyingOffersTheCourseAndTheLeadIsKept() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        sendMarketingForm(main);

        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof PgcModalFragment);
        PgcModalFragment modal = (PgcModalFragment) ApplySupport.shown(main);
        String shown = AppTestSupport.visibleText(modal.getView());
        assertTrue(shown, shown.contains("Become a certified digital marketer"));
        fillLead(modal);
        AppTestSupport.tap(modal.binding.submitButton);

        JSONObject lead = backend.state.section("applications").getJSONArray("leads").getJSONObject(0);
        assertEquals("digital_marketing_specialization", lead.getString("type"));
        assertEquals("9876543210", lead.getString("phone_no"));
        assertEquals("interested", lead.getString("answer"));
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof PgcPostSubmissionFragment);
    }

    /** A course offered without a fee checkbox: the box ticked and the form sent, the lead is kept with "0" for it. */
    @Test
    public void courseWithoutFeeCheckboxKeepsTheLead() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("applications").getJSONObject("specializations").getJSONObject("marketing").remove("checkboxes");
        MainActivity main = ApplySupport.signedIn(backend);
        sendMarketingForm(main);

        PgcModalFragment modal = (PgcModalFragment) ApplySupport.shown(main);
        fillLead(modal);
        AppTestSupport.tap(modal.binding.agreeCheckBox);
        AppTestSupport.tap(modal.binding.submitButton);

        JSONObject lead = backend.state.section("applications").getJSONArray("leads").getJSONObject(0);
        assertEquals("0", lead.getString("fees_checkbox"));
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof PgcPostSubmissionFragment);
    }

    /** The Marketing Executive form answered and sent, which offers the course. */
    private static void sendMarketingForm(MainActivity main) throws Exception {
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, true, "Marketing Executive");
        AppTestSupport.type(form.binding.secondInput, "I ran the campaigns of our college fest for two years.");
        AppTestSupport.tap(form.binding.profileFooter.fourthRadioButton);
        AppTestSupport.tap(form.binding.primaryButton);
    }

    /** The course modal's phone, year, degree and reason typed in. */
    private static void fillLead(PgcModalFragment modal) throws Exception {
        AppTestSupport.type(modal.binding.countryInput, "9876543210");
        AppTestSupport.type(modal.binding.stateInput, "2027");
        AppTestSupport.type(modal.binding.cityInput, "BBA");
        AppTestSupport.type(modal.binding.editInput, "I want to plan campaigns end to end and learn the tools that agencies use for search and social ads.");
    }
}
