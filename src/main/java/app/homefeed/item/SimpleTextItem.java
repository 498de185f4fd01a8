/*
 * List entry with a position, title and count, view type 144.
 */
package app.homefeed.item;

public class SimpleTextItem extends ListItem {

    public int position;
    public String title;
    public int count;

    @Override
    public int getViewType() {
        return 144;
    }
}
