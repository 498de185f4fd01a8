/*
 * Detail-list row holding a single label text, with view type 506.
 */
package renralio;

public class LabelRow extends DetailRow {
    public String text;

    @Override
    public int viewType() { return 506; }
}
