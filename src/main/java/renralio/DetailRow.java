/*
 * Base of the detail-list rows; each subclass reports a fixed integer view type.
 */
package renralio;

public abstract class DetailRow {
    public abstract int viewType();
}
