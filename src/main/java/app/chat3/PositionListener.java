/*
 * Callbacks reporting a change, selection or dismissal at an index.
 */
package app.chat3;

public interface PositionListener {
    void onPositionChanged(int index);

    void onPositionSelected(int index);

    void onPositionDismissed(int index);
}
