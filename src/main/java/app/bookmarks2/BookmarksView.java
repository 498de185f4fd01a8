/*
 * Callbacks the presenter uses to drive the list screen. showBookmarks hands over the presenter's
 * own list, and addLoadingItem and removeItemAt report indexes into that list after the presenter
 * has already changed it.
 */
package app.bookmarks2;

import android.os.Bundle;

import app.base.MvpView;

import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;

import java.util.List;

public interface BookmarksView extends MvpView<BookmarksPresenter> {

    void removeLoadingItem();
    void showLoader();

    void showRemovedMessage(String jobType);

    void resetAdapter();

    void applyJob(String title, boolean animate, Bundle bundle);

    void showBookmarks(List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> mCachedMetaList);

    void showBookmarksInfo(GetBookmarksResponse response);

    void hideRefresh();

    void addLoadingItem(int index);

    void removeItemAt(int index);

    void showEmptyState(boolean showState);
}
