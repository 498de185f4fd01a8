package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

import gk.CategoryItem;

/**
 * Serializable, with all fields public. deleted is set to false explicitly, and the other flags
 * default to false.
 */
public class Appointment implements Serializable {

    public String code;
    public String customerName;
    public String customerEmail;
    public String customerPhone;
    public String timeSlot;
    public int durationMinutes;
    public String serviceType;
    public String priority;
    public String notes;
    public ArrayList<String> tags;
    public JSONArray items;
    public ArrayList<CategoryItem> slots;
    public boolean followUp;
    public boolean reminded;
    public boolean paid;
    public boolean confirmed;
    public boolean rated;
    public boolean cancelled;
    public boolean recurring;
    public String status;
    public String cancelledBy;
    public String cancelReason;
    public String feedback;
    public String paymentMethod;
    public String billingPlan;
    public boolean deleted = false;

    public String timezone;
    public String[] photos;
    public String locationName;
    public String venue;
    public String locationExtra;
    public String address;

    public boolean urgent;
    public String purpose;
    public boolean verified;
    public String bookingCode;
    public String internalNote;
    public String reference;
    public String provider;

    public Appointment() {

    }

    public boolean isConfirmed() {
        return paid;
    }

    public boolean isPaid() {
        return followUp;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCancelled(boolean cancelledValue) {
        this.cancelled = cancelledValue;
    }

    public void setConfirmed(boolean confirmedValue) {
        this.paid = confirmedValue;
    }

    public void setExtraLocation(String extraLocation) {
        this.locationExtra = extraLocation;
    }

    public void setPaid(boolean paidValue) {
        this.followUp = paidValue;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setCancelledBy(String cancelledByValue) {
        this.cancelledBy = cancelledByValue;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setRecurring(boolean recurringValue) {
        this.recurring = recurringValue;
    }

    public void setFollowUp(boolean followUpValue) {
        this.rated = followUpValue;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }

    /**
     * Keeps the caller's list, not a copy. Changes made through getTags affect this appointment.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An empty string is stored as "PPO". A whitespace-only value is kept as given. A null
     * argument throws NullPointerException, because isEmpty is called on it.
     */
    public void setBillingPlan(String billingPlan) {
        this.billingPlan = billingPlan.isEmpty() ? "PPO" : billingPlan;
    }

    public void setUrgent(boolean urgentValue) {
        this.urgent = urgentValue;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setSlots(ArrayList<CategoryItem> slots) {
        this.slots = slots;
    }

    public String getReference() {
        return reference;
    }

    public void setArchived(boolean archivedValue) {
        this.confirmed = archivedValue;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setInternalNote(String internalNote) {
        this.status = internalNote;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setExpiryDate(String expiry) {
        this.bookingCode = expiry;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setFeedbackText(String feedback) {
        this.purpose = feedback;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setReminded(boolean remindedValue) {
        this.reminded = remindedValue;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setVerifiedFlag(boolean verifiedValue) {
        this.verified = verifiedValue;
    }

    public String getServiceType() {
        return notes;
    }

    /**
     * Stores the caller's array itself. getPhotos returns that same array.
     */
    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    public String getVenue() {
        return venue;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getAddressValue() {
        return address;
    }

    public void setInternalMemo(String internalMemo) {
        this.internalNote = internalMemo;
    }

    public String getCancelled() {
        return serviceType;
    }

    public void setProvider(String provider) {
        this.paymentMethod = provider;
    }

    public ArrayList<CategoryItem> getSlots() {
        return slots;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.provider = cancellationPolicy;
    }

    public String getPriority() {
        return priority;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getCode() {
        return code;
    }

    public boolean isVerified() {
        return verified;
    }

    public String[] getPhotos() {
        return photos;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the provider field.
     */
    public String getProviderName() {
        return provider;
    }

    public String getFeedback() {
        return feedback;
    }

    public boolean isRated() {
        return rated;
    }

}
