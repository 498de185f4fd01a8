/*
 * Contract the work-samples presenter drives: it pushes title, header info, link, detail map,
 * progress and save results in, and reads edit mode and form data back when saving.
 */
package app.calmeno;

import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.MvpView;

public interface WorkSamplesView extends MvpView<Object> {
  void showProgress(int visibility);

  void showInfo(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO lanlaTix);

  void showLink(int visibility, String link, String linkName);

  void showSuccess(String message, boolean updated);

  boolean isEditMode();

  void setTitleVisible(boolean visible);

  void setTitle(String title);

  Map<String, String> getFormData();

  void showDetails(LinkedHashMap<String, String> details);
}
