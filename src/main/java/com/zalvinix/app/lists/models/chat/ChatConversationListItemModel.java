/*
 * Parcelable row model for one chat conversation in a list: display strings, status flags, paging
 * counters, the last message and a referral string, each public and reachable through plain
 * setters and getters. writeToParcel and the Parcel constructor share one fixed layout, starting
 * with the nested lastMessage and ending with chatInitiationReferral, so adding or moving a field
 * means editing both at the same position. The no-argument constructor leaves strings and
 * lastMessage null, flags false, counters 0 and the two index fields at -1.
 */
package com.zalvinix.app.lists.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatConversationListItemModel implements Parcelable {

    public String name;

    public String avatarUrl;

    public String subject;

    public String date;

    public String status;

    public String company;

    public String jobTitle;

    public String locationName;

    public String messageType;

    public String body;

    public String preview;

    public String timestamp;

    public boolean unread;

    public boolean muted;

    public boolean archived;

    public boolean hidden;

    public boolean deleted;

    public boolean blocked;

    public boolean pinned;

    public boolean sent;

    public boolean delivered;

    public boolean seen;

    public boolean typing;

    public boolean loaded;

    public boolean starred;

    /**
     * Independent of the unread flag; nothing in this class keeps the two in step.
     */
    public int unreadMessageCount;

    public int totalCount;

    /**
     * Paging values are only stored and parcelled; nothing here derives offset from page and
     * pageSize.
     */
    public int page;

    public int pageSize;

    public int offset;

    /**
     * Starts at -1, not 0, so an unset index differs from the first position; unparcelling
     * replaces it with the value that was written.
     */
    public int selectedIndex = -1;

    /**
     * Also starts at -1, and is parcelled right after selectedIndex.
     */
    public int lastIndex = -1;

    /**
     * May be null; writeParcelable records a null and readParcelable returns null for it.
     */
    public ChatMessageListItemModel lastMessage;

    public String summary;

    public String tagline;

    public String sender;

    public String recipient;

    /**
     * Parcelled as a byte after the four trailing strings, just before chatInitiationReferral.
     */
    public boolean hasAttachments;

    /**
     * Setters assign values as given, with no checks; null strings are allowed and come back as
     * null after parcelling.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    /**
     * Stores the reference, so later changes to that message object show through this item until
     * it is parcelled.
     */
    public void setLastMessage(ChatMessageListItemModel lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    /**
     * Getters return fields directly, with nothing computed or defaulted.
     */
    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getBody() {
        return body;
    }

    public String getPreview() {
        return preview;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isTyping() {
        return typing;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isStarred() {
        return starred;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public ChatMessageListItemModel getLastMessage() {
        return lastMessage;
    }

    public String getSummary() {
        return summary;
    }

    public String getTagline() {
        return tagline;
    }

    public String getSender() {
        return sender;
    }

    public String getRecipient() {
        return recipient;
    }

    public boolean hasAttachments() {
        return hasAttachments;
    }

    /**
     * Keeps every field default; callers fill the row through the setters.
     */
    public ChatConversationListItemModel() {
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the Parcel layout: lastMessage, twelve strings, thirteen flag bytes, seven ints,
     * four strings, the attachments byte, then chatInitiationReferral.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through to the nested message's own write.
        dest.writeParcelable(this.lastMessage, flags);
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.subject);
        dest.writeString(this.date);
        dest.writeString(this.status);
        dest.writeString(this.company);
        dest.writeString(this.jobTitle);
        dest.writeString(this.locationName);
        dest.writeString(this.messageType);
        dest.writeString(this.body);
        dest.writeString(this.preview);
        dest.writeString(this.timestamp);
        // Each boolean becomes one byte, 1 or 0; the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.unread ? (byte) 1 : (byte) 0);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.archived ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.delivered ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.typing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.starred ? (byte) 1 : (byte) 0);
        dest.writeInt(this.unreadMessageCount);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.offset);
        dest.writeInt(this.selectedIndex);
        dest.writeInt(this.lastIndex);
        dest.writeString(this.summary);
        dest.writeString(this.tagline);
        dest.writeString(this.sender);
        dest.writeString(this.recipient);
        dest.writeByte(this.hasAttachments ? (byte) 1 : (byte) 0);
        // Written last even though the field is declared after CREATOR; declaration order has no
        // effect on the layout.
        dest.writeString(this.chatInitiationReferral);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; a single step out of place shifts every
     * later value into the wrong field, for example a string slot read as a flag byte.
     */
    public ChatConversationListItemModel(Parcel in) {
        // Uses the nested model's class loader so that its CREATOR can be found while
        // unparcelling.
        this.lastMessage = in.readParcelable(ChatMessageListItemModel.class.getClassLoader());
        this.name = in.readString();
        this.avatarUrl = in.readString();
        this.subject = in.readString();
        this.date = in.readString();
        this.status = in.readString();
        this.company = in.readString();
        this.jobTitle = in.readString();
        this.locationName = in.readString();
        this.messageType = in.readString();
        this.body = in.readString();
        this.preview = in.readString();
        this.timestamp = in.readString();
        this.unread = in.readByte() != 0;
        this.muted = in.readByte() != 0;
        this.archived = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.pinned = in.readByte() != 0;
        this.sent = in.readByte() != 0;
        this.delivered = in.readByte() != 0;
        this.seen = in.readByte() != 0;
        this.typing = in.readByte() != 0;
        this.loaded = in.readByte() != 0;
        this.starred = in.readByte() != 0;
        // Counters and indexes come back as written, so a selectedIndex of -1 stays -1 after a
        // round trip.
        this.unreadMessageCount = in.readInt();
        this.totalCount = in.readInt();
        this.page = in.readInt();
        this.pageSize = in.readInt();
        this.offset = in.readInt();
        this.selectedIndex = in.readInt();
        this.lastIndex = in.readInt();
        this.summary = in.readString();
        this.tagline = in.readString();
        this.sender = in.readString();
        this.recipient = in.readString();
        this.hasAttachments = in.readByte() != 0;
        // Read last, mirroring the final write.
        this.chatInitiationReferral = in.readString();
    }

    /**
     * Android unparcels this type through this static factory; newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<ChatConversationListItemModel> CREATOR = new Parcelable.Creator<ChatConversationListItemModel>() {
        @Override
        public ChatConversationListItemModel createFromParcel(Parcel source) {
            return new ChatConversationListItemModel(source);
        }

        @Override
        public ChatConversationListItemModel[] newArray(int size) {
            return new ChatConversationListItemModel[size];
        }
    };

    /** How the chat was started (e.g. "student_connect"). */
    public String chatInitiationReferral;

    public String getChatInitiationReferral() {
        return chatInitiationReferral;
    }

    /**
     * Plain assignment; writeToParcel includes the value as the last item of the Parcel.
     */
    public void setChatInitiationReferral(String chatInitiationReferral) {
        this.chatInitiationReferral = chatInitiationReferral;
    }
}
