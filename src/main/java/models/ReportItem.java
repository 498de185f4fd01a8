package models;

/**
 * A report an employer made on one of the student's applications, shown on the rating home.
 * Its id is the application-reporting-reason id the contest screen takes. When the student may
 * contest it, the action text carries the "here" link that opens the contest form.
 */
public class ReportItem {

    private String id;
    private String applicationId;
    private String reportedOn;
    private String reportedBy;
    private String reason;
    private String message;
    private boolean studentCanContest;
    private String profile;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportingReasonId() {
        return id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getReportedOnDate() {
        return reportedOn;
    }

    public void setReportedOn(String reportedOn) {
        this.reportedOn = reportedOn;
    }

    public String getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(String reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStudentCanContest(boolean studentCanContest) {
        this.studentCanContest = studentCanContest;
    }

    public boolean hasLink() {
        return studentCanContest;
    }

    public String getAction() {
        return studentCanContest ? "Click here to contest this report" : "";
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProfileType() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
