package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FormInputBinding;
import app.lanlaTix.WorkSamplesFragment;
import stub.backend.Backend;

/** Work samples: the links form reached from the resume's add row. */
@RunWith(RobolectricTestRunner.class)
public class WorkSamplesTest {
    /** Work samples: the form shows the saved links; a blog link added there is kept and shown on the resume. */
    @Test
    public void blogLinkAddedFromTheResumeIsSavedAndShownThere() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add portfolio/ work sample");
        FormInputBinding b = form(main);
        assertEquals("https://github.com/asha", b.inputThree.getText().toString());
        AppTestSupport.type(b.inputTwo, "https://asha.example.com/blog");
        AppTestSupport.tap(b.submitButton);
        JSONObject samples = EducationTest.profile(backend).getJSONObject("work_samples");
        assertEquals(samples.toString(), "https://asha.example.com/blog", samples.getJSONObject("blog").getString("link"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "https://asha.example.com/blog"));
    }

    /** The form's link rule: a GitHub link that is not on GitHub is refused on the form. */
    @Test
    public void gitHubLinkElsewhereIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add portfolio/ work sample");
        FormInputBinding b = form(main);
        AppTestSupport.type(b.inputThree, "https://gitlab.com/asha");
        int mark = backend.log.size();
        AppTestSupport.tap(b.submitButton);
        assertEquals("Enter valid GitHub URL starting with https:// or http://", b.labelThree.getText().toString());
        assertEquals(View.VISIBLE, b.labelThree.getVisibility());
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("student_work_samples_update"));
    }

    private static FormInputBinding form(MainActivity main) {
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof WorkSamplesFragment);
        return ((WorkSamplesFragment) form).binding;
    }
}
