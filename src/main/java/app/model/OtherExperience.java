package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A training, project or position of responsibility entry of the legacy resume and experience screens.
 * toJson/fromJson carry it between screens as a JSON string.
 */
public class OtherExperience {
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
    private String title = "";
    private String projectLink = "";
    private String subtype = "";
    private String kind = "";
    private String training = "";
    private String trainingName = "";
    private boolean online;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getProjectLink() {
        return projectLink;
    }

    public void setProjectLink(String value) {
        this.projectLink = value;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String value) {
        this.subtype = value;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    public String getSection() {
        return kind;
    }

    public String getCategory() {
        return category;
    }

    public void setEditable(boolean value) {
        this.editable = value;
    }

    public String getTraining() {
        return training;
    }

    public void setTraining(String value) {
        this.training = value;
    }

    public String getCourse() {
        return training;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setTrainingName(String value) {
        this.trainingName = value;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        this.online = value;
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
            o.put("title", title);
            o.put("projectLink", projectLink);
            o.put("subtype", subtype);
            o.put("kind", kind);
            o.put("training", training);
            o.put("trainingName", trainingName);
            o.put("online", online);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public static OtherExperience fromJson(String json) {
        OtherExperience item = new OtherExperience();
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
            item.title = o.optString("title", "");
            item.projectLink = o.optString("projectLink", "");
            item.subtype = o.optString("subtype", "");
            item.kind = o.optString("kind", "");
            item.training = o.optString("training", "");
            item.trainingName = o.optString("trainingName", "");
            item.online = o.optBoolean("online", false);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return item;
    }
}
