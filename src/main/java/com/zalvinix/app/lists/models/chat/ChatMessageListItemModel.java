/*
 * Holds one chat message for a list: its type, text, sender, link preview, quote and attachment
 * data, plus many on/off flags, as public fields with getters and setters. Callers build it with
 * one of four constructors and fill the rest through setters or the fields themselves. Through
 * Parcelable it can pass between Android components. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and only part of the fields make that trip; the others
 * come back null or false.
 */
package com.zalvinix.app.lists.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import chatdata.AssignmentData;
import chatdata.InterviewData;
import chatdata.InvitationData;
import chatdata.SeekerProfile;
import chatdata.SubmissionData;

import java.util.ArrayList;

public class ChatMessageListItemModel implements Parcelable {

    public String chatId;
    /**
     * A plain int code that this class never checks or gives a meaning to; it is the first value
     * written to a parcel.
     */
    public int messageType;
    public String body;
    public String subject;

    public String caption;
    public String fileName;

    public String mimeType;

    public String senderAvatar;
    public String senderRole;
    public String senderCompany;
    public boolean bookmarked;

    public boolean silent;

    public String linkUrl;
    public String linkTitle;
    public String linkDescription;
    public String linkImage;
    public String linkSite;
    /**
     * Like messageType, an unchecked int; it is written second in the parcel, before timestamp.
     */
    public int status;

    /**
     * quotedSender and quotedAvatar are set only by the long constructor and are not parcelled, so
     * a parcelled copy has them null while quotedText survives.
     */
    public String quotedSender;
    public String quotedAvatar;

    /**
     * Created empty at declaration so the value constructors can addAll into it; the Parcel
     * constructor replaces it with a new list read from the parcel.
     */
    public ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();

    /**
     * The short constructor sets thumbnail to "" while fileUrl stays null; the no-arg constructor
     * leaves both null.
     */
    public String thumbnail, fileUrl;
    /**
     * Not written to the parcel, so it is null after a parcel round trip.
     */
    public SeekerProfile poll;
    public boolean read;
    public long timestamp;
    public boolean incoming;
    public boolean hidden;
    public boolean forwarded;
    public boolean pending;
    public boolean replied;
    public String quotedText;
    public boolean saved;

    /**
     * starred and pinned are left out of writeToParcel, so both read back false; liked, disliked
     * and reported are parcelled.
     */
    public boolean starred;
    public boolean liked;
    public boolean disliked;

    public boolean reported;
    public String reactionEmoji;
    public boolean pinned;

    /**
     * Set only by the long constructor and not parcelled; mediaInfo below is not parcelled either.
     */
    public String quotedThumbnail;
    public AssignmentData mediaInfo;

    public void setBody(String body) {
        this.body = body;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public String getBody() {
        return body;
    }

    public boolean isRead() {
        return read;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isForwarded() {
        return forwarded;
    }

    public void setForwarded(boolean forwarded) {
        this.forwarded = forwarded;
    }

    public String getChatId() {
        return chatId;
    }

    public String getQuotedText() {
        return quotedText;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean isPending() {
        return pending;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSaved() {
        return saved;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public SeekerProfile getPoll() {
        return poll;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderRole() {
        return senderRole;
    }

    public String getSenderCompany() {
        return senderCompany;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkDescription() {
        return linkDescription;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public String getLinkSite() {
        return linkSite;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isDisliked() {
        return disliked;
    }

    public boolean isReported() {
        return reported;
    }

    public boolean isPinned(){
        return pinned;
    }

    public boolean isStarred(){
        return starred;
    }

    public String getReactionEmoji() {
        return reactionEmoji;
    }

    public SubmissionData getLinkPreview() {
        return linkPreview;
    }

    /**
     * Not parcelled, so it is null in a copy rebuilt from a parcel.
     */
    public SubmissionData linkPreview;

    public int getStatus() {
        return status;
    }

    public String getQuotedSender() {
        return quotedSender;
    }

    public String getQuotedAvatar() {
        return quotedAvatar;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getQuotedThumbnail() {
        return quotedThumbnail;
    }

    /**
     * edited and deleted have setters but no getters here, and neither is parcelled.
     */
    public boolean edited;
    public boolean deleted;

    public InvitationData getContactInfo() {
        return contactInfo;
    }
    public AssignmentData getMediaInfo() { return mediaInfo; }

    /**
     * contactInfo and stickerInfo are set only through their setters or fields and are not
     * parcelled.
     */
    public InvitationData contactInfo;

    public InterviewData stickerInfo;

    public int getMessageType() {
        return messageType;
    }

    /**
     * Returns the backing list itself, so a caller that adds to or clears it changes this model.
     */
    public ArrayList<ChatAttachmentsModel> getAttachments() {
        return attachments;
    }

    public InterviewData getStickerInfo() {
        return stickerInfo;
    }

    /**
     * Copies the given attachments into the existing list, so passing null makes addAll throw
     * NullPointerException. Sets caption and thumbnail to "" so both start non-null, and stores
     * isSeen as read. timestamp stays 0, incoming false and every other string null until set.
     */
    public ChatMessageListItemModel(int messageType, String body, String chatId, String subject, ArrayList<ChatAttachmentsModel> attachmentsModels, boolean isSeen ) {
        this.messageType = messageType;
        this.body = body;
        this.chatId = chatId;
        this.subject = subject;
        this.read = isSeen;
        this.attachments.addAll(attachmentsModels);
        this.caption = "";
        thumbnail = "";
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Appends rather than replaces, and duplicates are kept: adding the same two-item list twice
     * leaves four entries.
     */
    public void addAttachments(ArrayList<ChatAttachmentsModel> attachmentsModels) {
        attachments.addAll(attachmentsModels);
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLinkPreview(SubmissionData linkPreview) {
        this.linkPreview = linkPreview;
    }

    public void setPending(boolean pending){
        this.pending = pending;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public void setMediaInfo(AssignmentData mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setReactionEmoji(String reactionEmoji) {
        this.reactionEmoji = reactionEmoji;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setContactInfo(InvitationData contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderRole(String senderRole) {
        this.senderRole = senderRole;
    }

    public void setSenderCompany(String senderCompany) {
        this.senderCompany = senderCompany;
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its default except attachments, which is still the empty list from its
     * declaration. So caption and thumbnail are null here, unlike in the value constructors.
     */
    public ChatMessageListItemModel() {
    }


    public void setPoll(SeekerProfile poll) {
        this.poll = poll;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets every field it takes and always sets caption to "". The sender avatar, role and
     * company, silent, timestamp, liked, disliked, reported and reactionEmoji stay at their
     * defaults for setters to fill. isSaved is stored as saved and isBookmarked as bookmarked.
     */
    public ChatMessageListItemModel(int messageType, String body, String chatId, String subject,
                                    ArrayList<ChatAttachmentsModel> attachments,
                                    boolean read, String thumbnail, boolean incoming, boolean hidden,
                                    boolean forwarded, String quotedText,
                                    boolean pending, boolean replied, boolean isSaved, String fileUrl,
                                    String fileName, String mimeType, boolean isBookmarked, String linkUrl,
                                    String linkTitle, String linkDescription, String linkImage,
                                    String linkSite, int status, String quotedSender, String quotedAvatar, String quotedThumbnail) {
        this.messageType = messageType;
        this.body = body;
        this.chatId = chatId;
        this.subject = subject;
        this.attachments.addAll(attachments) ;
        this.read = read;
        this.caption = "";
        this.thumbnail = thumbnail;
        this.incoming = incoming;
        this.hidden = hidden;
        this.forwarded = forwarded;
        this.pending = pending;
        this.replied = replied;
        this.quotedText = quotedText;
        this.saved = isSaved;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.bookmarked = isBookmarked;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.linkDescription = linkDescription;
        this.linkImage = linkImage;
        this.linkSite = linkSite;
        this.status = status;
        this.quotedSender = quotedSender;
        this.quotedAvatar = quotedAvatar;
        this.quotedThumbnail = quotedThumbnail;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setQuotedText(String quotedText) {
        this.quotedText = quotedText;
    }

    public void setStickerInfo(InterviewData stickerInfo) {
        this.stickerInfo = stickerInfo;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A Parcel carries no field names, so adding,
     * removing or moving a read on one side without the other shifts every later value. Each
     * boolean comes back true for any non-zero byte.
     */
    public ChatMessageListItemModel(Parcel in) {
        messageType = in.readInt();
        status = in.readInt();
        timestamp = in.readLong();
        body = in.readString();
        chatId = in.readString();
        subject = in.readString();
        // Builds the list through the attachment type's CREATOR, so that type must also read its
        // fields in the order it writes them.
        attachments = in.createTypedArrayList(ChatAttachmentsModel.CREATOR);
        caption = in.readString();
        read = in.readByte() != 0;
        thumbnail = in.readString();
        incoming = in.readByte() != 0;
        hidden = in.readByte() != 0;
        pending = in.readByte() != 0;
        forwarded = in.readByte() != 0;
        replied = in.readByte() != 0;
        quotedText = in.readString();
        saved = in.readByte() != 0;
        fileUrl = in.readString();
        fileName = in.readString();
        mimeType = in.readString();
        senderAvatar = in.readString();
        senderRole = in.readString();
        senderCompany = in.readString();
        bookmarked = in.readByte() != 0;
        silent = in.readByte() != 0;
        linkUrl = in.readString();
        linkTitle = in.readString();
        linkDescription = in.readString();
        linkImage = in.readString();
        linkSite = in.readString();
        liked = in.readByte() != 0;
        disliked = in.readByte() != 0;
        reported = in.readByte() != 0;
        reactionEmoji = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object. createFromParcel hands the
     * parcel to the constructor above, and newArray only allocates an array of nulls.
     */
    public static final Creator<ChatMessageListItemModel> CREATOR = new Creator<ChatMessageListItemModel>() {
        @Override
        public ChatMessageListItemModel createFromParcel(Parcel in) {
            return new ChatMessageListItemModel(in);
        }

        @Override
        public ChatMessageListItemModel[] newArray(int size) {
            return new ChatMessageListItemModel[size];
        }
    };

    /**
     * Writes messageType, status and timestamp first, then strings, the attachment list and the
     * flags. Each boolean goes out as one byte, 1 for true and 0 for false. poll, pinned, starred,
     * edited, deleted, the quote sender, avatar and thumbnail, and the nested data objects are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(messageType);
        parcel.writeInt(status);
        parcel.writeLong(timestamp);
        parcel.writeString(body);
        parcel.writeString(chatId);
        parcel.writeString(subject);
        // Stores the element count, then each element through its own writeToParcel, matching
        // createTypedArrayList on the read side.
        parcel.writeTypedList(attachments);
        parcel.writeString(caption);
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(thumbnail);
        parcel.writeByte((byte) (incoming ? 1 : 0));
        parcel.writeByte((byte) (hidden ? 1 : 0));
        parcel.writeByte((byte) (pending ? 1 : 0));
        parcel.writeByte((byte) (forwarded ? 1 : 0));
        parcel.writeByte((byte) (replied ? 1 : 0));
        parcel.writeString(quotedText);
        parcel.writeByte((byte) (saved ? 1 : 0));
        parcel.writeString(fileUrl);
        parcel.writeString(fileName);
        parcel.writeString(mimeType);
        parcel.writeString(senderAvatar);
        parcel.writeString(senderRole);
        parcel.writeString(senderCompany);
        parcel.writeByte((byte) (bookmarked ? 1 : 0));
        parcel.writeByte((byte) (silent ? 1 : 0));
        parcel.writeString(linkUrl);
        parcel.writeString(linkTitle);
        parcel.writeString(linkDescription);
        parcel.writeString(linkImage);
        parcel.writeString(linkSite);
        parcel.writeByte((byte) (liked ? 1 : 0));
        parcel.writeByte((byte) (disliked ? 1 : 0));
        parcel.writeByte((byte) (reported ? 1 : 0));
        parcel.writeString(reactionEmoji);
    }
}
