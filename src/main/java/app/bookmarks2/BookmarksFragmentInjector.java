/*
 * Static setters that write the fragment's injectable fields directly, one field per method, each
 * overwriting what the field held; the presenter must be set before onCreateView uses it.
 */
package app.bookmarks2;

import app.util3.ViewHelper;

import app.survey.GenericBottomSheet;

public final class BookmarksFragmentInjector {
  public static void setInfoDialog(BookmarksFragment instance, GenericBottomSheet infoDialog) {
    instance.infoDialog = infoDialog;
  }

  public static void setAdapter(BookmarksFragment instance, BookmarksAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(BookmarksFragment instance, BookmarksPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setListHelper(BookmarksFragment instance, ViewHelper listHelper) {
    instance.listHelper = listHelper;
  }
}
