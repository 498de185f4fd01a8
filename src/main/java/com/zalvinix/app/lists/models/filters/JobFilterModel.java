/*
 * Holds job search filters: chosen category and city names, the matching CitiesFilterModel and
 * CategoriesFilterModel lists, five on/off options, and experience and annual salary strings. Most
 * fields have getters and setters, but all are public and also used directly. toString prints the
 * names, flags and strings but not the two object lists. Parcelable writes and reads every field
 * in one fixed order.
 */
package com.zalvinix.app.lists.models.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobFilterModel implements Parcelable {

    public ArrayList<String> selectedCategories = new ArrayList<>();

    public ArrayList<String> selectedCities = new ArrayList<>();

    public ArrayList<CitiesFilterModel> cities = new ArrayList<>();

    /**
     * bigBrand has no getter or setter; it is reached through the field, and it is parcelled and
     * shown in toString.
     */
    public boolean workFromHome, partTime, allInternships, personalized, bigBrand;

    /**
     * experience and annualSalary start as "" and stay non-null unless a setter or the field is
     * given null.
     */
    public String experience = "";
    public String annualSalary = "";

    public String getExperience() {
        return experience;
    }

    public String getAnnualSalary() {
        return annualSalary;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setAnnualSalary(String annualSalary) {
        this.annualSalary = annualSalary;
    }

    /**
     * Declared after the getters but initialised like the other lists, so it starts empty in every
     * constructor except the Parcel one, which replaces it.
     */
    public ArrayList<CategoriesFilterModel> categories = new ArrayList<>();

    public boolean isWorkFromHome() {
        return workFromHome;
    }

    public boolean isPartTime() {
        return partTime;
    }

    public boolean isAllInternships() {
        return allInternships;
    }

    public boolean isPersonalized() {
        return personalized;
    }


    public void setPartTime(boolean partTime) {
        this.partTime = partTime;
    }

    public void setAllInternships(boolean allInternships) {
        this.allInternships = allInternships;
    }

    public void setWorkFromHome(boolean workFromHome) {
        this.workFromHome = workFromHome;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    /**
     * Leaves the lists empty as declared, the flags false and both strings "".
     */
    public JobFilterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "JobFilterModel{" +
                "selectedCategoriesFilterList=" + selectedCategories +
                ", selectedCitiesFilterList=" + selectedCities +
                ", toIncludeWorkFromHome=" + workFromHome +
                ", isPartTimeJobs=" + partTime +
                ", toIncludeAllInternships=" + allInternships +
                ", toShowOpportunitiesAsPerMyPreferences=" + personalized +
                ", experience='" + experience + '\'' +
                ", annualSalary='" + annualSalary + '\'' +
                ", isBigBrand=" + bigBrand +
                '}';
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
        dest.writeByte((byte) (bigBrand ? 1 : 0));
        dest.writeString(experience);
        dest.writeString(annualSalary);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, replacing the declared lists with new ones;
     * a mismatch would shift every later value.
     */
    public JobFilterModel(Parcel in) {
        selectedCategories = in.createStringArrayList();
        selectedCities = in.createStringArrayList();
        cities = in.createTypedArrayList(CitiesFilterModel.CREATOR);
        categories = in.createTypedArrayList(CategoriesFilterModel.CREATOR);
        workFromHome = in.readByte() != 0;
        partTime = in.readByte() != 0;
        allInternships = in.readByte() != 0;
        personalized = in.readByte() != 0;
        bigBrand = in.readByte() != 0;
        experience = in.readString();
        annualSalary = in.readString();
    }


    /**
     * Android finds this static field by name to rebuild the filter; createFromParcel delegates to
     * the Parcel constructor above.
     */
    public static final Creator<JobFilterModel> CREATOR = new Creator<JobFilterModel>() {
        @Override
        public JobFilterModel createFromParcel(Parcel in) {
            return new JobFilterModel(in);
        }

        @Override
        public JobFilterModel[] newArray(int size) {
            return new JobFilterModel[size];
        }
    };

}
