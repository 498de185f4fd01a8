/*
 * Single-method callback that hands over a string the user entered.
 */
package listeners;

public interface TextCallback {

    void onTextEntered(String text);
}
