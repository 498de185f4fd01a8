package com.zalvinix.app.chat;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The live chat socket (WebSocketService against the stand-in's ChatSocketServer). */
@RunWith(RobolectricTestRunner.class)
public class ChatSocketTest {
    /** A message the employer sends reaches the open conversation over the socket. */
    @Test
    public void pushedMessageReachesTheOpenConversation() throws Exception {
        Backend backend = AppTestSupport.backend();
        ChatFlow.noSocketServiceYet();
        MainActivity main = ChatFlow.signedIn();
        ChatFlow.startSocketService();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        ChatFlow.employer("employer_message", "chat_conversation_id=501&message=See+you+at+eleven.");
        AppTestSupport.settle();
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("See you at eleven."));
    }

    /** Outside the chat screens, a pushed message becomes a notification. */
    @Test
    public void pushedMessageOutsideTheChatIsNotified() throws Exception {
        Backend backend = AppTestSupport.backend();
        ChatFlow.noSocketServiceYet();
        MainActivity main = ChatFlow.signedIn();
        ChatFlow.startSocketService();
        ChatFlow.employer("employer_message", "chat_conversation_id=502&message=Any+progress%3F");
        AppTestSupport.settle();
        android.app.NotificationManager nm = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        StringBuilder shown = new StringBuilder();
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) {
            shown.append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_notification_data_from_conversation/"));
        assertTrue(shown.toString(), shown.toString().contains("Meera Shah (Northwind Apps): Any progress?"));
    }
}
