package app.model;

/** A recommended training shown after applying: its name (the row title), caption and link. */
public class TrainingItem {
    private String name;
    private String caption;
    private String url;

    public void setName(String name) {
        this.name = name;
    }

    /** The row title is the training's name. */
    public String getTitle() {
        return name;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
