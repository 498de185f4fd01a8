/*
 * List entry with heading, subheading, action label, priority and a highlighted flag (default
 * false), view type 21.
 */
package app.homefeed.item;

public class PromoItem extends ListItem {
    public String heading;
    public String subheading;
    public String actionLabel;
    public int priority;
    public boolean highlighted = false;

        @Override
        public int getViewType () {
            return 21;
        }
    }
