package entities;

/**
 * A bookmark kept offline in the "bookmarks" table: the internship (or job) id and the detail
 * response serialized as JSON text.
 */
public class Bookmark {
    private final int internshipId;
    private final String detailResponse;

    public Bookmark(int internshipId, String detailResponse) {
        this.internshipId = internshipId;
        this.detailResponse = detailResponse;
    }

    public int getInternshipId() { return internshipId; }
    public String getDetailResponse() { return detailResponse; }
    /** The stored detail response (JSON text). */
    public String getData() { return detailResponse; }
    public String getJson() { return detailResponse; }
}
