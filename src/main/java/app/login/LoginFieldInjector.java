/*
 * Each static method writes one public field of a LoginFragment. All four must be set before the
 * view is created, because attachPresenter, setupView, bindListeners and showDialog read them.
 */
package app.login;

import app.common.FormValidator;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

// Field setters used to inject the dependencies of LoginFragment.
public final class LoginFieldInjector {

    public static void injectDialogs(LoginFragment fragment, DialogHelper dialogs) {
        fragment.dialogs = dialogs;
    }

    public static void injectPresenter(LoginFragment fragment, LoginPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectStyler(LoginFragment fragment, ViewHelper styler) {
        fragment.styler = styler;
    }

    public static void injectValidator(LoginFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }
}
