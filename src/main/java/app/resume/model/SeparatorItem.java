/*
 * Row model with no data, used only to mark a separator row.
 */
package app.resume.model;

public class SeparatorItem extends ResumeItem {

    @Override
    public int getItemViewType() {
        return SEPARATOR_MODEL;
    }
}
