/*
 * Row model with no data; its view type marks an empty placeholder row.
 */
package app.resume.model;

public class EmptyItem extends ResumeItem {

    @Override
    public int getItemViewType() {
        return EMPTY_MODEL;
    }
}
