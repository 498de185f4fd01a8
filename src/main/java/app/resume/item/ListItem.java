package app.resume.item;

/** A row of the experience list; getType() is the adapter's view type for the row's holder. */
public abstract class ListItem {
    public abstract int getType();
}
