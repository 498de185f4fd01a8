/*
 * Lists the operations a presenter can request from the filter screen: checking boxes, showing
 * experience and location text, styling city chips, toggling loaders and opening dialogs. The
 * fragment implements each one by writing to its data-bound views or chip adapters.
 */
package app.base.hilt2;

import android.os.Bundle;

import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.utils.FlowLayout;

import app.base.MvpView;

public interface JobFilterView extends MvpView<JobFilterPresenter> {
    void loadHtmlContent(String htmlContent);
    void setSkillsVisible(boolean visible);
    void hideCategoryLoader();
    void showCategoryLoader(boolean show);
    void showCityLoader(boolean show);
    void hideCityLoader();
    void openFilterDialog(String labelName, boolean workFromHome, Bundle extras);
    void showErrorDialog(String message);
    void updateCounters(boolean isWorkFromHome, int locationCount, int categoryCount);
    /**
     * The first flag selects the source: true takes the three booleans, and false reads every box
     * from jobFilterModel.
     */
    void restoreFilterState(boolean categorySelected, JobFilterModel jobFilterModel, boolean locationSelected, boolean workFromHomeSelected, boolean preferenceSelected);
    void setCityChipsVisible(boolean visible);
    /**
     * position is the chip's index in the flow layout, matching its index in the presenter's
     * selected-city list; -1 is ignored.
     */
    void styleSelectedChip(FlowLayout flowLayout, String itemName, int position);
    void styleUnselectedChip(FlowLayout flowLayout, String itemName, int position);
    void showSelectedLocations(String firstLocationText, String secondLocationText, String thirdLocationText);
    void showExperience(String experience);
    void showSearchText(String query);
    void refreshExperienceAdapter();
    void clearRemoteSelection();
    void showUncheckPreferenceWarning();
    void setInternshipChecked(boolean checked);
    void setLocationChecked(boolean checked);
    void setRemoteChecked(boolean checked);
    void setPreferenceVisible(boolean visible);
}
