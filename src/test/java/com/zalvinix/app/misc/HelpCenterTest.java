package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.resume.ResumeFlow;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpcenter.FurtherAssistanceFragment;
import stub.backend.Backend;

/** Help center categories and FAQs, and raising a query with the sub-category picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class HelpCenterTest {

    /** Help center job: drawer Help center lists the categories; a category opens its FAQs. */
    @Test
    public void helpCenterCategoryOpensItsFaqs() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment help = AppTestSupport.drawer(main, R.id.llyt_nav_item_help_center);
        assertTrue(help instanceof app.helpcenter2.HelpCenterFragment);
        String shown = AppTestSupport.visibleText(help.requireView());
        assertTrue(shown, shown.contains("How can we help you?") && shown.contains("Applications") && shown.contains("Account"));

        MiscSupport.tap(help, "Applications");
        Fragment faq = MiscSupport.shown(main);
        assertTrue(String.valueOf(faq), faq instanceof app.helpcenter3.FaqFragment);
        shown = AppTestSupport.visibleText(faq.requireView());
        assertTrue(shown, shown.contains("How do I apply?") && shown.contains("Can I withdraw an application?"));
    }

    /** Opens the query form from the help center's "Need more help?" card, signed in. */
    private static FurtherAssistanceFragment queryForm(MainActivity main) throws Exception {
        Fragment help = AppTestSupport.drawer(main, R.id.llyt_nav_item_help_center);
        MiscSupport.tap(help, "Need more help?");
        Fragment form = MiscSupport.shown(main);
        assertTrue(String.valueOf(form), form instanceof FurtherAssistanceFragment);
        return (FurtherAssistanceFragment) form;
    }

    /**
     * Raise-a-query job: a complaint subject, its sub-categories picked on the picker screen, the
     * query typed and submitted; the stand-in keeps it with the picked sub-category.
     */
    @Test
    public void queryWithSubCategoriesReachesTheTeam() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        FurtherAssistanceFragment form = queryForm(main);
        MiscSupport.pick(form.binding.cityField, "Complaint against an employer");
        AppTestSupport.tap(form.binding.headerText);

        Fragment picker = MiscSupport.shown(main);
        assertTrue(String.valueOf(picker), picker instanceof app.filter2.HelpCenterSubCategoryFragment);
        MiscSupport.tap(picker, "Stipend not paid");
        AppTestSupport.tap(((app.filter2.HelpCenterSubCategoryFragment) picker).binding.firstButton);

        form = (FurtherAssistanceFragment) MiscSupport.shown(main);
        AppTestSupport.type(form.binding.phoneInput, "The stipend for May was not paid");
        AppTestSupport.tap(form.binding.submitButton);

        JSONArray queries = backend.state.section("misc").getJSONArray("queries");
        assertEquals(queries.toString(), 1, queries.length());
        JSONObject query = queries.getJSONObject(0);
        assertEquals("2", query.getString("query_subject"));
        assertEquals("11", query.getString("query_sub_category_internship[0]"));
        assertEquals("The stipend for May was not paid", query.getString("query_data"));
    }

    /**
     * Raise-a-query job: the internship typed to narrow its drop-down and picked there; the query
     * is sent for that internship.
     */
    @Test
    public void internshipPickedFromTheNarrowedListIsSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("misc").getJSONObject("student_internships").getJSONArray(SignIn.EMAIL)
                .put(new JSONObject().put("id", 502).put("internship_id", 9002).put("company_name", "Bright Data")
                        .put("profile_name", "Data Science").put("employment_type", "internship"));
        MainActivity main = SignIn.signIn();
        FurtherAssistanceFragment form = queryForm(main);
        MiscSupport.pick(form.binding.cityField, "Issue with an internship");
        ResumeFlow.pick(form.binding.countryField, "Bri", "Bright Data - Bright Data");
        AppTestSupport.type(form.binding.phoneInput, "My offer letter has the wrong dates");
        AppTestSupport.tap(form.binding.submitButton);

        JSONArray queries = backend.state.section("misc").getJSONArray("queries");
        assertEquals(queries.toString(), 1, queries.length());
        assertEquals("9002", queries.getJSONObject(0).getString("query_internship"));
    }

    /**
     * Raise-a-query rule: a query without its subject, then without its text, is refused by the
     * form and never sent.
     */
    @Test
    public void queryWithoutTextIsRefusedByTheForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        FurtherAssistanceFragment form = queryForm(main);
        MiscSupport.tap(form, "Send query");
        assertEquals("This field is required!", String.valueOf(form.binding.errorText.getText()));
        MiscSupport.pick(form.binding.cityField, "Others");
        AppTestSupport.tap(form.binding.submitButton);

        assertFalse(backend.log.toString(), backend.log.toString().contains("query_box_submit"));
        assertEquals("This field is required!", String.valueOf(form.binding.noteText.getText()));
        assertEquals(0, backend.state.section("misc").getJSONArray("queries").length());
    }
}
