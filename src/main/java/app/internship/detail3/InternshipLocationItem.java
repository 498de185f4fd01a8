/*
 * Detail-list row holding a single location string, with its own view type.
 */
package app.internship.detail3;

public class InternshipLocationItem extends InternshipDetailItem {
    public String location;

    @Override
    public int getViewType() {
        return 707;
    }
}
