/*
 * Stores the given VerifyOtpPresenter in the fragment's presenter field, replacing any earlier
 * one.
 */
package app.verify;

public final class VerifyOtpBinder {

    public static void bindView(VerifyOtpFragment fragment, VerifyOtpPresenter view) {
        fragment.presenter = view;
    }

}
