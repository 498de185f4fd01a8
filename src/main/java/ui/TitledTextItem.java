/*
 * Row model pairing a title with text, reporting view type 982.
 */
package ui;

public class TitledTextItem  extends ListItem {
    public String title;
    public String text;

    @Override
    public int viewType() {
        return 982;
    }
}
