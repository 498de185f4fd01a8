package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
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
 * The standard application form (job 33): opened as the detail screen's apply opens it, filled in
 * and submitted; the application then shows on the dashboard and opens in its view (job 42).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFormTest {
    static final String WEB_DEV = "web-development-internship-at-brightleaf-labs1001";

    /** The form for a posting, opened by the router with the arguments the apply flow gives it. */
    static ApplicationFormFragment openForm(MainActivity main, String url) throws Exception {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("employmentType", "internship");
        ApplySupport.open(main, R.string.nav_item_internship_application_tag, args);
        return (ApplicationFormFragment) ApplySupport.shown(main);
    }

    static void answer(ApplicationFormFragment form, String tag, String text) {
        View row = form.binding.tenthRow.findViewWithTag(tag);
        ((EditText) row.findViewById(R.id.edt_answer)).setText(text);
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
        throw new AssertionError("no application row " + title);
    }

    @Test
    public void submittedApplicationShowsOnDashboardAndOpensInItsView() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = openForm(main, WEB_DEV);
        String shown = AppTestSupport.visibleText(form.getView());
        assertTrue(shown, shown.contains("Share a link to a page you built."));

        form.binding.secondInput.setText("I built three sites for local shops last year.");
        form.binding.radioNo.setChecked(true);
        answer(form, "text_11", "https://example.org/portfolio");
        form.binding.primaryButton.performClick();
        AppTestSupport.settle();

        int before = 3;
        assertEquals(backend.log + "\n" + AppTestSupport.visibleText(main.getWindow().getDecorView()) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                before + 1, applications(backend).length());
        JSONObject sent = applications(backend).getJSONObject(before);
        assertEquals(1001, sent.getInt("posting"));
        assertEquals("https://example.org/portfolio", sent.getJSONObject("answers").getString("custom_question_text_11"));

        ApplySupport.open(main, R.string.nav_item_dashboard_tag, null);
        shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Web Development") && shown.contains("Brightleaf Labs"));

        // the row's "view application" link
        row(main, "Web Development").binding.feedbackText.performClick();
        AppTestSupport.settle();
        assertTrue(String.valueOf(ApplySupport.shown(main)), ApplySupport.shown(main) instanceof app.applied.view.WellaNoFragment);
        shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("I built three sites for local shops last year."));
    }
}
