/*
 * Plain text row whose text also serves as its id.
 */
package app.model.listitem;

public class TextItem extends ListItem {

    public String text;

    @Override
    public int getViewType() {
        return 98;
    }

    @Override
    public String getId() {
        return text;
    }
}
