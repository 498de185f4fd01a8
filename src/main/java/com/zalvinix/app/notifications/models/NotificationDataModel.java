/*
 * Carries one push notification's content between components as a Parcelable: title, message text,
 * summary, image URL, id, a Bundle and a nested NotificationExtrasModel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. CREATOR is what Android uses to
 * rebuild the object from an Intent extra, which is how the timer services receive it.
 */
package com.zalvinix.app.notifications.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class NotificationDataModel implements Parcelable {

    /**
     * Holds the message text. getMessage and setMessage read and write this field, while getExtras
     * and setExtras use extrasBundle instead.
     */
    public String extras;
    public String title;
    public String summary;
    public String imageUrl;
    public int id;

    public Bundle extrasBundle;

    public NotificationExtrasModel extrasModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor reads strings, int, Bundle and
        // nested model in exactly this sequence, so a new field must go in the same spot in both
        // places.
        dest.writeString(this.extras);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.id);
        dest.writeBundle(this.extrasBundle);
        dest.writeParcelable(this.extrasModel, flags);
    }

    public NotificationDataModel() {
    }

    public NotificationDataModel(Parcel in) {
        this.extras = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.id = in.readInt();
        this.extrasBundle = in.readBundle();
        // The nested model's own class loader is passed so NotificationExtrasModel can be found
        // when unparcelling; a null written by writeParcelable comes back as null.
        this.extrasModel = in.readParcelable(NotificationExtrasModel.class.getClassLoader());
    }

    public Bundle getExtras() {
        return extrasBundle;
    }

    public String getMessage() {
        return extras;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public NotificationExtrasModel getExtrasModel() {
        return extrasModel;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setExtras(Bundle extrasBundle) {
        this.extrasBundle = extrasBundle;
    }

    public void setMessage(String extras) {
        this.extras = extras;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setExtrasModel(NotificationExtrasModel extrasModel) {
        this.extrasModel = extrasModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances, as
     * getParcelableExtra does in the timer services.
     */
    public static final Parcelable.Creator<NotificationDataModel> CREATOR = new Parcelable.Creator<NotificationDataModel>() {
        @Override
        public NotificationDataModel createFromParcel(Parcel source) {
            return new NotificationDataModel(source);
        }

        @Override
        public NotificationDataModel[] newArray(int size) {
            return new NotificationDataModel[size];
        }
    };
}
