package app.assignment3;

import app.common.FileHelper;

/**
 * What the assignment submission presenter tells its screen.
 */
public interface ChatView {
    void onSubmitSuccess();

    void onAttachmentAdded(String attachmentUrl);

    void showMessage(String message);

    /** A request is running. */
    void showEmptyState();

    /** The request has ended. */
    void showRetry();

    /** The attachments were cleared; the screen removes their cards. */
    void onAttachmentsAdded();

    FileHelper getFileCleaner();
}
