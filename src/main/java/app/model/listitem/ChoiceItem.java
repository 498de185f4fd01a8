/*
 * List row for a selectable option with a label, hint and selected flag; its id is the id field.
 */
package app.model.listitem;

public class ChoiceItem extends ListItem {

    public String id;
    public String label;
    public String hint;
    public boolean selected;

    @Override
    public int getViewType() {
        return 362;
    }

    @Override
    public String getId() {
        return id;
    }
}
