package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** Sending a message in a conversation (app.chat3.ChatMessagesFragment): the cases that send nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatSendErrorsTest {
    /** An empty box with no attachment is not sent: the send button waits, disabled, for words or a file. */
    @Test
    public void emptyMessageIsNotSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment chat = ChatFlow.openConversation(SignIn.signIn(), "Ravi Menon");
        int before = ChatFlow.conversation(backend, 501).getJSONArray("messages").length();
        assertFalse(chat.getView().findViewById(R.id.img_send_message_cta).isEnabled());
        AppTestSupport.tap(chat.getView().findViewById(R.id.img_send_message_cta));
        assertEquals(before, ChatFlow.conversation(backend, 501).getJSONArray("messages").length());
        assertTrue(backend.log.toString(), !backend.log.toString().contains("/json/chat_send_message/"));
    }

    /** The employer blocked the chat while it was open: the server refuses, the row says "Not sent". */
    @Test
    public void blockedConversationRefusesTheMessage() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment chat = ChatFlow.openConversation(SignIn.signIn(), "Ravi Menon");
        JSONObject conversation = ChatFlow.conversation(backend, 501);
        conversation.put("is_blocked", true);
        int before = conversation.getJSONArray("messages").length();
        AppTestSupport.type((EditText) chat.getView().findViewById(R.id.edt_message), "Are you there?");
        AppTestSupport.tap(chat.getView().findViewById(R.id.img_send_message_cta));
        assertTrue(ChatFlow.lastToast(), "This chat has been blocked.".equalsIgnoreCase(ChatFlow.lastToast()));
        assertEquals(before, conversation.getJSONArray("messages").length());
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("Not sent"));
    }

    /** The server cannot be reached: the message stays in the list marked "Not sent". */
    @Test
    public void failedSendIsMarkedNotSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment chat = ChatFlow.openConversation(SignIn.signIn(), "Ravi Menon");
        AppTestSupport.type((EditText) chat.getView().findViewById(R.id.edt_message), "Are you there?");
        Runnable stop = (Runnable) System.getProperties().get("stub.backend.stop");
        try {
            stop.run();
            AppTestSupport.tap(chat.getView().findViewById(R.id.img_send_message_cta));
        } finally {
            // The next test starts a fresh stand-in.
            System.getProperties().remove("stub.backend.stop");
        }
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("Are you there?") && text.contains("Not sent"));
        assertEquals(3, ChatFlow.conversation(backend, 501).getJSONArray("messages").length());
    }
}
