/*
 * Detail-list row holding the internship title string, with its own view type.
 */
package app.internship.detail3;

public class InternshipTitleItem extends InternshipDetailItem {
    public String title;

    @Override
    public int getViewType() {
        return 507;
    }

}
