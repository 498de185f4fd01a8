/*
 * Dashboard row with a heading, description, image URL and call-to-action text.
 */
package app.dashboard.items;

public class DetailsItem extends ListItem {

    public String heading;
    public String description;
    public String imageUrl;
    public String ctaText;

    @Override
    public int viewType() {
        return 641;
    }
}
