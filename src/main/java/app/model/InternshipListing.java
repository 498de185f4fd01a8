package app.model;

/**
 * A job listing row of the legacy jobs list (app.ui.JobsFragment / JobListAdapter2), as the
 * impression tracker reads it: the listing id whose impression is reported.
 */
public class InternshipListing {
    private String id;

    public String getListingId() { return id; }
    public void setId(String id) { this.id = id; }
}
