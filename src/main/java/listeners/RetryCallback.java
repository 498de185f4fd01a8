/*
 * Single-method callback fired when the user asks to retry.
 */
package listeners;

public interface RetryCallback {

    void onRetry();
}
