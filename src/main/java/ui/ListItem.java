/*
 * Base row model; each subclass returns its own fixed viewType number.
 */
package ui;

public abstract class ListItem {
    public abstract int viewType();

}
