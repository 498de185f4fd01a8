/*
 * Base for dashboard rows; each subclass returns a fixed constant that selects its row layout.
 */
package app.dashboard.items;

public abstract class ListItem {

    public abstract int viewType();
}
