/*
 * Detail-list row holding a single heading string, with its own view type.
 */
package app.internship.detail3;

public class HeadingItem extends InternshipDetailItem {
    public String heading;

    @Override
    public int getViewType() {
        return 556;
    }

}
