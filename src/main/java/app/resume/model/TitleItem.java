/*
 * Row model that holds a single title string for display.
 */
package app.resume.model;

public class TitleItem extends ResumeItem {

    public String title;

    @Override
    public int getItemViewType() {
        return TITLE_MODEL;
    }
}
