/*
 * Detail-list row holding a plain description string, with its own view type.
 */
package app.internship.detail3;

public class DescriptionItem extends InternshipDetailItem {
    public String description;

    @Override
    public int getViewType() {
        return 949;
    }

}
