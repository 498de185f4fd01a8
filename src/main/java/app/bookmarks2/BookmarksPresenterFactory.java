/*
 * Builds a BookmarksPresenterImpl from its four constructor dependencies; the repository and JSON
 * helper are set separately through BookmarksPresenterInjector.
 */
package app.bookmarks2;

import android.content.Context;

import app.bookmarks.BookmarksLoader;
import app.bookmarks.RemoveBookmarkLoader;
import app.common.ErrorHandler;

import dagger.internal.Factory;

public final class BookmarksPresenterFactory {
  public static BookmarksPresenterImpl newInstance(Context arg0, ErrorHandler arg1,
      BookmarksLoader arg2, RemoveBookmarkLoader arg3) {
    return new BookmarksPresenterImpl(arg0, arg1, arg2, arg3);
  }
}
