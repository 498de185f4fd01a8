package complaint;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.FileHelper;

/**
 * Setters that fill the fragment's fields. presenter is needed by onCreateView and adapter by
 * setupViews, so both must be set before those run.
 */
public final class ReportComplaintInjections {

  public static void setAdapter(ReportComplaintFragment instance, ReportItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setDialogHelper(
      ReportComplaintFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void setFilePicker(ReportComplaintFragment instance, FileHelper filePicker) {
    instance.filePicker = filePicker;
  }

  public static void setPresenter(ReportComplaintFragment instance, ReportComplaintPresenter p) {
    instance.presenter = p;
  }

  public static void setUiHelper(ReportComplaintFragment instance, ViewHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }

  public static void setInputValidator(ReportComplaintFragment instance, FormValidator inputValidator) {
    instance.inputValidator = inputValidator;
  }
}
