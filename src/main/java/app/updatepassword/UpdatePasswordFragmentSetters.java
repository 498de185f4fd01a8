/*
 * Static helpers, one per field, that assign the fragment's public dependency fields; each
 * overwrites any earlier value and does no null check.
 */
package app.updatepassword;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;

public final class UpdatePasswordFragmentSetters {

    public static void setDialogHelper(UpdatePasswordFragment fragment, DialogHelper helper) {
        fragment.dialogHelper = helper;
    }

    public static void setPresenter(UpdatePasswordFragment fragment, UpdatePasswordPresenter presenter){
        fragment.presenter = presenter;
    }

    public static void setNavigator(UpdatePasswordFragment fragment, ViewHelper helper){
        fragment.navigator = helper;
    }

    public static void setValidator(UpdatePasswordFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }
}
