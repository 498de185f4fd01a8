/*
 * Each static method stores one collaborator in a public JobFilterFragment field. The presenter
 * must be stored before onCreateView, and the helpers before setupViews or showErrorDialog run.
 */
package app.base.hilt2;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

// Field injection helpers for JobFilterFragment
public final class JobFilterWiring {
    public static void setPresenter(JobFilterFragment fragment, JobFilterPresenter presenter) {
        fragment.presenter = presenter;
    }
    public static void setDialogHelper(JobFilterFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }
    public static void setPageTracker(JobFilterFragment fragment, ViewHelper viewHelper) {
        fragment.pageTracker = viewHelper;
    }
}
