/*
 * Operations the complaint presenter calls on its screen: showing errors, dialogs and selected
 * items, reading the complaint text and agreement state, and validating the form fields.
 */
package complaint;

import app.base.MvpView;

public interface ReportComplaintView extends MvpView<ReportComplaintPresenter> {

  void showError(String errorMessage);

  void setClickListeners();

  void showAttachmentsView();

  void showReportSubmittedDialog(String heading, String message, String navigationUrl);

  void setFieldHint(String hintText);

  boolean validateFields();

  void hideAttachments();

  boolean isAgreementChecked();

  String getComplaintText();

  void showReportedItems(String type);

  void addTextWatcher();
}
