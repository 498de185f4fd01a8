/*
 * Operations available on the education detail form: toggling the content layouts, filling and
 * hinting fields, supplying dropdown option lists, reporting save success, and reading the form
 * back as validated key-value data.
 */
package app.education.detail;

import java.util.ArrayList;
import java.util.Map;

import app.base.MvpView;

public interface EducationDetailView extends MvpView<EducationDetailPresenter> {
    void showContent(boolean show);
    void populateFields(String institute, String board, String stream, String yog, String yoc, String pct);
    void setTitleText(String title);
    void setYearOfCompletionHint(String hint,boolean isCurrent);
    void setBoardOptions(ArrayList<String> options);
    void setSchoolOptions(ArrayList<String> options);
    void setStreamOptions(ArrayList<String> options);
    void showSaveSuccess(String message, boolean isEditing);
    void setToolbarTitle(String title);
    void setDropdownOptions(ArrayList<String> yearList, ArrayList<String> streamOptions);
    /**
     * Builds the string map for submission, tagged with the given education type and record id.
     */
    Map<String, String> collectFormData(String educationType, String id);
    boolean validateForm();
    void setOptionalFieldVisible(boolean visible);
}
