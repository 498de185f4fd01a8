package app.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the more-options and navigation menus: the text shown, the screen tag it opens and
 * its icon. The label is the title text.
 */
public class MenuItemModel {

    private String title;
    private String tag;
    private Drawable icon;

    public MenuItemModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
