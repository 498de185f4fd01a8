/*
 * Row model with no data, used only to place a divider in the list.
 */
package app.resume.model;

public class DividerItem extends ResumeItem {

    @Override
    public int getItemViewType() {
        return DIVIDER_MODEL;
    }
}
