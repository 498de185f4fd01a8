package app.model;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * One job row of the similar-jobs list (SimilarJobListFragment / JobListAdapter). Special id "-1"
 * marks the end-of-results row, whose text is shown as HTML.
 */
public class JobListing {
    private String id = "";
    private String specialId;
    private String title = "";
    private String companyName = "";
    private String companyLogo = "";
    private String companyUrl = "";
    private String jobType = "";
    private String expiringIn = "";
    private String salary = "";
    private String salaryTooltip = "";
    private String postedByLabel = "";
    private String postedByLabelType = "";
    private String experienceText = "";
    private String applicationDeadline = "";
    private String url = "";
    private String ppoLabel = "";
    private String labelsApp = "";
    private String applicationStatusMessage = "";
    private String endOfResultMessage = "";
    private boolean premium;
    private boolean easyApply;
    private boolean ppo;
    private boolean toShowApplicationStatus;
    private String[] locationNames = new String[0];
    private JSONArray labels = new JSONArray();
    private ArrayList<String> labelsAppInCard = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /** "-1" for the end-of-results row, else null. */
    public String getJobId() { return specialId; }
    public void setSpecialId(String specialId) { this.specialId = specialId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyLogo() { return companyLogo; }
    public void setCompanyLogo(String companyLogo) { this.companyLogo = companyLogo; }
    public String getCompanyUrl() { return companyUrl; }
    public void setCompanyUrl(String companyUrl) { this.companyUrl = companyUrl; }
    /** The job's type ("virtual" for work from home). */
    public String getLocationType() { return jobType == null ? "" : jobType; }
    public void setJobType(String jobType) { this.jobType = jobType; }
    public void setExpiringIn(String expiringIn) { this.expiringIn = expiringIn; }
    public String getSalary() { return salary; }
    public void setSalary(String salary) { this.salary = salary; }
    public String getStipendTooltip() { return salaryTooltip; }
    public void setSalaryTooltip(String salaryTooltip) { this.salaryTooltip = salaryTooltip; }
    public String getPostedByText() { return postedByLabel; }
    public void setPostedByLabel(String postedByLabel) { this.postedByLabel = postedByLabel; }
    public String getPostedByStatus() { return postedByLabelType; }
    public void setPostedByLabelType(String postedByLabelType) { this.postedByLabelType = postedByLabelType; }
    public String getExperience() { return experienceText; }
    public void setExperienceText(String experienceText) { this.experienceText = experienceText; }
    public void setApplicationDeadline(String applicationDeadline) { this.applicationDeadline = applicationDeadline; }
    public String getDetailsUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public void setPpo(boolean ppo) { this.ppo = ppo; }
    public void setPpoLabel(String ppoLabel) { this.ppoLabel = ppoLabel; }
    public void setPremium(boolean premium) { this.premium = premium; }
    public boolean isEasyApply() { return easyApply; }
    public void setEasyApply(boolean easyApply) { this.easyApply = easyApply; }
    public String[] getLocations() { return locationNames; }
    public void setLocationNames(String[] locationNames) { this.locationNames = locationNames; }
    public void setLabels(JSONArray labels) { this.labels = labels == null ? new JSONArray() : labels; }
    public void setLabelsApp(String labelsApp) { this.labelsApp = labelsApp; }
    public ArrayList<String> getTags() { return labelsAppInCard; }
    public void setLabelsAppInCard(ArrayList<String> labelsAppInCard) { this.labelsAppInCard = labelsAppInCard; }
    public void setApplicationStatusMessage(String message) { this.applicationStatusMessage = message; }
    public void setToShowApplicationStatus(boolean show) { this.toShowApplicationStatus = show; }
    public String getHtmlContent() { return endOfResultMessage; }
    public void setEndOfResultMessage(String endOfResultMessage) { this.endOfResultMessage = endOfResultMessage; }
    public boolean isActivelyHiring() { return Internship.hasLabel(labels, "actively_hiring"); }
    public boolean isEarlyApplicant() { return Internship.hasLabel(labels, "early_applicant"); }
    public String getEarlyApplicantText() { return Internship.labelText(labels, "early_applicant"); }
}
