package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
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

/** The live chat socket (WebSocketService against the stand-in's ChatSocketServer). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatSocketTest {
    /** A message the employer sends, and the employer's typing, reach the open conversation over the socket. */
    @Test
    public void pushedMessageReachesTheOpenConversation() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        ChatFlow.startSocketService();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        ChatFlow.employer("employer_message", "chat_conversation_id=501&message=See+you+at+eleven.");
        AppTestSupport.settle();
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("See you at eleven."));

        // Typing status: the employer typing shows the typing animation.
        ChatFlow.employer("employer_typing", "chat_conversation_id=501&is_typing=true");
        AppTestSupport.settle();
        assertEquals(android.view.View.VISIBLE, chat.getView().findViewById(com.zalvinix.app.R.id.animation_typing).getVisibility());
    }

    /**
     * Outside the chat screens, a pushed message becomes a notification, and the toolbar's chat
     * badge goes from the student's unread messages (2 across the seeded conversations) up by one.
     */
    @Test
    public void pushedMessageOutsideTheChatIsNotified() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        ChatFlow.startSocketService();
        assertEquals("2", chatBadge(main));
        ChatFlow.employer("employer_message", "chat_conversation_id=502&message=Any+progress%3F");
        AppTestSupport.settle();
        assertEquals("3", chatBadge(main));
        android.app.NotificationManager nm = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        StringBuilder shown = new StringBuilder();
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) {
            shown.append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_notification_data_from_conversation/"));
        assertTrue(shown.toString(), shown.toString().contains("Meera Shah (Northwind Apps): Any progress?"));
    }

    /** The count the toolbar's chat badge shows, or "" while it is hidden. */
    private static String chatBadge(MainActivity main) throws Exception {
        main.invalidateOptionsMenu();
        AppTestSupport.settle();
        android.view.View badge = main.getWindow().getDecorView().findViewById(com.zalvinix.app.R.id.llyt_chat_count_container);
        return badge.getVisibility() != android.view.View.VISIBLE ? ""
                : ((android.widget.TextView) badge.findViewById(com.zalvinix.app.R.id.txt_chat_count)).getText().toString();
    }
}
