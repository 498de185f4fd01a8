/*
 * Holds one listing record made of text fields, address parts, a status string and flags, all
 * public. Among the methods, only setStatusValue and capitalizeStatus write status: the first maps
 * "Rejected" in any letter case to "Not selected", and the second upper-cases the first character
 * in place. setExtra writes notes while setExtraText writes extra, so getExtra returns only what
 * setExtraText stored. getTitle2/setTitle2 and getSubtitle2/setSubtitle2 work on the title and
 * subtitle fields.
 */
package app.model;

import java.io.Serializable;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class Listing implements Serializable {

    public String title;
    public String subtitle;
    public String summary;
    public String memo;
    public String label;

    public String nickname;
    public String middleName;
    public String address;
    public String phone;
    public String department;
    public String description;
    public String grade;
    public String website;

    public String region;
    public String city;
    public String postalCode;
    public String country;

    public String status;
    public boolean active;
    public String extra;
    public boolean flagged;

    public String code;

    public String notes;
    public boolean archived = false;  // Initialize to false

    public Listing() {

    }

    public String getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * The match ignores case, so "rejected" becomes "Not selected" and "Open" is kept as is; a
     * null value throws NullPointerException from equalsIgnoreCase before status changes.
     */
    public void setStatusValue(String value) {
        status = value.equalsIgnoreCase("Rejected") ? "Not selected" : value;
    }

    /**
     * Changes status in place and returns it, so "open" becomes "Open"; an empty status has its
     * exception logged at debug level, returns "" and is not reassigned.
     */
    public String capitalizeStatus() {

        try {

            // A null status raises NullPointerException, which the catch below does not cover.
            status = status.substring(0 , 1).toUpperCase() + status.substring(1);
            return status;

        }
        catch (ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException exp) {

            LogHelper.logDebug(AppConstants.stackTraceLogKey, exp.getMessage());
            return "";

        }

    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String zip) {
        this.postalCode = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Boxes the primitive active, so the returned Boolean is never null.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle2() {
        return title;
    }

    public void setTitle2(String title) {
        this.title = title;
    }

    public String getSubtitle2() {
        return subtitle;
    }

    public void setSubtitle2(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Writes notes, not extra; no method in this class returns notes.
     */
    public void setExtra(String extra) {
        this.notes = extra;

    }
    public void setCode(String code) {
        this.code = code;

    }

    public void setSummary(String summary) {
        this.summary = summary;

    }

    /**
     * Fills extra, the field getExtra returns.
     */
    public void setExtraText(String extra) {
        this.extra = extra;

    }

}
