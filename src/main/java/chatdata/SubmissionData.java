package chatdata;

import java.util.ArrayList;

/**
 * A submitted assignment shown in a chat message, with its attachments.
 */
public class SubmissionData {
    private String message;
    private ArrayList<Attachment> attachments;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }
}
