/*
 * Callback pair: success with no data, or failure with a message.
 */
package app.util3;

public interface ResultCallback {
    void onComplete();
    void onError(String error);
}
