/*
 * Callbacks the presenter drives on the project form: loading state, validation, title, success
 * text, completion, filling fields and collecting form data.
 */
package app.base3;

import java.util.Map;

import app.base.MvpView;

public interface OtherExperienceProjectView extends MvpView<OtherExperienceProjectPresenter> {

    void setLoadingState(boolean loading);

    boolean validate();

    void showTitle(String title);

    String getSuccessMessage(boolean isUpdateMode);

    void onSaveComplete();

    void populateFields(String title, String project_link, String description, String startDate, String endDate,boolean isOngoing);

    Map<String, String> getFormData();
}
