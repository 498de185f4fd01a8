package chatdata;

import java.util.ArrayList;

/**
 * The assignment card of a chat message, with its attachments.
 */
public class AssignmentData {
    private String message;
    private String dueDate;
    private String pastDueDateMessage;
    private boolean showSubmitCta;
    private boolean showPastDueDateMessage;
    private ArrayList<Attachment> attachments;
    private boolean alreadyPro;
    private boolean showProBanner;
    private String proBannerUrl;
    private boolean highlighted;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPastDueDateMessage() {
        return pastDueDateMessage;
    }

    public void setPastDueDateMessage(String pastDueDateMessage) {
        this.pastDueDateMessage = pastDueDateMessage;
    }

    public boolean showSubmitCta() {
        return showSubmitCta;
    }

    public void setShowSubmitCta(boolean showSubmitCta) {
        this.showSubmitCta = showSubmitCta;
    }

    public boolean showPastDueDateMessage() {
        return showPastDueDateMessage;
    }

    public void setShowPastDueDateMessage(boolean showPastDueDateMessage) {
        this.showPastDueDateMessage = showPastDueDateMessage;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
    }

    public boolean isAlreadyPro() {
        return alreadyPro;
    }

    public void setAlreadyPro(boolean alreadyPro) {
        this.alreadyPro = alreadyPro;
    }

    public boolean showProBanner() {
        return showProBanner;
    }

    public void setShowProBanner(boolean showProBanner) {
        this.showProBanner = showProBanner;
    }

    public String getProBannerUrl() {
        return proBannerUrl;
    }

    public void setProBannerUrl(String proBannerUrl) {
        this.proBannerUrl = proBannerUrl;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
