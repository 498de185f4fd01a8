package app.listeners;

/**
 * Told when a list is scrolled to its bottom; onPrefetch (a few rows before the bottom) loads the
 * next page the same way unless a listener does more.
 */
public interface BottomScrollListener {
    void onBottomReached();

    default void onPrefetch() {
        onBottomReached();
    }
}
