package com.zalvinix.app.apply;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.application.ApplicationFormFragment;
import app.internship.similar.SimilarJobListFragment;
import stub.backend.Backend;

/**
 * A submit with nothing similar to offer (issue 28): applying to Junior Web Developer (job 2001),
 * which nothing in the catalogue is like, from the Jobs tab ends with the app's success message,
 * not an empty similar jobs page.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitSuccessTest {
    @Test
    public void applyingWithNothingSimilarShowsTheSuccessMessage() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, true, "Junior Web Developer");
        form.binding.secondInput.setText("I built the checkout of a local shop's site.");
        AppTestSupport.tap(form.binding.profileFooter.fourthRadioButton);
        ApplicationFormTest.answer(form, "Your notice period", "30");
        ApplicationFormTest.answer(form, "Link to code you wrote", "https://example.org/shop");
        AppTestSupport.tap(form.binding.primaryButton);

        String shown = AppTestSupport.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(backend.log + "\n" + shown, shown.contains("Your application has been submitted"));
        assertFalse(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof SimilarJobListFragment);
    }
}
