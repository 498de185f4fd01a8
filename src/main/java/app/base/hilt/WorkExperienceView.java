/*
 * Declares the callbacks a presenter uses to drive the work experience form: filling fields,
 * toggling progress, swapping suggestion lists, and validating and collecting input. In
 * WorkExperienceFragment, validateForm marks every empty required field, and getFormData starts
 * from the presenter's createFormParams map before adding the typed values.
 */
package app.base.hilt;

import java.util.ArrayList;
import java.util.Map;

import app.base.MvpView;

public interface WorkExperienceView extends MvpView<WorkExperiencePresenter> {
    void clearDesignationSuggestions();

    void closeForm();

    void dismissLocationDropdown();

    void fillForm(String profileName, String profile, String organizationName, String startDate, String description, String designation);

    String getSuccessMessage(boolean isEdit);

    void notifyDesignationChanged();

    void onLocationNotFound();

    void setEndDateOrPresent(boolean isCurrentlyWorking, String endDate);

    void setLocation(String city, boolean isWorkFromHome);

    void setProfile(String profile);

    void setProfileType(String jobType);

    void setProgressVisible(boolean visible);

    void showError(String error);

    void showProfileSuggestions(ArrayList<String> suggestions);

    boolean validateForm();

    Map<String, String> getFormData();

    void updateDesignationSuggestions(ArrayList<String> suggestions);

    void updateLocationSuggestions(ArrayList<String> suggestions);
}
