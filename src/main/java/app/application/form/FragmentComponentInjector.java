/*
 * Static setters that assign a DialogHelper, FileHelper and OfflineSync to package-visible fields
 * of an EasyApplyPresenter; each one writes the field whose type matches the argument, whatever
 * the method and parameter are called.
 */
package app.application.form;

import app.util3.OfflineSync;
import app.util3.DialogHelper;
import app.common.FileHelper;

/**
 * A class that 'injects' outside fulfilled services into members of {@link EasyApplyPresenter}.
 */
public final class FragmentComponentInjector {
    public static void setNavigator(EasyApplyPresenter instance, DialogHelper navigator) {
        instance.dialogHelper = navigator;
    }

    public static void setFragmentFactory(EasyApplyPresenter instance, FileHelper fragmentFactory) {
        instance.filePicker = fragmentFactory;
    }

    public static void setRouter(EasyApplyPresenter instance, OfflineSync router) {
        instance.tracker = router;
    }
}
