package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat3.ChatMessageWarningSheet;
import stub.backend.Backend;

/** A conversation (app.chat3.ChatMessagesFragment) opened from the conversation list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatMessagesTest {
    /**
     * Get messages, mark seen, seeker profile, typing status and send a message: the conversation
     * shows its messages, the student types and sends, the stand-in stores the message and the list
     * shows it.
     */
    @Test
    public void conversationShowsMessagesAndSendsOne() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("Hi Asha, thanks for applying.") && text.contains("Thank you!"));
        JSONObject conversation = ChatFlow.conversation(backend, 501);
        assertEquals(0, conversation.getInt("unread_message_count"));
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_get_student_connect_seeker_profile/"));

        EditText box = chat.getView().findViewById(R.id.edt_message);
        AppTestSupport.type(box, "I will be there on time.");
        AppTestSupport.settle();
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_typing_status/"));
        AppTestSupport.tap(chat.getView().findViewById(R.id.img_send_message_cta));

        JSONArray stored = conversation.getJSONArray("messages");
        JSONObject last = stored.getJSONObject(stored.length() - 1);
        assertEquals("I will be there on time.", last.getString("message"));
        assertEquals("student@example.com", last.getString("from"));
        text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("I will be there on time."));
    }

    /** A message's main warning opens its sheet, whose link leads to the help centre. */
    @Test
    public void mainWarningOpensItsSheet() throws Exception {
        Backend backend = AppTestSupport.backend();
        ChatFlow.conversation(backend, 501).getJSONArray("messages").put(new JSONObject().put("id", 13).put("from", "employer")
                .put("message", "Pay a fee to start").put("time", "10:06 AM").put("date", "14 Dec 2026")
                .put("main_warning_app", new JSONObject().put("to_show_warning", true).put("text", "Never pay an employer")
                        .put("heading", "Stay safe").put("sub_heading_1", "Report it here").put("sub_heading_2", "We check every report.")
                        .put("hyperlink_text", "here")));
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        AppTestSupport.tapText(chat.getView(), "Never pay an employer");

        ChatMessageWarningSheet sheet = (ChatMessageWarningSheet) chat.getChildFragmentManager().findFragmentByTag("chat_message_warning");
        assertEquals("Stay safe", sheet.headingView.getText().toString());
        assertEquals("We check every report.", sheet.subHeadingView2.getText().toString());
        Spanned line = (Spanned) sheet.subHeadingView1.getText();
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(sheet.subHeadingView1);
        AppTestSupport.settle();
        assertEquals("help_center_further_assistance_tag", main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body).getTag());
    }

    /** Mark unread and block from the conversation's menu: the stand-in keeps both, the screen shows the block. */
    @Test
    public void menuMarksUnreadAndBlocks() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        shadowOf(main).clickMenuItem(R.id.block_chat);
        AppTestSupport.settle();
        JSONObject conversation = ChatFlow.conversation(backend, 501);
        assertTrue(conversation.toString(), conversation.getBoolean("is_blocked_by_me"));
        assertEquals(android.view.View.VISIBLE, chat.getView().findViewById(R.id.llyt_blocked_message_container).getVisibility());
        assertEquals(android.view.View.GONE, chat.getView().findViewById(R.id.rlyt_send_message_container).getVisibility());

        shadowOf(main).clickMenuItem(R.id.mark_as_unread);
        AppTestSupport.settle();
        assertEquals(1, conversation.getInt("unread_message_count"));
        // Marked unread, the screen goes back to the conversation list.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body) instanceof app.chat2.ChatConversationsFragment);
    }

    /** Online status: the partner coming online while the conversation is open shows the toolbar's online dot at the next poll. */
    @Test
    public void partnerComingOnlineShowsAtTheNextPoll() throws Exception {
        Backend backend = AppTestSupport.backend();
        ChatFlow.conversation(backend, 501).put("is_partner_online", false);
        MainActivity main = SignIn.signIn();
        ChatFlow.openConversation(main, "Ravi Menon");
        android.view.View online = main.findViewById(R.id.chatOnlinePresence);
        assertEquals(android.view.View.GONE, online.getVisibility());

        ChatFlow.conversation(backend, 501).put("is_partner_online", true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.util2.AppConstants.reconnectIntervalMs));
        AppTestSupport.settle();
        assertEquals(android.view.View.VISIBLE, online.getVisibility());
    }
}
