package com.zalvinix.app.chat;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/** Actions of the conversation screen (app.chat3.ChatMessagesFragment) besides messages: an invitation, the Pro card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatConversationActionsTest {
    /** Decline an invite: the invitation's decline button and its confirmation; the stand-in keeps the decline. */
    @Test
    public void invitationIsDeclined() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Kiran Rao");
        AppTestSupport.tapText(chat.getView(), "Not interested");
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tapText(confirm.getWindow().getDecorView(), "Yes");
        assertTrue(ChatFlow.conversation(backend, 503).optBoolean("invitation_declined"));
        assertTrue(ChatFlow.lastToast(), "Invitation Declined".equalsIgnoreCase(ChatFlow.lastToast()));
        // The declined conversation is closed: the screen under it shows again.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body) instanceof app.chat2.ChatConversationsFragment);
    }

    /** Unlock employer e-mail: a Pro student's card shows the employer's e-mail once unlocked. */
    @Test
    public void proStudentUnlocksTheEmployerEmail() throws Exception {
        Backend backend = AppTestSupport.backend();
        JSONObject pro = backend.state.section("misc").getJSONObject("pro");
        pro.put("students", new JSONObject().put("student@example.com", new JSONObject().put("is_pro", true)));
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        String before = AppTestSupport.visibleText(chat.getView());
        assertTrue(before, before.contains("(5/5 left)") && !before.contains("ravi.menon@brightleaf.example"));
        AppTestSupport.tapText(chat.getView(), "View employer contact");
        assertTrue(ChatFlow.conversation(backend, 501).optBoolean("employer_email_unlocked"));
        String after = AppTestSupport.visibleText(chat.getView());
        assertTrue(after, after.contains("ravi.menon@brightleaf.example"));
    }
}
