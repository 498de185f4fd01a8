/*
 * Detail-list row holding one heading text; its view type is 365.
 */
package renralio;

public class HeadingRow extends DetailRow {
    public String text;

    @Override
    public int viewType() { return 365; }
}
