package app.model;

import category.CategoryItem;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of the legacy jobs list (app.ui.JobsFragment / JobSearchAdapter): a job or internship card,
 * or a special row (native ad, end message, separator, recommended categories) told apart by its id.
 * The impression tracker reads the listing id whose impression is reported.
 */
public class InternshipListing {
    private String id;
    private String displayId;
    private String employmentType = "";
    private String jobTitle, profileName, companyName, companyUrl, companyLogo, url;
    private String type = "", internshipType, expiringIn, applicationDeadline;
    private String salary, stipend, salaryTooltip = "", experienceText, startDate, duration;
    private String postedByLabel, postedByLabelType, extraLabelValue, ppoLabelValue;
    private String applicationStatusMessage, message, sourceUrl, internshipKey;
    private boolean workFromHome, premium, premiumInternship, eligibleForEasyApply, startDateFlexible;
    private boolean toShowExtraLabel, ppo, toShowCardMessage, applicationStatusVisible;
    private int position, internshipPosition;
    private String[] locationNames = new String[0];
    private ArrayList<String> labelsAppInCard = new ArrayList<>();
    private JSONArray labels = new JSONArray();
    private String html, adType;
    private boolean separator, separatorFlag;
    private String heading, content;
    private int clickStartPosition, clickEndPosition;
    private ArrayList<CategoryItem> recommendedCategories = new ArrayList<>();

    public String getListingId() { return id; }
    public String getRowId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSectionId() { return displayId; }
    public void setDisplayId(String displayId) { this.displayId = displayId; }
    public String getEmploymentType() { return employmentType; }
    public String getListingType() { return employmentType; }
    public void setEmploymentType(String employmentType) { this.employmentType = employmentType; }

    public String getJobTitle() { return jobTitle; }
    public void setJobTitle(String jobTitle) { this.jobTitle = jobTitle; }
    public String getInternshipTitle() { return profileName; }
    public void setProfileName(String profileName) { this.profileName = profileName; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    /** The company page url; the card's company name carries it as its tag. */
    public String getCompanyId() { return companyUrl; }
    public void setCompanyUrl(String companyUrl) { this.companyUrl = companyUrl; }
    public String getCompanyLogo() { return companyLogo; }
    public void setCompanyLogo(String companyLogo) { this.companyLogo = companyLogo; }
    public String getDetailsUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean isWorkFromHome() { return workFromHome; }
    public void setWorkFromHome(boolean workFromHome) { this.workFromHome = workFromHome; }
    /** The job's "type" ("virtual" for remote jobs). */
    public String getWorkMode() { return type; }
    public void setType(String type) { this.type = type; }
    public void setInternshipType(String internshipType) { this.internshipType = internshipType; }
    public void setExpiringIn(String expiringIn) { this.expiringIn = expiringIn; }
    public void setApplicationDeadline(String applicationDeadline) { this.applicationDeadline = applicationDeadline; }
    public String getSalary() { return salary; }
    public void setSalary(String salary) { this.salary = salary; }
    public String getStipend() { return stipend; }
    public void setStipend(String stipend) { this.stipend = stipend; }
    public String getStipendTooltip() { return salaryTooltip; }
    public void setSalaryTooltip(String salaryTooltip) { this.salaryTooltip = salaryTooltip; }
    public String getExperience() { return experienceText; }
    public void setExperienceText(String experienceText) { this.experienceText = experienceText; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public void setStartDateFlexible(boolean startDateFlexible) { this.startDateFlexible = startDateFlexible; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getPostedByText() { return postedByLabel; }
    public void setPostedByLabel(String postedByLabel) { this.postedByLabel = postedByLabel; }
    /** success, info or inactive: picks the posted-by label's background. */
    public String getStatus() { return postedByLabelType; }
    public void setPostedByLabelType(String postedByLabelType) { this.postedByLabelType = postedByLabelType; }
    public boolean isActivelyHiring() { return premium; }
    public void setPremium(boolean premium) { this.premium = premium; }
    public boolean isFeatured() { return premiumInternship; }
    public void setPremiumInternship(boolean premiumInternship) { this.premiumInternship = premiumInternship; }
    public boolean isEasyApplyAvailable() { return eligibleForEasyApply; }
    public void setEligibleForEasyApply(boolean eligible) { this.eligibleForEasyApply = eligible; }
    public void setToShowExtraLabel(boolean toShowExtraLabel) { this.toShowExtraLabel = toShowExtraLabel; }
    public void setExtraLabelValue(String extraLabelValue) { this.extraLabelValue = extraLabelValue; }
    public void setPpo(boolean ppo) { this.ppo = ppo; }
    public void setPpoLabelValue(String ppoLabelValue) { this.ppoLabelValue = ppoLabelValue; }
    public void setLabels(JSONArray labels) { this.labels = labels == null ? new JSONArray() : labels; }
    public boolean isEarlyApplicant() { return Internship.hasLabel(labels, "early_applicant"); }
    public String getEarlyApplicantText() { return Internship.labelText(labels, "early_applicant"); }
    public ArrayList<String> getTags() { return labelsAppInCard; }
    public void setLabelsAppInCard(ArrayList<String> labelsAppInCard) { this.labelsAppInCard = labelsAppInCard; }
    public void setApplicationStatusMessage(String message) { this.applicationStatusMessage = message; }
    public void setApplicationStatusVisible(boolean visible) { this.applicationStatusVisible = visible; }
    public boolean hasAdditionalMessage() { return toShowCardMessage; }
    public void setToShowCardMessage(boolean toShowCardMessage) { this.toShowCardMessage = toShowCardMessage; }
    public String getAdditionalMessageHtml() { return message; }
    public void setMessage(String message) { this.message = message; }
    /** The server page the job card came from, and its search url. */
    public int getPageNumber() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getJobUrl() { return sourceUrl; }
    public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
    public int getInternshipPageNumber() { return internshipPosition; }
    public void setInternshipPosition(int internshipPosition) { this.internshipPosition = internshipPosition; }
    public String getInternshipUrl() { return internshipKey; }
    public void setInternshipKey(String internshipKey) { this.internshipKey = internshipKey; }
    public List<String> getLocations() { return Arrays.asList(locationNames); }
    public void setLocationNames(String[] locationNames) { this.locationNames = locationNames; }

    public String getAdHtml() { return html; }
    public void setHtml(String html) { this.html = html; }
    /** The ad type; the ad row logs "<adType>_click" when tapped. */
    public String getTrackingName() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public boolean hasLinkSpan() { return separator; }
    public void setSeparator(boolean separator) { this.separator = separator; }
    public boolean isSeparatorVisible() { return separatorFlag; }
    public void setSeparatorFlag(boolean separatorFlag) { this.separatorFlag = separatorFlag; }
    public String getHeadingText() { return heading; }
    public void setHeading(String heading) { this.heading = heading; }
    public String getContentText() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getLinkStart() { return clickStartPosition; }
    public void setClickStartPosition(int clickStartPosition) { this.clickStartPosition = clickStartPosition; }
    public int getLinkEnd() { return clickEndPosition; }
    public void setClickEndPosition(int clickEndPosition) { this.clickEndPosition = clickEndPosition; }
    public ArrayList<CategoryItem> getSimilarCategories() { return recommendedCategories; }
    public void setRecommendedCategories(ArrayList<CategoryItem> categories) { this.recommendedCategories = categories; }
}
