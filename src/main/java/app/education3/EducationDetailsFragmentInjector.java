/*
 * Static setters through which the injection component assigns the fragment's four dependencies;
 * each one only writes the matching public field.
 */
package app.education3;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

// Sets the injected dependencies on an EducationDetailsFragment.
public final class EducationDetailsFragmentInjector {

    public static void injectDialogHelper(EducationDetailsFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }

    public static void injectAdapter(EducationDetailsFragment fragment, EducationAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectPresenter(EducationDetailsFragment fragment, EducationPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectTracker(EducationDetailsFragment fragment, ViewHelper tracker) {
        fragment.tracker = tracker;
    }
}
