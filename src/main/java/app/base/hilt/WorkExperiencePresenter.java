/*
 * Declares what the fragment asks of its presenter: building the base form parameters, supplying
 * known locations for validation, reacting to typed location and designation text, recording the
 * work-from-home flag and picking suggestions by list position.
 */
package app.base.hilt;

import android.os.Bundle;

import java.util.Map;

import app.base.MvpPresenter;

public interface WorkExperiencePresenter extends MvpPresenter<WorkExperienceView> {
    Map<String, String> createFormParams();

    Map<String, String> getFieldErrors(String errorFieldName);

    Map<String, String> getLocations();

    void loadArguments(Bundle args);

    void onLocationTextChanged(CharSequence charSequence);

    void onDesignationTextChanged(CharSequence charSequence);

    void setWorkFromHome(boolean isSelected);

    void selectLocation(int position);

    void showDesignationDropdown();

    void selectDesignation(int position);

    void refreshLocation();

    /**
     * WorkExperienceFragment passes false in onDestroyView, just before detachView.
     */
    void setViewActive(boolean viewActive);
}
