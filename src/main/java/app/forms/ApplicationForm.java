package app.forms;

import java.util.ArrayList;

/** The hired-experience survey form the dashboard offers for an application. */
public class ApplicationForm {
    private int formId;
    private int version;
    private int applicationId;
    private String title;
    private String description;
    private String company;
    private String profile;
    private ArrayList<FormQuestion> questions = new ArrayList<>();

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompanyName() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public ArrayList<FormQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<FormQuestion> questions) {
        this.questions = questions;
    }
}
