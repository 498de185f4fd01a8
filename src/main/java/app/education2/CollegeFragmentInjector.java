/*
 * Static helpers that assign the presenter, UI helper and form validator straight into the
 * fragment's public fields. All three must be set before onViewCreated, which attaches the
 * presenter, binds the views and wires the validators.
 */
package app.education2;

import app.common.FormValidator;
import app.util3.UiHelper;

public final class CollegeFragmentInjector {
    public static void injectPresenter(CollegeEducationFragment collegeEducationFragment, CollegeDetailPresenter collegeDetailPresenter) {
        collegeEducationFragment.presenter = collegeDetailPresenter;
    }

    public static void injectViewUtils(CollegeEducationFragment collegeEducationFragment, UiHelper viewUtils) {
        collegeEducationFragment.viewUtils = viewUtils;
    }

    public static void injectValidator(CollegeEducationFragment collegeEducationFragment, FormValidator formValidator) {
        collegeEducationFragment.validator = formValidator;
    }
}
