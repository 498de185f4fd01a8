/*
 * Row model holding one text string, reporting view type 913.
 */
package ui;

public class SingleTextItem extends ListItem {
    public String text;

    @Override
    public int viewType() {
        return 913;
    }
}
