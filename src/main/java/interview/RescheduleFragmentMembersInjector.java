/*
 * Assigns the presenter, date helper and form validator straight onto the fragment's public
 * fields, one static setter each, with no checks, so injection must finish before onCreateView
 * uses them.
 */
package interview;

import app.common.FormValidator;

import app.util3.AppUtils;

public final class RescheduleFragmentMembersInjector {

    public static void setPresenter(InterviewRescheduleFragment instance, ReschedulePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDateHelper(InterviewRescheduleFragment instance, AppUtils injection) {
        instance.dateHelper = injection;
    }

    public static void setErrorHelper(InterviewRescheduleFragment instance, FormValidator errorHelper) {
        instance.errorHelper = errorHelper;
    }
}
