/*
 * Static helpers that each assign one dependency to a field of a PersonalDetailsFragment: a
 * FileHelper to imagePicker, the form presenter to presenter, a ViewHelper to activityHelper and a
 * FormValidator to validator.
 */
package app.personaldetails4;

import app.util3.ViewHelper;

import app.common.FileHelper;
import app.common.FormValidator;

public final class FragmentFieldInjector {
    public static void injectSession(PersonalDetailsFragment instance, FileHelper imagePicker) {
        instance.imagePicker = imagePicker;
    }

    public static void injectRouter(PersonalDetailsFragment instance, PersonalDetailsForm presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(PersonalDetailsFragment instance, ViewHelper activityHelper) {
        instance.activityHelper = activityHelper;
    }

    public static void injectTracker(PersonalDetailsFragment instance, FormValidator validator) {
        instance.validator = validator;
    }

}
