/*
 * Row model with title, subtitle and position, reporting view type 266.
 */
package ui;

public class LabeledTextItem extends ListItem {
    public String title;
    public String subtitle;
    public int position;

    @Override
    public int viewType() {
        return 266;
    }

}
