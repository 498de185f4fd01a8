/*
 * Static setter that writes a GoogleSignUpFragment's viewModel field directly with the given
 * ViewHelper.
 */
package app.ui.signup;

import app.util3.ViewHelper;

public final class SignUpViewModelInjector {

    public static void setViewModel(GoogleSignUpFragment fragment, ViewHelper viewModel) {
        fragment.viewModel = viewModel;
    }
}
