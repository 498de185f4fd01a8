package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import app.application.ApplicationFormFragment;
import app.dashboard.viewholders.ApplicationViewHolder;
import stub.backend.Backend;

/**
 * The standard application form (job 33): a job's Apply leads through the resume's proceed row to
 * the form, filled in with a text and a numeric answer and submitted; exactly those answers are
 * kept, the app's success message shows (no similar listings follow), and the application shows
 * on the dashboard and opens in its view (job 42).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFormTest {
    /** Types text as the answer to the form's additional question that reads question. */
    static void answer(ApplicationFormFragment form, String question, String text) {
        for (int i = 0; i < form.binding.tenthRow.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) form.binding.tenthRow.getChildAt(i);
            if (AppTestSupport.visibleText(row).contains(question)) {
                AppTestSupport.type((EditText) row.findViewById(R.id.edt_answer), text);
                return;
            }
        }
        throw new AssertionError("no question " + question + " in\n" + AppTestSupport.visibleText(form.binding.tenthRow));
    }

    /** Signs in and sends the Web Development form: the cover letter, "No" to availability, the link. */
    static MainActivity sendWebDevelopmentForm(Backend backend) throws Exception {
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, false, "Web Development");
        AppTestSupport.type(form.binding.secondInput, "I built three sites for local shops last year.");
        AppTestSupport.tap(form.binding.radioNo);
        answer(form, "Share a link to a page you built.", "https://example.org/portfolio");
        AppTestSupport.tap(form.binding.primaryButton);
        return main;
    }

    static JSONArray applications(Backend backend) {
        return backend.state.section("applications").optJSONArray("items");
    }

    /** The dashboard's application row whose title holds this text. */
    static ApplicationViewHolder row(MainActivity main, String title) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(ApplySupport.shown(main).getView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) v;
                for (int i = 0; i < list.getChildCount(); i++) {
                    RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                    if (h instanceof ApplicationViewHolder
                            && ((ApplicationViewHolder) h).binding.titleText.getText().toString().contains(title)) {
                        return (ApplicationViewHolder) h;
                    }
                }
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no application row " + title + " in\n" + AppTestSupport.visibleText(ApplySupport.shown(main).getView()));
    }

    @Test
    public void submittedApplicationShowsOnDashboardAndOpensInItsView() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, true, "Junior Web Developer");
        // the posting asks no proof of eligibility: no eligibility switches nor their button, and one availability field
        assertFalse("eligibility switches or button shown", form.binding.toggleEmail.isShown()
                || form.binding.toggleSms.isShown() || form.binding.secondaryButton.isShown());
        int availabilityFields = 0;
        for (View field : new View[] {form.binding.inputLayoutThree2, form.binding.inputLayoutOne2, form.binding.profileFooter.nameLayout}) {
            if (field.isShown()) availabilityFields++;
        }
        assertEquals(AppTestSupport.visibleText(form.getView()), 1, availabilityFields);
        AppTestSupport.type(form.binding.secondInput, "I built the checkout of a local shop's site.");
        AppTestSupport.tap(form.binding.profileFooter.fourthRadioButton);
        // the assessment's questions stand one under the other, each as wide as the form
        ViewGroup questions = form.binding.tenthRow;
        assertEquals(2, questions.getChildCount());
        for (int i = 0; i < questions.getChildCount(); i++) {
            View block = questions.getChildAt(i);
            assertEquals("question " + (i + 1) + "'s width", questions.getWidth() - questions.getPaddingLeft() - questions.getPaddingRight(), block.getWidth());
            assertTrue("question " + (i + 1) + " not below the one before", i == 0 || block.getTop() >= questions.getChildAt(i - 1).getBottom());
        }
        answer(form, "Your notice period", "30");
        answer(form, "Link to code you wrote", "https://example.org/shop");
        AppTestSupport.tap(form.binding.primaryButton);
        // nothing in the catalogue is like job 2001: the app's success message, not an empty similar list
        String message = AppTestSupport.visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(message, message.contains("Your application has been submitted"));
        assertFalse(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof app.internship.similar.SimilarJobListFragment);

        int before = 3;
        assertEquals(backend.log + "\n" + AppTestSupport.visibleText(main.getWindow().getDecorView()) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                before + 1, applications(backend).length());
        JSONObject sent = applications(backend).getJSONObject(before);
        assertEquals(2001, sent.getInt("posting"));
        JSONObject answers = sent.getJSONObject("answers");
        assertEquals(answers.toString(), 2, answers.length());
        assertEquals("30", answers.getString("custom_question_numeric_21"));
        assertEquals("https://example.org/shop", answers.getString("custom_question_text_22"));

        AppTestSupport.drawer(main, R.id.llyt_nav_item_applications);
        // the row's "view application" link
        AppTestSupport.tapText(row(main, "Junior Web Developer").itemView, "Review application");
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof app.applied.view.AppliedApplicationFragment);
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("I built the checkout of a local shop's site.") && shown.contains("Your notice period") && shown.contains("30"));
    }
}
