/*
 * Single-method callback that reports a newly selected integer index.
 */
package listeners;

public interface IndexCallback {

    void onIndexChanged(int index);
}
