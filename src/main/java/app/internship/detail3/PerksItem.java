/*
 * Detail-list row holding the perks as a list of strings, with its own view type.
 */
package app.internship.detail3;

import java.util.List;

public class PerksItem extends InternshipDetailItem {
    public List<String> perks;

    @Override
    public int getViewType() {
        return 294;
    }
}
