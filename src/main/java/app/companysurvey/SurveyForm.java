package app.companysurvey;

import java.util.ArrayList;

/** The company-experience survey form the dashboard offers for an application. */
public class SurveyForm {
    private int formId;
    private int version;
    private int applicationId;
    private String title;
    private String description;
    private String company;
    private String profile;
    private ArrayList<SurveyQuestion> questions = new ArrayList<>();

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

    public ArrayList<SurveyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
