/*
 * Static setters that each store one dependency (dialog helper, presenter, navigator or validator)
 * into the matching public field of a RegistrationFragment, with no checks; setupView and
 * validation use navigator and validator, so these must run first.
 */
package app.registration2;

import app.common.FormValidator;
import app.util3.DialogHelper;
import app.util3.UiHelper;

public final class RegistrationFragmentFieldInjector {
    public static void setDialogHelper(RegistrationFragment instance, DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void setPresenter(RegistrationFragment instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setNavigator(RegistrationFragment instance, UiHelper navigator) {
        instance.navigator = navigator;
    }

    public static void setValidator(RegistrationFragment instance, FormValidator validator) {
        instance.validator = validator;
    }
}
