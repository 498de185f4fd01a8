/*
 * Detail-list row holding primary, secondary and tertiary texts, with view type 485.
 */
package renralio;

public class TextTripleRow extends DetailRow {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    @Override
    public int viewType() { return 485; }
}
