package app.application.form;

import app.util3.OfflineSync;
import app.util3.DialogHelper;
import app.common.FileHelper;

/**
 * A class that 'injects' outside fulfilled services into members of {@link ApplicationPresenter2}.
 */
public final class FragmentComponentInjector {
    /**
     * Each setter writes straight into one presenter field and replaces any earlier value; no null
     * check is made.
     */
    public static void setNavigator(ApplicationPresenter2 instance, DialogHelper navigator) {
        instance.dialogHelper = navigator;
    }

    public static void setFragmentFactory(ApplicationPresenter2 instance, FileHelper fragmentFactory) {
        instance.filePicker = fragmentFactory;
    }

    public static void setRouter(ApplicationPresenter2 instance, OfflineSync router) {
        instance.tracker = router;
    }
}
