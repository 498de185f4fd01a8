/*
 * Single-method callback fired when a refresh is requested.
 */
package listeners;

public interface RefreshCallback {

    void onRefresh();
}
