package app.forms;

import java.util.ArrayList;

/** One question of a hired-experience survey; its type names the layout the survey sheet builds for it. */
public class FormQuestion {
    private int id;
    private String text;
    private String layoutType;
    private String placeholder;
    private boolean required;
    private ArrayList<FormOption> options;

    public FormQuestion() {
    }

    public FormQuestion(int id, String text, String layoutType, ArrayList<FormOption> options) {
        this.id = id;
        this.text = text;
        this.layoutType = layoutType;
        this.options = options;
    }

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

    public String getLayoutType() {
        return layoutType;
    }

    public void setType(String type) {
        this.layoutType = type;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public ArrayList<FormOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<FormOption> options) {
        this.options = options;
    }
}
