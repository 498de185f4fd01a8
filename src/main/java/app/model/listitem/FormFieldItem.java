/*
 * List row describing a form field's label, hint, required flag and length bounds, with a fixed
 * view type and an id taken from id.
 */
package app.model.listitem;

public class FormFieldItem extends ListItem {

    public String id;
    public String label;
    public String hint;
    public boolean required;
    public int maxLength;
    public int minLength;

    @Override
    public int getViewType() {
        return 60;
    }

    @Override
    public String getId() {
        return id;
    }
}
