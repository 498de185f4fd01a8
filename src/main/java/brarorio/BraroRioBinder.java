/*
 * Hands a presenter to the fragment by assigning its public field directly.
 */
package brarorio;

public final class BraroRioBinder {

    public static void bindPresenter(BraroRioFragment fragment, BraroRioPresenter presenter) {
        fragment.presenter = presenter;
    }

}
