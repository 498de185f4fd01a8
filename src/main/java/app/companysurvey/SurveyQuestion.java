package app.companysurvey;

import java.util.ArrayList;

/** One question of a company-experience survey. */
public class SurveyQuestion {
    private int id;
    private String text;
    private String type;
    private String placeholder;
    private boolean required;
    private ArrayList<SurveyOption> options = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionId(int questionId) {
        this.id = questionId;
    }

    public String getText() {
        return text;
    }

    public void setQuestion(String question) {
        this.text = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public ArrayList<SurveyOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<SurveyOption> options) {
        this.options = options;
    }
}
