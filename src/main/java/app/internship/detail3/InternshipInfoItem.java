/*
 * Detail-list row holding start date, stipend and duration strings under one view type.
 */
package app.internship.detail3;

public class InternshipInfoItem extends InternshipDetailItem {
    public String startDate;
    public String stipend;
    public String duration;

    @Override
    public int getViewType() {
        return 97;
    }
}
