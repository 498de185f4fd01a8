package complaint;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.FileHelper;

/**
 * Setters that fill the fragment's fields. presenter is needed by onCreateView and adapter by
 * setupViews, so both must be set before those run.
 */
public final class QuaroNiaInjections {

  public static void setAdapter(QuaroNiaFragment instance, ReportItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setDialogHelper(
      QuaroNiaFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void setFilePicker(QuaroNiaFragment instance, FileHelper filePicker) {
    instance.filePicker = filePicker;
  }

  public static void setPresenter(QuaroNiaFragment instance, QuaroNiaPresenter p) {
    instance.presenter = p;
  }

  public static void setUiHelper(QuaroNiaFragment instance, ViewHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }

  public static void setInputValidator(QuaroNiaFragment instance, FormValidator inputValidator) {
    instance.inputValidator = inputValidator;
  }
}
