/*
 * Detail-list row holding one note text, with view type 556.
 */
package renralio;

public class NoteRow extends DetailRow {
    public String text;

    @Override
    public int viewType() { return 556; }
}
