/*
 * Describes one help-center entry by title, URL, icon, category and an int sortOrder that starts
 * at 0; the class itself never compares or orders entries, so any sorting by sortOrder is up to
 * callers.
 */
package app.model;

import java.io.Serializable;

public class HelpCenterCategory implements Serializable {

    public String title;
    public String url;
    public String icon;
    public int sortOrder;
    public String category;

    public HelpCenterCategory() {

    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getCategory() {
        return category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Any int is stored as given, including negative or repeated values; there is no range check.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
