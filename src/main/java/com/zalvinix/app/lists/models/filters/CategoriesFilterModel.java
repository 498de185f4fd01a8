/*
 * Represents one selectable category in a filter list, with a display name, a selected flag and a
 * separate sort key. compareTo orders by sortKey alone, so sorting a list of these ignores the
 * name. Parcelable lets the filter models carry whole lists of these with writeTypedList.
 */
package com.zalvinix.app.lists.models.filters;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoriesFilterModel implements Comparable<CategoriesFilterModel>, Parcelable {

    public boolean selected;
    public String name, sortKey;

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compareTo(CategoriesFilterModel categoriesFilterModel) {
        return sortKey.compareTo(categoriesFilterModel.getSortKey());
    }

    public CategoriesFilterModel() {
    }

    /**
     * Reads selected, name and sortKey in the same order writeToParcel writes them.
     */
    public CategoriesFilterModel(Parcel in) {
        selected = in.readByte() != 0;
        name = in.readString();
        sortKey = in.readString();
    }

    public static final Creator<CategoriesFilterModel> CREATOR = new Creator<CategoriesFilterModel>() {
        @Override
        public CategoriesFilterModel createFromParcel(Parcel in) {
            return new CategoriesFilterModel(in);
        }

        @Override
        public CategoriesFilterModel[] newArray(int size) {
            return new CategoriesFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(name);
        dest.writeString(sortKey);
    }
}
