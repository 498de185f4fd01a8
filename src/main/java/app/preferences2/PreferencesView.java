/*
 * Methods the preferences presenter calls on its screen. It passes lists, headings and texts to
 * show, sets progress, visibility and page mode, requests navigation, and asks for the source
 * screen and whether the selection counts allow editing.
 */
package app.preferences2;

import android.os.Bundle;

import app.base.BaseFragment;
import app.base.MvpView;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import app.model.ItemInfo;
import com.zalvinix.app.response.preferences.GetPreferencesResponse;

import java.util.ArrayList;

public interface PreferencesView extends MvpView<PreferencesPresenter> {

    void showCategoriesSaved();

    void setPageVisibility(int visibility);

    /**
     * The presenter passes show as true for server fragments and false for the reconfirm case, and
     * by_default_to_go_back always as false.
     */
    void showMessage(String message, boolean show, boolean by_default_to_go_back);

    void showCategories(ArrayList<CategoriesFilterModel> selectedCategories, ArrayList<CategoriesFilterModel> suggestedCategories, ArrayList<CategoriesFilterModel> popularCategories);
    void showCategoriesMessage(String message);

    /**
     * Receives the selected category, preference type and mode counts; canEdit returns this answer
     * unchanged.
     */
    boolean hasSelection(int selectedCategories,int preferenceTypes, int modes);
    void showModes(ArrayList<String> modes, ArrayList<String> selected_modes);

    void showPreferenceTypes(ArrayList<String> preferenceTypes, ArrayList<String> selected_preference_types);

    void showLocations(ArrayList<ItemInfo> iteminfos, ArrayList<ItemInfo> filterOptionModels, boolean showLocationPopUp);

    void showFuturePlan(GetPreferencesResponse.FuturePlanDTO future_plan);


    void setAgreementChecked(boolean isChecked);


    BaseFragment getSourceScreen();


    void navigateToScreen(BaseFragment fragment, String fragmentTag, boolean isAnimated, Bundle args, boolean toSemis);

    void showReferral(String referral);
    void setStep(int step);
    void showHeading(String heading,String helperText, String popular_heading);


    void setPersonalDetailsMode(boolean isPersonalDetailsMode);


}
