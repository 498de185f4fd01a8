/*
 * Static setters that assign a ForgotPasswordFragment's presenter and validator, the two fields it
 * marks @Inject, from outside the fragment.
 */
package app.forgotpassword;

import app.common.FormValidator;

public final class ForgotPasswordFragmentMembers {

    public static void setPresenter(ForgotPasswordFragment instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setValidator(ForgotPasswordFragment instance, FormValidator validator) {
        instance.validator = validator;
    }
}
