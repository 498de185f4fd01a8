/*
 * Row model that holds a single description string for display.
 */
package app.resume.model;

public class TextItem extends ResumeItem {

    public String description;

    @Override
    public int getItemViewType() {
        return TEXT_MODEL;
    }
}
