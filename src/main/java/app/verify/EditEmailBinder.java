/*
 * Stores the given EditEmailView in the fragment's presenter field, replacing any earlier one.
 */
package app.verify;

public final class EditEmailBinder {

    public static void bindView(EditEmailFragment fragment, EditEmailView view) {
        fragment.presenter = view;
    }

}
