package app.assignment3;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.assignmentSubmission.AssignmentSubmissionResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.assignment.AssignmentSubmitter;

/**
 * Presenter of AssignmentSubmissionFragment: links are sent as attachment_1.. fields, then the
 * files as the following attachment_n parts, with the message and the conversation id
 * (chat_submit_assignment, multipart when files are attached).
 */
public class AssignmentSubmissionPresenter implements ChatPresenter {
    private final AssignmentSubmitter submitter;
    private final ArrayList<String> links = new ArrayList<>();
    private final ArrayList<String> files = new ArrayList<>();
    private ChatView view;
    private String conversationId = "";

    public AssignmentSubmissionPresenter(AssignmentSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void attachView(ChatView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void restoreState(Bundle arguments) {
        if (arguments != null && arguments.containsKey("conversation_id")) {
            conversationId = arguments.getString("conversation_id");
        }
    }

    @Override
    public void sendMessage(String message) {
        Map<String, String> params = new HashMap<>();
        int i = 0;
        for (String link : links) {
            i++;
            params.put("attachment_" + i, link);
        }
        params.put("message", message);
        params.put("chat_conversation_id", conversationId);
        Map<String, File> parts = new HashMap<>();
        for (String path : files) {
            i++;
            File file = new File(path);
            if (file.exists()) {
                parts.put("attachment_" + i, file);
            }
        }
        if (view != null) {
            view.showEmptyState();
        }
        submitter.submit(params, parts, !files.isEmpty(), new AssignmentSubmitter.AssignmentSubmitCallback() {
            @Override
            public void onSuccess(AssignmentSubmissionResponse response) {
                if (view == null) {
                    return;
                }
                view.showRetry();
                if (response.success) {
                    links.clear();
                    files.clear();
                    view.onAttachmentsAdded();
                    view.onSubmitSuccess();
                } else {
                    view.showMessage(response.message);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                    view.showMessage("Something went wrong, please try again");
                }
            }
        });
    }

    @Override
    public boolean isAttached(String link) {
        return links.contains(link);
    }

    @Override
    public void addUploadedAttachment(String link) {
        links.add(link);
    }

    @Override
    public int removeAttachment(String key, boolean isLink) {
        ArrayList<String> list = isLink ? links : files;
        int index = list.indexOf(key);
        if (index >= 0) {
            list.remove(index);
        }
        return index;
    }

    @Override
    public int getAttachmentCount() {
        return links.size() + files.size();
    }

    @Override
    public void addAttachments(ArrayList<String> filePaths) {
        for (String path : filePaths) {
            if (path != null && getAttachmentCount() < 3) {
                files.add(path);
                if (view != null) {
                    view.onAttachmentAdded(path);
                }
            }
        }
    }
}
