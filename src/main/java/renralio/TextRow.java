/*
 * Detail-list row holding one plain text, with view type 659.
 */
package renralio;

public class TextRow extends DetailRow {
    public String text;

    @Override
    public int viewType() { return 659; }
}
