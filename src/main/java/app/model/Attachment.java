/*
 * Describes one attached file by kind, file name, MIME type and URL, plus a Bundle of extra
 * values; every field is public and each accessor directly reads or writes its own field, with no
 * checks.
 */
package app.model;

import android.os.Bundle;

import java.io.Serializable;

public class Attachment implements Serializable {

    public String kind;
    public String fileName;
    public String mimeType;
    public String url;
    public Bundle extras;

    public Attachment() {

    }

    public String getMimeType() {
        return mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getKind() {
        return kind;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getFileName() {
        return fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Keeps the caller's Bundle reference, so the caller and getExtras share the same object.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
