package app.model.listitem;

/**
 * Each subclass returns a fixed view type constant and an id.
 */
abstract public class ListItem {

    /**
     * Return the type of this ListItem.
     * @return The type of this ListItem.
     */
    abstract public int getViewType();

    /**
     * Returns the ID of this ListItem.
     * @return The identification of this ListItem.
     */
    abstract public String getId();
}
