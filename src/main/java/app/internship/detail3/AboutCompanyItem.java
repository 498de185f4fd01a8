/*
 * Detail-list row holding the about-company text, with its own fixed view type.
 */
package app.internship.detail3;

public class AboutCompanyItem extends InternshipDetailItem {
    public String aboutCompany;

    @Override
    public int getViewType() {
        return 566;
    }
}
