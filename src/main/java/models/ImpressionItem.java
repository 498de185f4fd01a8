package models;

/**
 * How long (ms) a listing (internship or job id) stayed on screen.
 */
public class ImpressionItem {
    private final String id;
    private final long duration;

    public ImpressionItem(String id, long duration) {
        this.id = id;
        this.duration = duration;
    }

    public String getId() { return id; }
    public long getDuration() { return duration; }
}
