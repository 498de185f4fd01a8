package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * An internship, job, training or project entry of the legacy resume and experience screens.
 * toJson/fromJson carry it between screens as a JSON string.
 */
public class ExperienceItem {
    private int id;
    private String description = "";
    private String organization = "";
    private String type = "";
    private String experienceType = "";
    private String category = "";
    private String detailsKey = "";
    private String location = "";
    private HashMap<String, String> locationMap = new HashMap<>();
    private String displayLocation = "";
    private String startDate = "";
    private String endDate = "";
    private String startDateDisplay = "";
    private String endDateDisplay = "";
    private boolean onGoing;
    private boolean workFromHome;
    private boolean editable = true;
    private String profile = "";
    private String link = "";
    private String marker = "";
    private String otherType = "";
    private String itemType = "";
    private String recordType = "";
    private boolean firstItem;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setExperienceType(String value) {
        this.experienceType = value;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public void setDetailsKey(String value) {
        this.detailsKey = value;
    }

    public String getKey() {
        return detailsKey;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    /** The location as request parameters (its "<key>_location_id"). */
    public void setLocation(HashMap<String, String> value) {
        this.locationMap = value;
    }

    public void setLocationMap(HashMap<String, String> value) {
        this.locationMap = value;
    }

    public HashMap<String, String> getExtraParams() {
        return locationMap;
    }

    public String getDisplayLocation() {
        return displayLocation;
    }

    public void setDisplayLocation(String value) {
        this.displayLocation = value;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

    public String getStartDateDisplay() {
        return startDateDisplay;
    }

    public void setStartDateDisplay(String value) {
        this.startDateDisplay = value;
    }

    public String getEndDateDisplay() {
        return endDateDisplay;
    }

    public void setEndDateDisplay(String value) {
        this.endDateDisplay = value;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public boolean isOngoing() {
        return onGoing;
    }

    public void setOnGoing(boolean value) {
        this.onGoing = value;
    }

    public void setOngoing(boolean value) {
        this.onGoing = value;
    }

    public boolean isWorkFromHome() {
        return workFromHome;
    }

    public void setWorkFromHome(boolean value) {
        this.workFromHome = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public String getCompanyName() {
        return organization;
    }

    public String getExperienceType() {
        return experienceType;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String value) {
        this.profile = value;
    }

    public String getPosition() {
        return profile;
    }

    public String getProjectName() {
        return profile;
    }

    public String getTrainingName() {
        return profile;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String value) {
        this.link = value;
    }

    public void setEditable(boolean value) {
        this.editable = value;
    }

    public String getMarker() {
        return marker;
    }

    public void setSectionMarker(String value) {
        this.marker = value;
    }

    public String getOtherType() {
        return otherType;
    }

    public void setOtherExperienceType(String value) {
        this.otherType = value;
    }

    public void setItemType(String value) {
        this.itemType = value;
    }

    public void setRecordType(String value) {
        this.recordType = value;
    }

    public void setFirstItem(boolean value) {
        this.firstItem = value;
    }

    public boolean isCurrent() {
        return onGoing;
    }

    public boolean isPresent() {
        return onGoing;
    }

    public boolean isVirtual() {
        return workFromHome;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("id", id);
            o.put("description", description);
            o.put("organization", organization);
            o.put("type", type);
            o.put("experienceType", experienceType);
            o.put("category", category);
            o.put("detailsKey", detailsKey);
            o.put("location", location);
            o.put("locationMap", new JSONObject(locationMap));
            o.put("displayLocation", displayLocation);
            o.put("startDate", startDate);
            o.put("endDate", endDate);
            o.put("startDateDisplay", startDateDisplay);
            o.put("endDateDisplay", endDateDisplay);
            o.put("onGoing", onGoing);
            o.put("workFromHome", workFromHome);
            o.put("editable", editable);
            o.put("profile", profile);
            o.put("link", link);
            o.put("marker", marker);
            o.put("otherType", otherType);
            o.put("itemType", itemType);
            o.put("recordType", recordType);
            o.put("firstItem", firstItem);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public static ExperienceItem fromJson(String json) {
        ExperienceItem item = new ExperienceItem();
        try {
            JSONObject o = new JSONObject(json);
            item.id = o.optInt("id");
            item.description = o.optString("description", "");
            item.organization = o.optString("organization", "");
            item.type = o.optString("type", "");
            item.experienceType = o.optString("experienceType", "");
            item.category = o.optString("category", "");
            item.detailsKey = o.optString("detailsKey", "");
            item.location = o.optString("location", "");
            JSONObject locationMapJson = o.optJSONObject("locationMap");
            if (locationMapJson != null) {
                for (Iterator<String> keys = locationMapJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    item.locationMap.put(key, locationMapJson.optString(key));
                }
            }
            item.displayLocation = o.optString("displayLocation", "");
            item.startDate = o.optString("startDate", "");
            item.endDate = o.optString("endDate", "");
            item.startDateDisplay = o.optString("startDateDisplay", "");
            item.endDateDisplay = o.optString("endDateDisplay", "");
            item.onGoing = o.optBoolean("onGoing", false);
            item.workFromHome = o.optBoolean("workFromHome", false);
            item.editable = o.optBoolean("editable", true);
            item.profile = o.optString("profile", "");
            item.link = o.optString("link", "");
            item.marker = o.optString("marker", "");
            item.otherType = o.optString("otherType", "");
            item.itemType = o.optString("itemType", "");
            item.recordType = o.optString("recordType", "");
            item.firstItem = o.optBoolean("firstItem", false);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return item;
    }
}
