package com.zalvinix.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.AccountFlow;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import complaint.ReportComplaintFragment;
import stub.backend.Backend;

/** Reporting a complaint from a chat conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ComplaintTest {

    /**
     * The chat screen leaves MainActivity's static socket intent set (the process outlives the
     * test here, unlike on a device), which would keep a later test's MainActivity from starting
     * the socket service.
     */
    @After
    public void dropTheSocketIntent() throws Exception {
        java.lang.reflect.Field intent = MainActivity.class.getDeclaredField("socketIntent");
        intent.setAccessible(true);
        intent.set(null, null);
    }

    /**
     * Complaint job: the toolbar's chat icon, the conversation, its menu's "Report a complaint";
     * the issue picked on the sub-category screen, the complaint typed and submitted; the stand-in
     * keeps it for that conversation.
     */
    @Test
    public void complaintFromAConversationIsReported() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        AppTestSupport.tap(main.getWindow().getDecorView().findViewById(R.id.clyt_chat_item_root_layout));
        AppTestSupport.tap(AppTestSupport.wordsIn(MiscSupport.shown(main).requireView().findViewById(R.id.llyt_regular_conversation_card_container)));
        main.invalidateOptionsMenu();
        AppTestSupport.settle();
        shadowOf(main).clickMenuItem(R.id.report_a_complaint);
        AppTestSupport.settle();

        Fragment shown = MiscSupport.shown(main);
        assertTrue(String.valueOf(shown), shown instanceof ReportComplaintFragment);
        ReportComplaintFragment form = (ReportComplaintFragment) shown;
        // Sent empty: the required-field messages show and nothing reaches the stand-in.
        MiscSupport.tap(form, "Send report");
        String words = AppTestSupport.visibleText(form.requireView());
        assertTrue(words, words.contains("This field is required!"));
        assertEquals(0, backend.state.section("misc").getJSONArray("complaints").length());
        MiscSupport.tap(form, "+ Add issue");
        Fragment picker = MiscSupport.shown(main);
        assertTrue(String.valueOf(picker), picker instanceof app.filter2.HelpCenterSubCategoryFragment);
        MiscSupport.tap(picker, "Stipend not paid");
        AppTestSupport.tap(((app.filter2.HelpCenterSubCategoryFragment) picker).binding.firstButton);

        form = (ReportComplaintFragment) MiscSupport.shown(main);
        words = AppTestSupport.visibleText(form.requireView());
        assertTrue(words, words.contains("Stipend not paid"));
        AppTestSupport.type((android.widget.EditText) form.requireView().findViewById(R.id.edt_query), "The employer has not paid the stipend for two months.");
        MiscSupport.tap(form, "Send report");

        JSONArray complaints = backend.state.section("misc").getJSONArray("complaints");
        assertEquals(complaints.toString() + backend.log, 1, complaints.length());
        JSONObject complaint = complaints.getJSONObject(0);
        assertEquals(SignIn.EMAIL, complaint.getString("user"));
        assertEquals("The employer has not paid the stipend for two months.", complaint.getString("query_data"));
    }
}
