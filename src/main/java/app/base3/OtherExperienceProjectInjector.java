/*
 * Static setters that place the presenter and the two helper objects into the fragment's public
 * fields, one field per setter; they hold no state and do no checks.
 */
package app.base3;

import app.util3.UiHelper;

import app.common.FormValidator;

public final class OtherExperienceProjectInjector {

    public static void setPresenter(OtherExperienceProjectFragment instance, OtherExperienceProjectPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setViewHelper(OtherExperienceProjectFragment instance, UiHelper viewHelper) {
        instance.viewHelper = viewHelper;
    }

    public static void setValidationHelper(OtherExperienceProjectFragment instance, FormValidator validationHelper) {
        instance.validationHelper = validationHelper;
    }
}
