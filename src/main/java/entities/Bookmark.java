package entities;

/**
 * A bookmarked listing: its id and the detail response saved with it (JSON text).
 */
public class Bookmark {
    private final int internshipId;
    private final String detailResponse;

    public Bookmark(int internshipId, String detailResponse) {
        this.internshipId = internshipId;
        this.detailResponse = detailResponse;
    }

    public int getInternshipId() { return internshipId; }
    public int getItemId() { return internshipId; }
    public String getDetailResponse() { return detailResponse; }
    public String getData() { return detailResponse; }
    public String getJson() { return detailResponse; }
}
