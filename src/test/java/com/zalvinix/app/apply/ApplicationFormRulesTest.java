package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.application.ApplicationFormFragment;
import stub.backend.Backend;

/**
 * The standard form's rules (job 33): a required answer left empty keeps the form from being
 * sent; a posting the student already applied to is answered as such and the form is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFormRulesTest {
    @Test
    public void requiredAnswerLeftEmptyIsNotSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, false, "Web Development");
        AppTestSupport.type(form.binding.secondInput, "I built three sites for local shops last year.");
        AppTestSupport.tap(form.binding.radioNo);
        AppTestSupport.tap(form.binding.primaryButton);

        assertFalse(backend.log.toString(), backend.log.toString().contains("POST " + backend.path("internship_application_submit_url")));
        View question = form.binding.tenthRow.findViewWithTag("text_11");
        TextView error = question.findViewById(R.id.txt_answer_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This field is required!", error.getText().toString());
    }

    /** A form holding an availability question with choices, not a text box, is sent. */
    @Test
    public void availabilityChoiceQuestionIsSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("applications").getJSONObject("questions").getJSONArray("1001").put(new JSONObject()
                .put("id", 12).put("custom_question_id", 12).put("question", "Can you work from our office?")
                .put("type", "availability").put("question_type", "boolean")
                .put("question_data", new JSONObject().put("options", new JSONArray().put("Yes").put("No"))));
        MainActivity main = ApplicationFormTest.sendWebDevelopmentForm(backend);

        JSONArray items = ApplicationFormTest.applications(backend);
        assertEquals(backend.log.toString(), 4, items.length());
        assertEquals(1001, items.getJSONObject(3).getInt("posting"));
    }

    @Test
    public void postingAlreadyAppliedToIsNotOfferedAgain() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplySupport.applyFrom(main, false, "Digital Marketing");

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
        assertEquals("Already applied", toast.getText().toString());
        assertFalse(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof ApplicationFormFragment);
        assertEquals(3, backend.state.section("applications").getJSONArray("items").length());
    }
}
