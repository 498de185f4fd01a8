package chatdata;

/**
 * A job or internship invitation shown in a chat message.
 */
public class InvitationData {
    private String message;
    private String time;
    private String company;
    private String jobTitle;
    private String location;
    private String salary;
    private String experience;
    private String employmentType;
    private String duration;
    private String internshipSlug;
    private String detailTag;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInternshipSlug() {
        return internshipSlug;
    }

    public void setInternshipSlug(String internshipSlug) {
        this.internshipSlug = internshipSlug;
    }

    public String getDetailTag() {
        return detailTag;
    }

    public void setDetailTag(String detailTag) {
        this.detailTag = detailTag;
    }
}
