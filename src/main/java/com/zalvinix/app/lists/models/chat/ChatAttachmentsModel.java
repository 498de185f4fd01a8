/*
 * Parcelable attachment record holding a URL, a MIME type and a file name, so it can travel
 * between components inside a Parcel. fileSize lives only in memory, so a copy rebuilt through
 * CREATOR has it null until setFileSize is called.
 */
package com.zalvinix.app.lists.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatAttachmentsModel implements Parcelable {
    public ChatAttachmentsModel(String url, String mimeType, String fileName) {
        this.url = url;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    public String url;

    public String mimeType;

    public String fileName;

    /** Size text of the file as the server sends it (e.g. "1.2 MB"); not parcelled. */
    public String fileSize;

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: url, mimeType, fileName.
        dest.writeString(this.url);
        dest.writeString(this.mimeType);
        dest.writeString(this.fileName);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public ChatAttachmentsModel() {
    }

    public ChatAttachmentsModel(Parcel in) {
        this.url = in.readString();
        this.mimeType = in.readString();
        this.fileName = in.readString();
    }

    /**
     * Android unparcels this type through this static factory; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ChatAttachmentsModel> CREATOR = new Parcelable.Creator<ChatAttachmentsModel>() {
        @Override
        public ChatAttachmentsModel createFromParcel(Parcel source) {
            return new ChatAttachmentsModel(source);
        }

        @Override
        public ChatAttachmentsModel[] newArray(int size) {
            return new ChatAttachmentsModel[size];
        }
    };
}
