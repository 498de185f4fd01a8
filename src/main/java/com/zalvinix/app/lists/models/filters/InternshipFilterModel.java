/*
 * Holds the full set of internship search filters: keyword, chosen categories and cities as name
 * lists and as CitiesFilterModel and CategoriesFilterModel lists, experience and salary ranges,
 * dates, duration and many on/off options. The constructors give the strings non-null starting
 * values, and reset clears most options in place. Parcelable writes and reads almost every field
 * in one fixed order; preferencesHtml is the exception.
 */
package com.zalvinix.app.lists.models.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InternshipFilterModel implements Parcelable {

    /**
     * Starts true, but reset sets it to false rather than back to this starting value.
     */
    public boolean enabled = true;
    public String searchKeyword;
    public ArrayList<String> selectedCategories = new ArrayList<>();
    public ArrayList<String> selectedCities = new ArrayList<>();
    public String experienceRange, salaryRange;
    public boolean workFromHome, partTime, allInternships;
    /**
     * urgent is parcelled, but reset leaves it unchanged.
     */
    public boolean personalized, urgent;
    public boolean verified, featured;
    public int minExperience = 0;
    /** Internship filters: start date (yyyy-MM-dd), minimum stipend label, duration in months (0 = any). */
    public String startDate = "", stipend = "";
    public int duration = 0;
    public boolean matchingPreferences, forWomen, withJobOffer, fastResponse, earlyApplicant;
    /** Text shown beside the "as per my preferences" box; not parcelled. */
    public String preferencesHtml = "";
    /**
     * Written last in the parcel and cleared in place by reset.
     */
    public ArrayList<String> otherSelections = new ArrayList<>();
    
    public ArrayList<CitiesFilterModel> cities = new ArrayList<>();
    public ArrayList<CategoriesFilterModel> categories = new ArrayList<>();

    /**
     * Sets experienceRange, salaryRange and searchKeyword to "" so no string field starts null;
     * startDate, stipend and preferencesHtml already get "" at declaration.
     */
    public InternshipFilterModel() { 
        experienceRange = "";
        salaryRange = "";
        searchKeyword = "";
    }

    /**
     * Turns every flag off except urgent, including enabled. It empties the four lists and
     * otherSelections in place, so any outside reference to the same list also sees it empty.
     * Ranges, startDate and stipend become "" and minExperience and duration 0. searchKeyword and
     * preferencesHtml keep their values.
     */
    public void reset() {
        workFromHome = false;
        partTime = false;
        allInternships = false;
        personalized = false;
        enabled = false;
        verified = false;
        featured = false;
        minExperience = 0;
        experienceRange = "";
        salaryRange = "";
        
        categories.clear();
        cities.clear();
        selectedCategories.clear();
        selectedCities.clear();
        startDate = "";
        stipend = "";
        duration = 0;
        // The chained assignment sets all five flags to false in one statement.
        matchingPreferences = forWomen = withJobOffer = fastResponse = earlyApplicant = false;
        otherSelections.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(selectedCategories);
        dest.writeStringList(selectedCities);
        dest.writeTypedList(cities);
        dest.writeTypedList(categories);
        dest.writeByte((byte) (workFromHome ? 1 : 0));
        dest.writeByte((byte) (partTime ? 1 : 0));
        dest.writeByte((byte) (allInternships ? 1 : 0));
        dest.writeByte((byte) (personalized ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (featured ? 1 : 0));
        dest.writeInt(minExperience);
        dest.writeString(experienceRange);
        dest.writeString(salaryRange);
        dest.writeString(searchKeyword);
        dest.writeByte((byte) (urgent ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(stipend);
        dest.writeInt(duration);
        dest.writeByte((byte) (matchingPreferences ? 1 : 0));
        dest.writeByte((byte) (forWomen ? 1 : 0));
        dest.writeByte((byte) (withJobOffer ? 1 : 0));
        dest.writeByte((byte) (fastResponse ? 1 : 0));
        dest.writeByte((byte) (earlyApplicant ? 1 : 0));
        dest.writeStringList(otherSelections);
    }
    
    /**
     * Mirrors writeToParcel step by step and replaces the declared lists with new ones from the
     * parcel. A string written as null reads back null: a startDate set to null returns null, not
     * "". preferencesHtml is not read and keeps "" from its declaration.
     */
    public InternshipFilterModel(Parcel in) {
        selectedCategories = in.createStringArrayList();
        selectedCities = in.createStringArrayList();
        cities = in.createTypedArrayList(CitiesFilterModel.CREATOR);
        categories = in.createTypedArrayList(CategoriesFilterModel.CREATOR);
        workFromHome = in.readByte() != 0;
        partTime = in.readByte() != 0;
        allInternships = in.readByte() != 0;
        personalized = in.readByte() != 0;
        enabled = in.readByte() != 0;
        verified = in.readByte() != 0;
        featured = in.readByte() != 0;
        minExperience = in.readInt();
        experienceRange = in.readString();
        salaryRange = in.readString();
        searchKeyword = in.readString();
        urgent = in.readByte() != 0;
        startDate = in.readString();
        stipend = in.readString();
        duration = in.readInt();
        matchingPreferences = in.readByte() != 0;
        forWomen = in.readByte() != 0;
        withJobOffer = in.readByte() != 0;
        fastResponse = in.readByte() != 0;
        earlyApplicant = in.readByte() != 0;
        otherSelections = in.createStringArrayList();
    }


    /**
     * Android finds this static field by name to rebuild the filter from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<InternshipFilterModel> CREATOR = new Creator<InternshipFilterModel>() {
        @Override
        public InternshipFilterModel createFromParcel(Parcel in) {
            return new InternshipFilterModel(in);
        }

        @Override
        public InternshipFilterModel[] newArray(int size) {
            return new InternshipFilterModel[size];
        }
    };

}
