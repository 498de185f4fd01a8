/*
 * Detail-list row holding one subtitle text, with view type 838.
 */
package renralio;

public class SubtitleRow extends DetailRow {
    public String text;

    @Override
    public int viewType() { return 838; }
}
