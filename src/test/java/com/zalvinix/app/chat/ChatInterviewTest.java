package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/** The interview card of a conversation: InterviewResponseDialog (accept, withdraw). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatInterviewTest {
    /**
     * Accept: the dialog's message, prefilled with the student's phone, goes with the answer; the
     * interview is confirmed.
     */
    @Test
    public void acceptingConfirmsTheInterview() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment chat = ChatFlow.openConversation(SignIn.signIn(), "Ravi Menon");
        AppTestSupport.tapText(chat.getView(), "Accept");
        Dialog dialog = ShadowDialog.getLatestDialog();
        String reply = "Confirm that you will attend the interview. I am reachable at +919876543210";
        assertEquals(reply, ((EditText) dialog.findViewById(R.id.edt_message)).getText().toString());
        AppTestSupport.tapText(dialog.getWindow().getDecorView(), "Accept");
        JSONObject conversation = ChatFlow.conversation(backend, 501);
        JSONArray messages = conversation.getJSONArray("messages");
        assertEquals("confirmed", messages.getJSONObject(2).getJSONObject("interview").getString("interview_status"));
        assertEquals(reply, messages.getJSONObject(messages.length() - 1).getString("message"));
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("I am reachable at +919876543210"));
    }

    /** Withdraw (the card's Decline): an empty reason is refused on the form, then it is sent as declined. */
    @Test
    public void withdrawingNeedsAReason() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment chat = ChatFlow.openConversation(SignIn.signIn(), "Ravi Menon");
        AppTestSupport.tapText(chat.getView(), "Decline");
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.type((EditText) dialog.findViewById(R.id.edt_message), "");
        AppTestSupport.tapText(dialog.getWindow().getDecorView(), "Confirm");
        String form = AppTestSupport.visibleText(dialog.getWindow().getDecorView());
        assertTrue(form, form.contains("This field is required!"));
        assertTrue(backend.log.toString(), !backend.log.toString().contains("/json/chat_interview_status_update/"));

        AppTestSupport.type((EditText) dialog.findViewById(R.id.edt_message), "I have accepted another offer.");
        AppTestSupport.tapText(dialog.getWindow().getDecorView(), "Confirm");
        JSONObject interview = ChatFlow.conversation(backend, 501).getJSONArray("messages").getJSONObject(2).getJSONObject("interview");
        assertEquals("declined", interview.getString("interview_status"));
    }

    /** Blocking the chat from its menu: the interview card no longer offers Accept, Decline or Reschedule. */
    @Test
    public void blockingTheChatTakesTheCardsAnswersAway() throws Exception {
        AppTestSupport.backend();
        com.zalvinix.app.activities.MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        assertTrue(AppTestSupport.visibleText(chat.getView()), AppTestSupport.findText(chat.getView(), "Accept") != null);
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.block_chat);
        AppTestSupport.settle();
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, AppTestSupport.findText(chat.getView(), "Accept") == null && AppTestSupport.findText(chat.getView(), "Reschedule") == null);
    }
}
