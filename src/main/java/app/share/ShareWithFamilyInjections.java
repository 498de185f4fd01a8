/*
 * Static setters that store a presenter, view helper and form validator into a
 * ShareWithFamilyFragment's fields, for use by injection code.
 */
package app.share;

import app.common.FormValidator;
import app.util3.ViewHelper;

public final class ShareWithFamilyInjections {

    public static void setPresenter(ShareWithFamilyFragment instance, ShareWithFamilyContract presenter) {
        instance.presenter = presenter;
    }

    public static void setHelper(ShareWithFamilyFragment instance, ViewHelper helper) {
        instance.helper = helper;
    }

    public static void setValidator(ShareWithFamilyFragment instance, FormValidator validator) {
        instance.validator = validator;
    }
}
