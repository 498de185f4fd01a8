package com.zalvinix.app.chat;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.FirebaseTokenDevice;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** The toolbar's chat icon opens the signed-in student's conversations. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatConversationsTest {
    @Test
    public void chatIconListsTheConversations() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment shown = ChatFlow.openChats(main);
        String text = AppTestSupport.visibleText(shown.getView());
        assertTrue(text, text.contains("Meera Shah") && text.contains("Please complete this assignment."));
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_get_conversations/"));
    }

    /** A posting the stand-in has a conversation about: its second button says so in words and opens that conversation. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void postingsChatButtonOpensItsConversation() throws Exception {
        Backend backend = AppTestSupport.backend();
        ChatFlow.conversation(backend, 501).put("internship_id", 1001);
        MainActivity main = SignIn.signIn();
        AppTestSupport.tap(main.findViewById(R.id.internships_nav));
        AppTestSupport.tapText(main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body).getView(), "Web Development");
        AppTestSupport.tapText(main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body).getView(), "Chat with employer");
        Fragment chat = main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        assertTrue(String.valueOf(chat), chat instanceof app.chat3.ChatMessagesFragment);
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("Hi Asha, thanks for applying.") && text.contains("Thank you!"));
    }
}
