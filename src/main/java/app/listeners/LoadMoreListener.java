package app.listeners;

/**
 * Told when a paged list reaches its end and the next page should load.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
