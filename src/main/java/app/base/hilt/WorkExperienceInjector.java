/*
 * Each static method stores one dependency into the matching public field of a
 * WorkExperienceFragment. The fragment reads presenter in onCreateView, and viewUtils,
 * formFieldHelper and locationAdapter in setupViews, so those must be set before its view is
 * created.
 */
package app.base.hilt;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;

import app.adapters.LocationSuggestionAdapter;

public final class WorkExperienceInjector {
    public static void injectWorkHelper(WorkExperienceFragment fragment, DialogHelper workHelper) {
        fragment.workHelper = workHelper;
    }

    public static void injectLocationAdapter(WorkExperienceFragment fragment, LocationSuggestionAdapter locationAdapter) {
        fragment.locationAdapter = locationAdapter;
    }

    public static void injectPresenter(WorkExperienceFragment fragment, WorkExperiencePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectViewUtils(WorkExperienceFragment fragment, ViewHelper viewUtils) {
        fragment.viewUtils = viewUtils;
    }

    public static void injectFormFieldHelper(WorkExperienceFragment fragment, FormValidator formFieldHelper) {
        fragment.formFieldHelper = formFieldHelper;
    }
}
