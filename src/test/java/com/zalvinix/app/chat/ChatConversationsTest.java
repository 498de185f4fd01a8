package com.zalvinix.app.chat;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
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
}
