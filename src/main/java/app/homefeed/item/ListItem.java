package app.homefeed.item;

/**
 * Base for home feed rows; each subclass returns its own constant view type.
 */
public abstract class ListItem {

    /**
     * Returns an integer representing the specific view type for this item.
     *
     * @return view type identifier for this item
     */
    public abstract int getViewType();
}
