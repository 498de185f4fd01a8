/*
 * Detail-list row holding a list of strings, with view type 539.
 */
package renralio;

import java.util.List;

public class ListRow extends DetailRow {
    public List<String> items;

    @Override
    public int viewType() { return 539; }
}
