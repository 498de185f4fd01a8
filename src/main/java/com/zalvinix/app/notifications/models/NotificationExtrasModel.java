/*
 * Holds the optional presentation settings of a push notification, carried inside
 * NotificationDataModel. These are labels and texts for action and share buttons, a large-image
 * URL, action URLs, an expiry time, flags for action buttons, stickiness, auto-cancel and silence,
 * and a Bundle. The timer services read the big picture URL, the expiry time, the action and share
 * flags and labels, and the notification label from it. Like its container it is Parcelable, with
 * writeToParcel and the Parcel constructor walking the fields in one fixed order.
 */
package com.zalvinix.app.notifications.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class NotificationExtrasModel implements Parcelable {
    public String notificationLabel;
    /**
     * The timer services treat an empty value, or the literal text "null" in any case, as absent.
     * Otherwise this URL is handed to the helper's large-icon loader instead of posting the
     * notification directly.
     */
    public String bigPicture;
    public String actionLabel;
    public String shareLabel;
    public String shareText;
    public String actionUrl;
    public String secondaryUrl;
    public String subText;
    public String extraData;
    public String extraText;
    public String summaryText;
    public String ticker;

    /**
     * An absolute expiry in seconds since the epoch, not a duration. The timer services subtract
     * the current time in seconds, so a value of 0 or below, or one already past, starts no
     * countdown.
     */
    public int expiryTime;

    public boolean hasActionButton;
    public boolean hasSecondaryAction;
    public boolean sticky;
    public boolean autoCancel;
    public boolean silent;

    public Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve strings, one int, five booleans and a Bundle in this order. The Parcel
        // constructor must read them in the same order, or every later field shifts.
        dest.writeString(this.notificationLabel);
        dest.writeString(this.bigPicture);
        dest.writeString(this.actionLabel);
        dest.writeString(this.shareLabel);
        dest.writeString(this.shareText);
        dest.writeString(this.actionUrl);
        dest.writeString(this.secondaryUrl);
        dest.writeString(this.subText);
        dest.writeString(this.extraData);
        dest.writeString(this.extraText);
        dest.writeString(this.summaryText);
        dest.writeString(this.ticker);
        dest.writeInt(this.expiryTime);
        // Each flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.hasActionButton ? 1 : 0));
        dest.writeByte((byte) (this.hasSecondaryAction ? 1 : 0));
        dest.writeByte((byte) (this.sticky ? 1 : 0));
        dest.writeByte((byte) (this.autoCancel ? 1 : 0));
        dest.writeByte((byte) (this.silent ? 1 : 0));
        dest.writeBundle(this.extras);
    }

    public NotificationExtrasModel(Parcel in) {
        this.notificationLabel = in.readString();
        this.bigPicture = in.readString();
        this.actionLabel = in.readString();
        this.shareLabel = in.readString();
        this.shareText = in.readString();
        this.actionUrl = in.readString();
        this.secondaryUrl = in.readString();
        this.subText = in.readString();
        this.extraData = in.readString();
        this.extraText = in.readString();
        this.summaryText = in.readString();
        this.ticker = in.readString();
        this.expiryTime = in.readInt();
        this.hasActionButton = in.readByte() != 0;
        this.hasSecondaryAction = in.readByte() != 0;
        this.sticky = in.readByte() != 0;
        this.autoCancel = in.readByte() != 0;
        this.silent = in.readByte() != 0;
        this.extras = in.readBundle();
    }

    /**
     * Required by Parcelable; NotificationDataModel's Parcel constructor reaches it through
     * readParcelable when it rebuilds the nested model.
     */
    public static final Parcelable.Creator<NotificationExtrasModel> CREATOR = new Parcelable.Creator<NotificationExtrasModel>() {
        @Override
        public NotificationExtrasModel createFromParcel(Parcel source) {
            return new NotificationExtrasModel(source);
        }

        @Override
        public NotificationExtrasModel[] newArray(int size) {
            return new NotificationExtrasModel[size];
        }
    };

    public void setSecondaryUrl(String url) {
        this.secondaryUrl = url;
    }

    public void setActionUrl(String url) {
        this.actionUrl = url;
    }

    public void setSummaryText(String text) {
        this.summaryText = text;
    }

    public void setShareText(String text) {
        this.shareText = text;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public void setHasActionButton(boolean hasActionButton) {
        this.hasActionButton = hasActionButton;
    }

    public void setHasSecondaryAction(boolean hasSecondaryAction) {
        this.hasSecondaryAction = hasSecondaryAction;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getShareLabel() {
        return shareLabel;
    }

    public String getSubText() {
        return subText;
    }

    /**
     * Returns the raw epoch seconds; callers turn this into a remaining duration themselves.
     */
    public int getExpiryTime() {
        return expiryTime;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public String getTicker() {
        return ticker;
    }

    public String getNotificationLabel() {
        return notificationLabel;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public String getExtraData() {
        return extraData;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isSticky() {
        return sticky;
    }

    /**
     * MarketingTimerNotificationService reads this to decide whether to add a button that reuses
     * the notification's content intent.
     */
    public boolean hasActionButton() {
        return hasActionButton;
    }

    /**
     * When true, MarketingTimerNotificationService builds a share intent from the share label and
     * share text.
     */
    public boolean hasSecondaryAction() {
        return hasSecondaryAction;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    /**
     * Leaves every string and the Bundle null, every flag false and expiryTime 0, which the timer
     * services read as "no countdown".
     */
    public NotificationExtrasModel() {
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setShareLabel(String shareLabel) {
        this.shareLabel = shareLabel;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setExpiryTime(int expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setNotificationLabel(String notificationLabel) {
        this.notificationLabel = notificationLabel;
    }
}
