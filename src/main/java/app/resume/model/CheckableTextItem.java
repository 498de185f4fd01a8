/*
 * Row model that holds one line of text and whether it is currently selected.
 */
package app.resume.model;

public class CheckableTextItem extends ResumeItem {

    public String text;
    /**
     * New items start unselected until something sets this flag.
     */
    public boolean selected = false;

    @Override
    public int getItemViewType() {
        return CHECKABLE_TEXT_MODEL;
    }
}
