package com.zalvinix.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import app.assignment3.AssignmentSubmissionFragment;
import stub.backend.Backend;

/** Files sent from a conversation: a message with an attachment, an assignment submission (both multipart). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class ChatAttachmentsTest {
    /** Send with an attachment: the picked file goes with the typed text; the stand-in keeps it. */
    @Test
    public void messageWithAttachmentIsUploaded() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        AppTestSupport.tap(chat.getView().findViewById(R.id.img_add_attachment_cta));
        ChatFlow.pick(main, "portfolio.pdf", "%PDF-1.4 portfolio");
        AppTestSupport.type((EditText) chat.getView().findViewById(R.id.edt_message), "My portfolio");
        AppTestSupport.tap(chat.getView().findViewById(R.id.img_send_message_cta));

        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/chat_send_message_with_attachment/"));
        JSONArray messages = ChatFlow.conversation(backend, 501).getJSONArray("messages");
        JSONObject sent = messages.getJSONObject(messages.length() - 1);
        assertEquals("My portfolio", sent.getString("message"));
        assertEquals("portfolio.pdf", sent.getString("attachment_filename"));
        assertEquals("%PDF-1.4 portfolio".length(), sent.getInt("file_size"));
        String text = AppTestSupport.visibleText(chat.getView());
        assertTrue(text, text.contains("My portfolio"));
    }

    /** A file the employer sent: once storage access is granted, its Download hands it to the download manager. */
    @Test
    public void receivedAttachmentDownloads() throws Exception {
        Backend backend = AppTestSupport.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatFlow.conversation(backend, 501).getJSONArray("messages").put(new JSONObject().put("id", 13).put("from", "employer")
                .put("message", "Our brochure").put("time", "10:06 AM").put("date", "14 Dec 2026")
                .put("attachment_path", "chat/501/13/brochure.pdf").put("attachment_filename", "brochure.pdf"));
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Ravi Menon");
        AppTestSupport.tapText(chat.getView(), "Download brochure.pdf");

        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://app.jobportal.example/uploads/chat/501/13/brochure.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    /** Assignment submission: the assignment card's Submit, a description, a link and a file. */
    @Test
    public void assignmentIsSubmitted() throws Exception {
        Backend backend = AppTestSupport.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = SignIn.signIn();
        Fragment chat = ChatFlow.openConversation(main, "Meera Shah");
        AppTestSupport.tapText(chat.getView(), "Submit");
        AssignmentSubmissionFragment form = (AssignmentSubmissionFragment) main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        AppTestSupport.type(form.binding.descriptionInput, "Here is my todo app.");
        AppTestSupport.type(form.binding.inputField, "https://code.example.org/todo");
        AppTestSupport.tapText(form.getView(), "Add link");
        AppTestSupport.tapText(form.getView(), "Upload file");
        ChatFlow.pick(main, "todo.zip", "zipped todo app");
        AppTestSupport.tapText(form.getView(), "Submit");

        JSONArray messages = ChatFlow.conversation(backend, 502).getJSONArray("messages");
        JSONObject sent = messages.getJSONObject(messages.length() - 1);
        assertEquals("submission", sent.getString("type"));
        JSONArray attachments = sent.getJSONObject("submission").getJSONArray("attachments");
        assertEquals(attachments.toString(), "https://code.example.org/todo", attachments.getJSONObject(0).getString("attachment_url"));
        assertEquals(attachments.toString(), "todo.zip", attachments.getJSONObject(1).getString("attachment_filename"));
    }

    /** The submission form's checks: a description is required, a link must be a URL. */
    @Test
    public void assignmentFormChecks() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        AppTestSupport.tapText(ChatFlow.openConversation(main, "Meera Shah").getView(), "Submit");
        AssignmentSubmissionFragment form = (AssignmentSubmissionFragment) main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        AppTestSupport.tapText(form.getView(), "Submit");
        String shown = AppTestSupport.visibleText(form.getView());
        assertTrue(shown, shown.contains("This field is required!"));

        AppTestSupport.type(form.binding.descriptionInput, "Here is my todo app.");
        AppTestSupport.type(form.binding.inputField, "not a link");
        AppTestSupport.tapText(form.getView(), "Submit");
        assertTrue(ChatFlow.lastToast(), "Invalid URL".equalsIgnoreCase(ChatFlow.lastToast()));
        assertTrue(backend.log.toString(), !backend.log.toString().contains("/json/chat_submit_assignment/"));
    }
}
