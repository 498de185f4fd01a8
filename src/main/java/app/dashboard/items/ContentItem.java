/*
 * Dashboard row wrapping one Contact under a fixed view type.
 */
package app.dashboard.items;

import app.model.Contact;

public class ContentItem extends ListItem {

    public Contact contentItem;

    @Override
    public int viewType() {
        return 96;
    }
}
