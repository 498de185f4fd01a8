/*
 * Dashboard row with title, subtitle, link, button text, an enabled flag and extra values in a
 * Bundle.
 */
package app.dashboard.items;

import android.os.Bundle;

public class NavigationItem extends ListItem {

    public Bundle extras;
    public String title;
    public String subtitle;
    public String link;
    public boolean isEnabled;
    public String buttonText;

    @Override
    public int viewType() {
        return 284;
    }
}
