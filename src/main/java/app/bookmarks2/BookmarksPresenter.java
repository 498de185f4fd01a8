/*
 * Presenter contract for the bookmarks list: paging, refresh, and the row actions the fragment
 * forwards by position.
 */
package app.bookmarks2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.MvpPresenter;

public interface BookmarksPresenter extends MvpPresenter<BookmarksView> {
    void reloadBookmarks(boolean animate);

    void easyApply(int position);

    void onScrolled(int dx, int dy, LinearLayoutManager manager);

    void onRefresh();

    void openJobDetail(int position);

    void removeBookmark(int position);

    void start();
}
