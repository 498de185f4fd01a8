/*
 * Setters that complete an ApplicationDetailPresenter after construction. Each stores its argument
 * in one field, and the field name may differ from the type: FileHelper goes into filePicker,
 * OfflineSync into analytics.
 */
package app.apply2;

import app.common.FileHelper;
import app.util3.DialogHelper;
import app.util3.OfflineSync;

public final class PgcPresenterInjector {
  public static void injectDialogHelper(ApplicationDetailPresenter instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectFileHelper(ApplicationDetailPresenter instance, FileHelper fileHelper) {
    instance.filePicker = fileHelper;
  }

  public static void injectOfflineSync(ApplicationDetailPresenter instance, OfflineSync offlineSync) {
    instance.analytics = offlineSync;
  }
}
