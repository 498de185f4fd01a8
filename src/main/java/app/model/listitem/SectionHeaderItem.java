/*
 * Header row with a title, subtitle and note; the title doubles as the id, so headers with equal
 * titles share one id.
 */
package app.model.listitem;

public class SectionHeaderItem extends ListItem {

    public String title;
    public String subtitle;
    public String note;

    @Override
    public int getViewType() {
        return 543;
    }

    @Override
    public String getId() {
        return title;
    }
}
