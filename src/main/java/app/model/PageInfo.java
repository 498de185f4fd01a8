/*
 * Holds paging state as a string cursor, an int page and count, and a title and subtitle. Setters
 * accept any value without checks, and only title and page have getters, so the other fields are
 * read directly.
 */
package app.model;

public class PageInfo {

    public String cursor;
    public String title;
    public String subtitle;
    public int page;
    public int count;

    public PageInfo() {

    }

    public String getTitle() {
        return title;
    }

    public int getPage() {
        return page;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

}
