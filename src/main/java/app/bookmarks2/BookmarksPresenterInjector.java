/*
 * Sets the presenter's repository and JSON helper after construction; start,
 * applyBookmarksResponse and loadOfflineBookmarks use them, so both must be set before those run.
 */
package app.bookmarks2;

import app.common.JsonParser;

import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

public final class BookmarksPresenterInjector {
  public static void setBookmarkRepository(BookmarksPresenterImpl instance,
      BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  public static void setJsonHelper(BookmarksPresenterImpl instance, JsonParser jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}
