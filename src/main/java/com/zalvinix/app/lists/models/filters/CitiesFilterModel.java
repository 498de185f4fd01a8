/*
 * Represents one city in a filter list with a selected flag; it sorts by city name and can be
 * parcelled. The name is written before the flag, and the Parcel constructor must read them in
 * that order.
 */
package com.zalvinix.app.lists.models.filters;

import android.os.Parcel;
import android.os.Parcelable;

public class CitiesFilterModel  implements Comparable<CitiesFilterModel>, Parcelable  {

    public String cityName;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public String getCityName() {
        return cityName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    @Override
    public int compareTo(CitiesFilterModel citiesFilterModel) {
        return getCityName().compareTo(citiesFilterModel.getCityName());
    }

    public CitiesFilterModel() {
    }

    public CitiesFilterModel(Parcel in) {
        cityName = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<CitiesFilterModel> CREATOR = new Creator<CitiesFilterModel>() {
        @Override
        public CitiesFilterModel createFromParcel(Parcel in) {
            return new CitiesFilterModel(in);
        }

        @Override
        public CitiesFilterModel[] newArray(int size) {
            return new CitiesFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
