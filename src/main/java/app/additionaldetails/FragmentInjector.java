/*
 * Static setters that write each injected dependency into the matching public field of
 * AddAdditionalDetailsFragment: presenter, form validator and UI helper. They do no checks, so a
 * null argument leaves that field null.
 */
package app.additionaldetails;

import app.common.FormValidator;

import app.util3.UiHelper;

public final class FragmentInjector {

    public static void injectInputErrorHelper(AddAdditionalDetailsFragment instance, FormValidator inputErrorHelper) {
        instance.inputErrorHelper = inputErrorHelper;
    }

    public static void injectUiHelper(AddAdditionalDetailsFragment instance, UiHelper uiHelper) {
        instance.uiHelper = uiHelper;
    }

    public static void injectPresenter(AddAdditionalDetailsFragment instance, AdditionalDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
