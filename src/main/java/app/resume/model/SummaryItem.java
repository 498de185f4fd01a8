/*
 * Row model that holds a single summary string for display.
 */
package app.resume.model;

public class SummaryItem extends ResumeItem {

    public String summary;

    @Override
    public int getItemViewType() {
        return SUMMARY_MODEL;
    }
}
