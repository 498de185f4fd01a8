/*
 * Carries one message from a sender to a recipient, with a subject, body, read flag and a Bundle
 * of extras; DashboardItem stores one as its result. Fields are public, and each accessor reads or
 * writes its own field directly.
 */
package app.model;

import android.os.Bundle;

public class DashboardMessage {

    public String sender;
    public String recipient;
    public String subject;
    public String body;
    public boolean read;
    public Bundle extras;

    public DashboardMessage() {

    }

    public Bundle getExtras() {
        return extras;
    }

    public String getSender() {
        return sender;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Keeps the caller's Bundle reference rather than a copy, so getExtras returns that same
     * object.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

}
