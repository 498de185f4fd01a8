/*
 * Static setters that assign the fragment's presenter, view helper and validator fields directly,
 * with no checks, so null values pass through unchanged.
 */
package app.experience.por;

import app.common.FormValidator;
import app.util3.ViewHelper;

public final class PorFragmentInjector {

    public static void injectPresenter(
            OtherExperiencePorFragment fragment, PorPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectViewHelper(
            OtherExperiencePorFragment fragment, ViewHelper viewHelper) {
        fragment.viewHelper = viewHelper;
    }

    public static void injectErrorHelper(
            OtherExperiencePorFragment fragment, FormValidator errorHelper) {
        fragment.errorHelper = errorHelper;
    }
}
