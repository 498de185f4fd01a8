package app.companysurvey;

/** One answer option of a company-experience survey question (a star for rating questions). */
public class SurveyOption {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionId(int optionId) {
        this.id = optionId;
    }

    public String getValue() {
        return value;
    }

    public void setOption(String option) {
        this.value = option;
    }

    public void setLabel(String label) {
        this.value = label;
    }
}
