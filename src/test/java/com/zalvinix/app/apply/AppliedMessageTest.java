package com.zalvinix.app.apply;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.application.ApplicationFormFragment;
import app.internship.similar.InternshipAppliedMessageFragment;
import stub.backend.Backend;

/**
 * Applied confirmation (job 36): after applying to a posting whose employer left a message for
 * applicants, the applied-message page shows it, and its button goes on to the internships list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppliedMessageTest {
    @Test
    public void applyingShowsTheEmployersMessagePage() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, false, "Data Science");
        AppTestSupport.type(form.binding.secondInput, "I cleaned and charted our college survey data.");
        ApplicationFormTest.answer(form, "Which Python libraries have you used?", "pandas and matplotlib");
        AppTestSupport.tap(form.binding.radioNo);
        AppTestSupport.tap(form.binding.primaryButton);

        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof InternshipAppliedMessageFragment);
        InternshipAppliedMessageFragment page = (InternshipAppliedMessageFragment) ApplySupport.shown(main);
        String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Quantix Analytics replies to every applicant within a week."));

        AppTestSupport.tap(page.getView().findViewById(R.id.btn_continue_to_internships));
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof app.ui.InternshipListFragment);
    }
}
