package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.application.ApplicationFormFragment;
import app.application.form.EasyApplyFragment;
import app.internship.detail.EasyApplyDetailsFragment;
import app.similar.SimilarInternshipListFragment;
import stub.backend.Backend;

/**
 * Similar internships and easy apply (job 34): after an internship application the similar
 * internships follow; one of them offers easy apply, whose details' Apply opens the short form;
 * the submitted application is kept by the backend, and the modal after it goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyApplyTest {
    @Test
    public void similarInternshipGoesThroughEasyApply() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, false, "Web Development");
        AppTestSupport.type(form.binding.secondInput, "I built three sites for local shops last year.");
        // the availability choice: "No (please specify)" then the posting's own; one choice is kept and its field goes
        AppTestSupport.tap(form.binding.radioYes);
        AppTestSupport.tap(form.binding.radioNo);
        assertFalse(form.binding.radioYes.isChecked());
        assertFalse(form.binding.inputLayoutOne2.isShown());
        ApplicationFormTest.answer(form, "Share a link to a page you built.", "https://example.org/portfolio");
        AppTestSupport.tap(form.binding.primaryButton);

        assertTrue(backend.log + "\n" + ApplySupport.shown(main), ApplySupport.shown(main) instanceof SimilarInternshipListFragment);
        SimilarInternshipListFragment similar = (SimilarInternshipListFragment) ApplySupport.shown(main);
        AppTestSupport.tap(ApplySupport.row(similar.binding.internshipList, "Frontend Development").findViewById(R.id.btn_easy_apply));
        EasyApplyDetailsFragment details = (EasyApplyDetailsFragment) ApplySupport.shown(main);
        AppTestSupport.tap(details.binding.applyButton);
        EasyApplyFragment easy = (EasyApplyFragment) ApplySupport.shown(main);
        // one "Submit application"; the start-date field only once "No" is picked
        String page = AppTestSupport.visibleText(easy.getView());
        assertEquals(page, 1, page.split("Submit application", -1).length - 1);
        assertFalse(fieldShown(easy.getView(), "When you can start"));
        AppTestSupport.tapText(easy.getView(), "No (Please specify your availability)");
        assertTrue(fieldShown(easy.getView(), "When you can start"));
        JSONArray items = sendEasyApply(backend, easy);
        assertEquals("I turned twelve designs into pages this term.", items.getJSONObject(4).getString("cover_letter"));
        // the modal after the submit: Continue applying goes back to the similar internships
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue_applying));
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof SimilarInternshipListFragment);
    }

    /** Easy apply's form for a posting with an availability question with choices, not a text box, is sent. */
    @Test
    public void easyApplyAvailabilityChoiceQuestionIsSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("applications").getJSONObject("questions").put("1004", new JSONArray().put(new JSONObject()
                .put("id", 41).put("custom_question_id", 41).put("question", "Can you work from our office?")
                .put("type", "availability").put("question_type", "boolean")
                .put("question_data", new JSONObject().put("options", new JSONArray().put("Yes").put("No")))));
        MainActivity main = ApplicationFormTest.sendWebDevelopmentForm(backend);
        SimilarInternshipListFragment similar = (SimilarInternshipListFragment) ApplySupport.shown(main);
        AppTestSupport.tap(ApplySupport.row(similar.binding.internshipList, "Frontend Development").findViewById(R.id.btn_easy_apply));
        AppTestSupport.tap(((EasyApplyDetailsFragment) ApplySupport.shown(main)).binding.applyButton);
        EasyApplyFragment easy = (EasyApplyFragment) ApplySupport.shown(main);
        sendEasyApply(backend, easy);
    }

    /**
     * Easy apply's form answered (the cover letter, the second choice) and submitted: the backend
     * keeps it as the fifth application, for posting 1004. The applications it keeps.
     */
    private static JSONArray sendEasyApply(Backend backend, EasyApplyFragment easy) throws Exception {
        AppTestSupport.type(easy.binding.passwordInput, "I turned twelve designs into pages this term.");
        AppTestSupport.tap(easy.binding.secondRadioButton);
        AppTestSupport.tap(easy.binding.primaryButton);

        JSONArray items = backend.state.section("applications").optJSONArray("items");
        assertEquals(backend.log.toString(), 5, items.length());
        assertEquals(1004, items.getJSONObject(4).getInt("posting"));
        return items;
    }

    /** Whether a field whose hint reads hint shows under root. */
    private static boolean fieldShown(View root, String hint) {
        if (root instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) root).getHint()))) {
            return root.isShown();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (fieldShown(((ViewGroup) root).getChildAt(i), hint)) return true;
        }
        return false;
    }
}
