package app.assignment3;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Keeps the links and files of one assignment submission and sends them.
 */
public interface ChatPresenter {
    void attachView(ChatView view);

    void detachView();

    void restoreState(Bundle arguments);

    void sendMessage(String message);

    boolean isAttached(String link);

    void addUploadedAttachment(String link);

    /** Removes a link (isLink) or a file path; returns its former index, or -1 if not held. */
    int removeAttachment(String key, boolean isLink);

    int getAttachmentCount();

    void addAttachments(ArrayList<String> filePaths);
}
