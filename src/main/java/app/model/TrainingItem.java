package app.model;

/** A training recommended on a submitted application (name, caption and link). */
public class TrainingItem {
    private String name;
    private String caption;
    private String url;

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
