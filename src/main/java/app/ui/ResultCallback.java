/*
 * Callback that is handed a JobsFragment once it is ready.
 */
package app.ui;

public interface ResultCallback {
    void onResultReady(JobsFragment result);
}
