package app.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One internship (or job) row of the similar-internships list, filled from the server's
 * internship meta by SimilarInternshipsPresenter. Item type "-1" marks the end-of-results row, whose text is
 * shown as HTML.
 */
public class Internship {
    private String id = "";
    private String itemType;
    private String specialType;
    private String profileName = "";
    private String companyName = "";
    private String companyUrl = "";
    private String companyLogo = "";
    private String url = "";
    private String startDate = "";
    private String duration = "";
    private String stipend = "";
    private String stipendTooltip = "";
    private String expiringIn = "";
    private String applicationDeadline = "";
    private String postedByLabel = "";
    private String postedByLabelType = "";
    private String ppoLabelValue = "";
    private String internshipType = "";
    private String jobInfo = "";
    private String applicationStatusMessage = "";
    private String endOfResultMessage = "";
    private boolean workFromHome;
    private boolean partTime;
    private boolean ppo;
    private boolean premiumInternship;
    private boolean eligibleForEasyApply;
    private boolean startDateFlexible;
    private boolean showApplicationStatus;
    private String[] locationNames = new String[0];
    private JSONArray labels = new JSONArray();
    private ArrayList<String> labelsAppInCard = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /** The item type ("-1" for the end-of-results row), or null for an ordinary row. */
    public String getListingId() { return itemType; }
    public void setItemType(String itemType) { this.itemType = itemType; }
    public void setSpecialType(String specialType) { this.specialType = specialType; }
    public String getTitle() { return profileName; }
    public void setProfileName(String profileName) { this.profileName = profileName; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyPageUrl() { return companyUrl; }
    public String getCompanyProfileUrl() { return companyUrl == null ? "" : companyUrl; }
    public void setCompanyUrl(String companyUrl) { this.companyUrl = companyUrl; }
    public String getLogo() { return companyLogo; }
    public void setCompanyLogo(String companyLogo) { this.companyLogo = companyLogo; }
    public String getDetailUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getStipend() { return stipend; }
    public void setStipend(String stipend) { this.stipend = stipend; }
    public String getStipendTooltip() { return stipendTooltip; }
    public void setStipendTooltip(String stipendTooltip) { this.stipendTooltip = stipendTooltip; }
    public void setExpiringIn(String expiringIn) { this.expiringIn = expiringIn; }
    public void setApplicationDeadline(String applicationDeadline) { this.applicationDeadline = applicationDeadline; }
    public void setPostedByLabel(String postedByLabel) { this.postedByLabel = postedByLabel; }
    public void setPostedByLabelType(String postedByLabelType) { this.postedByLabelType = postedByLabelType; }
    public void setPpo(boolean ppo) { this.ppo = ppo; }
    public void setPpoLabelValue(String ppoLabelValue) { this.ppoLabelValue = ppoLabelValue; }
    public void setPremiumInternship(boolean premiumInternship) { this.premiumInternship = premiumInternship; }
    public boolean isEasyApply() { return eligibleForEasyApply; }
    public void setEligibleForEasyApply(boolean eligible) { this.eligibleForEasyApply = eligible; }
    public void setStartDateFlexible(boolean startDateFlexible) { this.startDateFlexible = startDateFlexible; }
    public void setPartTime(boolean partTime) { this.partTime = partTime; }
    public void setInternshipType(String internshipType) { this.internshipType = internshipType; }
    public void setJobInfo(String jobInfo) { this.jobInfo = jobInfo; }
    public boolean isWorkFromHome() { return workFromHome; }
    public void setWorkFromHome(boolean workFromHome) { this.workFromHome = workFromHome; }
    /** "virtual" for a remote posting. */
    public String getWorkMode() { return workFromHome || "virtual".equalsIgnoreCase(internshipType) ? "virtual" : internshipType; }
    public String[] getLocations() { return locationNames; }
    public void setLocationNames(String[] locationNames) { this.locationNames = locationNames; }
    public void setLabels(JSONArray labels) { this.labels = labels == null ? new JSONArray() : labels; }
    public ArrayList<String> getTags() { return labelsAppInCard; }
    public void setLabelsAppInCard(ArrayList<String> labelsAppInCard) { this.labelsAppInCard = labelsAppInCard; }
    public void setApplicationStatusMessage(String message) { this.applicationStatusMessage = message; }
    public void setShowApplicationStatus(boolean show) { this.showApplicationStatus = show; }
    /** The end-of-results message, shown as HTML for the "-1" row. */
    public String getHtmlContent() { return endOfResultMessage; }
    public void setEndOfResultMessage(String endOfResultMessage) { this.endOfResultMessage = endOfResultMessage; }
    public boolean isActivelyHiring() { return hasLabel(labels, "actively_hiring"); }
    public boolean isEarlyApplicant() { return hasLabel(labels, "early_applicant"); }
    public String getEarlyApplicantText() { return labelText(labels, "early_applicant"); }

    /** A label of the server's "labels" array: a plain string, or {"label_value": [...], "label_mobile": [...]}. */
    static boolean hasLabel(JSONArray labels, String value) {
        return labelText(labels, value) != null;
    }

    static String labelText(JSONArray labels, String value) {
        if (labels == null) return null;
        for (int i = 0; i < labels.length(); i++) {
            Object o = labels.opt(i);
            if (o instanceof JSONObject) {
                JSONObject label = (JSONObject) o;
                JSONArray values = label.optJSONArray("label_value");
                if (values == null) values = new JSONArray().put(label.optString("label_value"));
                for (int k = 0; k < values.length(); k++) {
                    if (value.equalsIgnoreCase(values.optString(k))) {
                        JSONArray texts = label.optJSONArray("label_mobile");
                        return texts != null ? texts.optString(k, "") : label.optString("label_mobile", "");
                    }
                }
            } else if (o != null && value.equalsIgnoreCase(o.toString())) {
                return "";
            }
        }
        return null;
    }
}
