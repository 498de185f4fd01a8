/*
 * Injection entry point that BaseHiltFragment.injectOnce calls on the fragment component.
 */
package app.bookmarks2;

public interface BookmarksFragmentComponent {

  void inject(BookmarksFragment fragment);
}
