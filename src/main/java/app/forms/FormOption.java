package app.forms;

/** One answer option of a hired-experience survey question. */
public class FormOption {
    private int id;
    private String text;

    public FormOption() {
    }

    public FormOption(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionId(int optionId) {
        this.id = optionId;
    }

    public String getText() {
        return text;
    }

    public void setOption(String option) {
        this.text = option;
    }

    public void setLabel(String label) {
        this.text = label;
    }
}
