package app.model;

/**
 * A training advertised on the dashboard: its name (the heading), caption (the description),
 * duration, link and logo image.
 */
public class TrainingAd {
    private String name = "";
    private String caption = "";
    private String duration = "";
    private String url = "";
    private String image = "";

    public void setName(String name) { this.name = name; }
    public String getHeading() { return name; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getDescription() { return caption; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getDuration() { return duration; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public void setImage(String image) { this.image = image; }
    public String getLogoUrl() { return image; }
}
