/*
 * Base for the internship detail rows; each subclass shown returns a distinct constant from
 * getViewType.
 */
package app.internship.detail3;

public abstract class InternshipDetailItem {
    public abstract int getViewType();
}
