/*
 * Holds one person-style dashboard record: names, contact details, address parts, personal dates,
 * tags and labels, a linked Contact, a DashboardMessage result and a list of TrainingAd entries.
 * Every field is public and most accessors assign or return their own field. Two methods transform
 * status: setStatus maps "Rejected" in any letter case to "Not selected", and capitalizeStatus
 * upper-cases the first character and writes the result back, so a later capitalizeStatus shows
 * the stored value in display form. setBirthDate stores into region while setBirthDateValue stores
 * into birthDate, so getBirthDate sees only values from setBirthDateValue.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class DashboardItem implements Serializable {

    public String title;
    public String type;
    public String firstName;
    public String middleName;
    public String lastName;
    public boolean active;
    public boolean approved;

    public String email;
    public String phone;
    public String mobile;
    public String fax;
    public String department;
    public String address;
    public String postcode;
    public ArrayList<String> tags;
    public ArrayList<String> labels;

    public Contact reference;
    public String occupation;
    public String employer;
    public String company;

    public String notes;
    public String comment;
    
    public String gender;
    public String nationality;
    public String birthDate;
    public String birthPlace;
    public String expiry;
    public String signDate;

    public boolean submitted;
    public String status;
    public DashboardMessage result;

    public HashMap<String, String> attributes;

    public String line1;
    public String line2;
    public String suffix;
    public ArrayList<TrainingAd> contacts;
    public boolean deleted;
    public boolean locked;
    public String country;
    public String school;
    public String region;

    public String street;

    public String state;

    public String city;
    public String zip;

    /**
     * No method in this class reads or writes archived; the explicit false matches the boolean
     * default.
     */
    public boolean archived = false;

    public DashboardItem() {

    }

    public String getCity() {
        return city;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Stores the map reference itself, so changes the caller makes afterwards are visible through
     * getAttributes.
     */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getCountry() {
        return country;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirstName(String name) {
        this.firstName = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFax() {
        return fax;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getStreet() {
        return street;
    }

    public String getPhone() {
        return phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getType() {
        return type;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setReference(Contact contact) {
        this.reference = contact;
    }

    public void setResult(DashboardMessage result) {
        this.result = result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Writes region, so the value passed here comes back from getRegion; birthDate is set only by
     * setBirthDateValue.
     */
    public void setBirthDate(String birthDate) {
        this.region = birthDate;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * Fills birthDate, the field getBirthDate returns.
     */
    public void setBirthDateValue(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setExpiryDate(String expiry) {
        this.expiry = expiry;
    }

    public String getEmployer() {
        return employer;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public Contact getReference() {
        return reference;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public DashboardMessage getResult() {
        return result;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public String getEmail() {
        return email;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAddressValue() {
        return address;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public String getRegion() {
        return region;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getExpiry() {
        return expiry;
    }

    /**
     * Keeps the given list itself; getContacts returns that same list object.
     */
    public void setContacts(ArrayList<TrainingAd> contacts) {
        this.contacts = contacts;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setDepartmentName(String department) {
        this.department = department;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNotes() {
        return notes;
    }

    public void setLine1(String line) {
        this.line1 = line;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setLine2(String line) {
        this.line2 = line;
    }

    public ArrayList<TrainingAd> getContacts() {
        return contacts;
    }

    public void setStatus(String status) {
        // The match ignores case, so "REJECTED" and "rejected" both become "Not selected", while
        // "Approved" is stored as given; a null argument throws NullPointerException from
        // equalsIgnoreCase before status is assigned.
        this.status = status.equalsIgnoreCase("Rejected") ? "Not selected" : status;
    }

    public String getCompany() {
        return company;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDepartment() {
        return department;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setCityName(String city) {
        this.city = city;
    }

    public String getLine1() {
        return line1;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getLine2() {
        return line2;
    }

    public void setCountryName(String country) {
        this.country = country;
    }

    /**
     * Rewrites status with its first character upper-cased and returns the new value, so "pending"
     * becomes "Pending" and later reads of status see the capitalized form.
     */
    public String capitalizeStatus() {

        try {

            // substring(0, 1) throws StringIndexOutOfBoundsException when status is empty, which
            // the catch handles; a null status raises NullPointerException, which this catch does
            // not cover.
            status = status.substring(0 , 1).toUpperCase() + status.substring(1);
            return status;

        }
        catch (ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException exp) {

            // For an empty status the exception message is logged at debug level under
            // AppConstants.stackTraceLogKey, "" is returned and status is not reassigned.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exp.getMessage());
            return "";

        }

    }

    public void setStateName(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setApprovedValue(boolean approved) {
        this.approved = approved;
    }

    public String getTitle() {
        return title;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Boxes the primitive approved, so the returned Boolean is never null.
     */
    public Boolean getApproved() {
        return approved;
    }

}
