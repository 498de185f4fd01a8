/*
 * View contract that the presenter drives for the training form. Setter methods fill the fields,
 * adapters, suggestions and the online and ongoing states. validateForm, getTrainingData and
 * getDescription hand the entered values back. The remaining methods cover progress, disabling,
 * success messages and closing.
 */
package app.experience.ui;

import java.util.ArrayList;
import java.util.Map;

import app.base.MvpView;

import app.adapters.ListFilterAdapter;

public interface ExperienceView extends MvpView<ExperiencePresenter> {
    void showNoLocationFound();

    void populateForm(String course, String organization, String location, String startDate, String endDate, String description);

    void setEndDateState(boolean onGoing, String endDate);

    void setProgressVisible(boolean visible);

    void setLocation(String location, boolean showOnline);

    void setLocationSuggestions(ArrayList<String> data);

    void setOrganizationAdapter(ListFilterAdapter adapter);

    void setCourseAdapter(ListFilterAdapter adapter);

    boolean validateForm();

    Map<String, String> getTrainingData();

    String getDescription();

    void disableFields();

    String getSuccessMessage(boolean isEditMode);

    void onSubmitSuccess(String message);

    void dismissLocationDropdown();

    public void closeAndGoBack();
}
