/*
 * Single-method callback fired when something is dismissed.
 */
package listeners;

public interface DismissCallback {

    void onDismiss();
}
