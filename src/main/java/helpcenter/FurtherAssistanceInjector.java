/*
 * Static setters that write the dialog helper, attachment list adapter, presenter, view helper and
 * form validator into a FurtherAssistanceFragment's public fields. The presenter must be set
 * before onCreateView, which calls attachView on it; the others are read later by listeners and
 * view callbacks.
 */
package helpcenter;

import app.common.FormValidator;
import app.navigation.adapter.NavMenuAdapter;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

public final class FurtherAssistanceInjector {

    public static void setDialogHelper(FurtherAssistanceFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogHelper = dialogHelper;
    }

    public static void setSubjectAdapter(FurtherAssistanceFragment fragment, NavMenuAdapter adapter) {
        fragment.subjectAdapter = adapter;
    }

    public static void setPresenter(FurtherAssistanceFragment fragment, FurtherAssistancePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setFileHelper(FurtherAssistanceFragment fragment, ViewHelper fileHelper) {
        fragment.fileHelper = fileHelper;
    }

    public static void setValidator(FurtherAssistanceFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }
}
