/*
 * Loads a user's saved preferences from the server, holds them as lists, and sends the user's
 * edits back. start empties every list except futurePlans, reads source and url_referral from the
 * arguments and fetches. The fetch response fills the category, location, mode and preference-type
 * lists and is shown through the attached view. Selection methods then move entries between each
 * selected and available list. submitSelections also asks the server for new suggestions, and
 * navigateToEdit sends the current selections as indexed form fields. Network callbacks may return
 * after detachView, so every view call checks for null first.
 */
package app.preferences2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalvinix.app.R;
import app.common.ErrorHandler;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import app.model.ItemInfo;
import app.preferences.PreferencesService;
import app.preferences.RecommendedPreferencesService;
import app.preferences.SubmitPreferencesService;
import com.zalvinix.app.response.preferences.GetPreferencesResponse;
import com.zalvinix.app.response.preferences.GetRecommendedPreferencesResponse;
import com.zalvinix.app.response.preferences.SubmitPreferencesResponse;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferencesPresenter2 implements PreferencesPresenter {
    /**
     * Categories the user has chosen. Entries move between this list and availableCategories by
     * display name, and are submitted by sort key.
     */
    public final ArrayList<CategoriesFilterModel> selectedCategories = new ArrayList<>();
    public final ArrayList<CategoriesFilterModel> availableCategories = new ArrayList<>();
    /**
     * Filled from the response's popular list, while popularCategories is filled from its
     * recommended list, both here and in updateSelectionCount. showCategories receives them in
     * that order.
     */
    public final ArrayList<CategoriesFilterModel> suggestedCategories = new ArrayList<>();
    public final ArrayList<CategoriesFilterModel> popularCategories = new ArrayList<>();
    /**
     * Locations are looked up by code in findLocationByName but submitted by title. The response
     * handler sets both to the same server name.
     */
    public final ArrayList<ItemInfo> selectedLocations = new ArrayList<>();
    public final ArrayList<ItemInfo> availableLocations = new ArrayList<>();
    /**
     * Changed only by setOptionChecked. start does not clear it, so entries stay across restarts.
     */
    public final ArrayList<String> futurePlans = new ArrayList<>();
    public final ArrayList<String> modes = new ArrayList<>();
    public final ArrayList<String> preferenceTypes = new ArrayList<>();
    public final Context context;
    public final ErrorHandler responseValidator;
    public final PreferencesService preferencesApi;
    public final RecommendedPreferencesService suggestedCategoriesApi;
    public final SubmitPreferencesService submitPreferencesApi;
    /**
     * Null while detached. Every use below checks it, including inside network callbacks.
     */
    public PreferencesView view;
    /**
     * source selects the page mode and the referral parameter added to the fetch URL.
     */
    public String source = "";
    public String referral = "";
    /**
     * Appended to the fetch URL; for the two reconfirm values it also changes what a successful
     * non-category submit shows.
     */
    public String urlReferral = "";
    /**
     * Last progress percentage from the fetch, restored by clearOthers.
     */
    public int step = 0;

    public PreferencesPresenter2(Context context, ErrorHandler responseValidator, PreferencesService preferencesApi, RecommendedPreferencesService suggestedCategoriesApi, SubmitPreferencesService submitPreferencesApi) {
        this.context = context;
        this.responseValidator = responseValidator;
        this.preferencesApi = preferencesApi;
        this.suggestedCategoriesApi = suggestedCategoriesApi;
        this.submitPreferencesApi = submitPreferencesApi;
    }


    /**
     * Passes the names of all categories still unselected, plus the source, to the view's source
     * screen under the category tag. No list is changed, and selected categories are not included.
     */
    @Override
    public void clearSelections() {
        ArrayList<String> allCategories = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        for (int i = 0; i < availableCategories.size(); i++) {
            allCategories.add(availableCategories.get(i).getName());
        }
        bundle.putStringArrayList("categoryList", allCategories);
        if (view != null) {
            view.navigateToScreen(view.getSourceScreen(), context.getResources().getString(R.string.preferences_category_tag), true, bundle, false);
        }
    }

    /**
     * Moves the first available category whose display name equals title into the selected list.
     * It returns right away, so only one entry moves even if names repeat, and an unknown title
     * changes nothing.
     */
    @Override
    public void selectItem(String title) {
        for (int i = 0; i < availableCategories.size(); i++) {
            if (availableCategories.get(i).getName().equals(title)) {
                selectedCategories.add(availableCategories.get(i));
                availableCategories.remove(availableCategories.get(i));
                return;
            }
        }
    }

    /**
     * Moves every available category whose name is in activeList to the selected list, keeping
     * their order. Example: available [A,B,C] with activeList [A,B]: at i=0 A moves, i drops to -1
     * and back to 0, B is checked next and moves, and only C stays.
     */
    @Override
    public void submitSelections(ArrayList<String> activeList) {


        for (int i = 0; i < this.availableCategories.size(); i++) {
            if (activeList.contains(availableCategories.get(i).getName())) {
                CategoriesFilterModel item = availableCategories.get(i);
                availableCategories.remove(item);
                selectedCategories.add(item);
                // The next item has shifted into this index
                i--;
            }
        }
        // Runs after the moves so the suggestion request carries the updated selected sort keys.
        updateSelectionCount();
    }

    /**
     * Reverse of selectItem. The category is appended to the end of the available list, so its
     * earlier position is not restored.
     */
    @Override
    public void deselectItem(String title) {
        for (int i = 0; i < this.selectedCategories.size(); i++) {
            if (selectedCategories.get(i).getName().equals(title)) {
                availableCategories.add(selectedCategories.get(i));
                selectedCategories.remove(selectedCategories.get(i));
                return;
            }
        }
    }

    /**
     * isMode picks the list, modes or preferenceTypes. Checking appends without a duplicate check,
     * and unchecking removes only the first matching occurrence.
     */
    @Override
    public void toggleOption(String option, boolean isChecked, boolean isMode) {
        if (isMode) {
            if (isChecked) {
                modes.add(option);
            } else {
                modes.remove(option);
            }
        } else {
            if (isChecked) {
                preferenceTypes.add(option);
            } else {
                preferenceTypes.remove(option);
            }
        }
    }


    /**
     * The lookup is by code, which holds the server's name, the text the chips show; the title
     * holds the same name and is what gets submitted.
     */
    @Override
    public void removeItem(String title) {
        ItemInfo item = findLocationByName(title, selectedLocations);
        if (item != null) {
            availableLocations.add(item);
            selectedLocations.remove(item);
        }
    }


    /**
     * Linear search comparing each entry's code with name. It returns the first match or null, and
     * callers treat null as nothing to move.
     */
    public final ItemInfo findLocationByName(String name, ArrayList<ItemInfo> option) {

        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).getCode().equals(name)) {
                return option.get(i);
            }
        }
        return null;
    }

    @Override
    public void attachView(PreferencesView mvpView) {
        this.view = mvpView;
    }

    /**
     * Pending callbacks still run after this but skip every view call.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Lists are emptied before the fetch because the response handler appends to them. source and
     * urlReferral change only when the bundle has their keys, so a null bundle keeps the earlier
     * values.
     */
    @Override
    public void start(Bundle args) {
        selectedCategories.clear();
        availableCategories.clear();
        suggestedCategories.clear();
        popularCategories.clear();
        selectedLocations.clear();
        availableLocations.clear();
        modes.clear();
        preferenceTypes.clear();
        if (args != null) {
            if (args.containsKey("source")) {
                source = args.getString("source");
            }
        }

        if (args != null) {
            if (args.containsKey("url_referral")) {
                urlReferral = args.getString("url_referral");
            }
        }

        // Personal-details mode needs an exact, case-sensitive match on the resource tag, while
        // the visibility branch below ignores case.
        if (view != null) {
            view.setPersonalDetailsMode(source.equals(context.getResources().getString(R.string.nav_item_personal_details_tag)));
        }
        // fromApplication shows the page and the personal-details tag hides it. Any other source
        // leaves visibility unchanged.
        if (source.equalsIgnoreCase("fromApplication")) {
            if (view != null) {
                view.setPageVisibility(View.VISIBLE);
            }
        } else if (source.equalsIgnoreCase(context.getResources().getString(R.string.nav_item_personal_details_tag))) {
            if (view != null) {
                view.setPageVisibility(View.GONE);
            }
        }
        fetchPreferences();
    }

    /**
     * Builds the fetch URL from the resource base plus up to three referral parameters, each
     * joined with ? or & depending on whether a query already exists. Example with a base that has
     * no query: the personal-details source and urlReferral x give
     * base?referral=personal_details&referral=x.
     */
    public final void fetchPreferences() {
        if (view != null) {
            view.hideKeyboard();
        }
        String url = context.getResources().getString(R.string.student_view_preferences_url);
        if (source.equals(context.getResources().getString(R.string.nav_item_personal_details_tag))) {
            url += "?referral=personal_details";
        }
        if (!urlReferral.isEmpty()) {
            // Only the free-form urlReferral is escaped; the other two referral values are fixed
            // text.
            url += (url.contains("?") ? "&" : "?") + "referral=" + Uri.encode(urlReferral);
        }
        if (source.equalsIgnoreCase("personal_details_apply_now")) {
            url += (url.contains("?") ? "&" : "?") + "referral=personal_details_apply_now";
        }

        preferencesApi.fetchPreferences(url, new PreferencesService.PreferencesCallback() {
            @Override
            public void onSuccess(GetPreferencesResponse response) {
                // A null response is dropped with no view update.
                if (response != null) {
                    handlePreferencesResponse(response);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                responseValidator.showError(error);
            }
        });
    }

    /**
     * Lists are filled and shown only when success is true, the validator accepts the response and
     * a view is attached. With showPreferences false, the view gets only the fragmentToStart text.
     * The accepted path and the failure path both end with onSessionExpired.
     */
    public final void handlePreferencesResponse(GetPreferencesResponse getPreferencesResponse) {

        if (getPreferencesResponse.success) {
            if (responseValidator.handleResponse(getPreferencesResponse)) {
                if (view != null) {
                    if (getPreferencesResponse.showPreferences) {
                        if (getPreferencesResponse.category != null) {
                            if (getPreferencesResponse.category.selected != null) {
                                for (int i = 0; i < getPreferencesResponse.category.selected.size(); i++) {
                                    CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();
                                    // The server's name becomes the sort key that is submitted and
                                    // compared; its label becomes the display name that selectItem
                                    // and deselectItem match.
                                    categoriesFilterModel.setSortKey(getPreferencesResponse.category.selected.get(i).name);
                                    categoriesFilterModel.setName(getPreferencesResponse.category.selected.get(i).label);
                                    selectedCategories.add(categoriesFilterModel);

                                }
                            }

                            if (getPreferencesResponse.category.available != null) {
                                for (int i = 0; i < getPreferencesResponse.category.available.size(); i++) {
                                    CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();

                                    categoriesFilterModel.setSortKey(getPreferencesResponse.category.available.get(i).name);
                                    categoriesFilterModel.setName(getPreferencesResponse.category.available.get(i).label);
                                    availableCategories.add(categoriesFilterModel);

                                    // Categories that are already selected are not offered again
                                    for (int j = 0; j < selectedCategories.size(); j++) {
                                        if (selectedCategories.get(j).getSortKey().equals(categoriesFilterModel.getSortKey())) {
                                            availableCategories.remove(categoriesFilterModel);
                                        }
                                    }
                                }
                            }

                            // The popular list goes into suggestedCategories and the recommended
                            // list into popularCategories, the same mapping updateSelectionCount
                            // uses.
                            if (getPreferencesResponse.category.popular != null) {
                                for (int i = 0; i < getPreferencesResponse.category.popular.size(); i++) {
                                    CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();
                                    categoriesFilterModel.setSortKey(getPreferencesResponse.category.popular.get(i).name);
                                    categoriesFilterModel.setName(getPreferencesResponse.category.popular.get(i).label);
                                    suggestedCategories.add(categoriesFilterModel);
                                }
                            }
                            if (getPreferencesResponse.category.recommended != null) {
                                for (int i = 0; i < getPreferencesResponse.category.recommended.size(); i++) {
                                    CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();
                                    categoriesFilterModel.setSortKey(getPreferencesResponse.category.recommended.get(i).name);
                                    categoriesFilterModel.setName(getPreferencesResponse.category.recommended.get(i).label);
                                    popularCategories.add(categoriesFilterModel);
                                }
                            }

                            // Called only when the response has a category block.
                            view.showCategories(selectedCategories, suggestedCategories, popularCategories);

                        }
                        if (getPreferencesResponse.preferenceType != null) {
                            view.showPreferenceTypes(getPreferencesResponse.preferenceType.options, getPreferencesResponse.preferenceType.selected);
                            // Replaced rather than appended, so the list holds exactly the
                            // server's selection and the toggles start from it.
                            preferenceTypes.clear();
                            preferenceTypes.addAll(getPreferencesResponse.preferenceType.selected);
                        }

                        if (getPreferencesResponse.mode != null) {
                            view.showModes(getPreferencesResponse.mode.options, getPreferencesResponse.mode.selected);
                            modes.clear();
                            modes.addAll(getPreferencesResponse.mode.selected);
                        }

                        if (getPreferencesResponse.location != null) {
                            // Locations go through the same add-then-filter steps as categories,
                            // so a name already selected never appears as available.
                            if (getPreferencesResponse.location.selected != null) {
                                // Title and code both take the server's name. The filter below
                                // and findLocationByName compare codes.
                                for (int i = 0; i < getPreferencesResponse.location.selected.size(); i++) {
                                    ItemInfo itemInfo = new ItemInfo();
                                    itemInfo.setTitle(getPreferencesResponse.location.selected.get(i).name);
                                    itemInfo.setCode(getPreferencesResponse.location.selected.get(i).name);
                                    selectedLocations.add(itemInfo);
                                }
                            }
                            if (getPreferencesResponse.location.available != null) {
                                for (int i = 0; i < getPreferencesResponse.location.available.size(); i++) {
                                    ItemInfo itemInfo = new ItemInfo();
                                    itemInfo.setTitle(getPreferencesResponse.location.available.get(i).name);
                                    itemInfo.setCode(getPreferencesResponse.location.available.get(i).name);
                                    availableLocations.add(itemInfo);
                                    for (int j = 0; j < selectedLocations.size(); j++) {
                                        if (selectedLocations.get(j).getCode().equals(itemInfo.getCode())) {
                                            availableLocations.remove(itemInfo);
                                        }
                                    }

                                }
                            }

                            view.showLocations(selectedLocations, availableLocations, getPreferencesResponse.location.isLocationPrefilled);
                        }
                        if (getPreferencesResponse.heading != null) {
                            view.showHeading(getPreferencesResponse.heading.mainHeading, getPreferencesResponse.heading.subHeading, getPreferencesResponse.heading.popularSectionHeading);
                        }

                        if (getPreferencesResponse.futurePlan != null) {
                            view.showFuturePlan(getPreferencesResponse.futurePlan);
                        }
                        view.setStep(getPreferencesResponse.progressPercentage);
                        // Kept so clearOthers can restore this progress later.
                        step = getPreferencesResponse.progressPercentage;
                        if (getPreferencesResponse.submitCtaText != null) {
                            view.showReferral(getPreferencesResponse.submitCtaText);
                            // Kept so refreshCounts can show this text again.
                            referral = getPreferencesResponse.submitCtaText;
                        }
                        view.setAgreementChecked(getPreferencesResponse.isPreferencesFilled);
                    } else {
                        view.showMessage(WebUtils.emptyIfNull(getPreferencesResponse.fragmentToStart), true, false);
                    }
                }
                if (view != null) {
                    view.onSessionExpired();
                }
            }

        } else {
            // The validator deals with common errors; anything else becomes a long toast with its
            // message.
            if (!responseValidator.handleCommonError(getPreferencesResponse)) {
                String err = responseValidator.getErrorMessage(getPreferencesResponse);
                ToastUtils.showToast(context, "Error: " + err, Toast.LENGTH_LONG);
            }
            if (view != null) {
                view.onSessionExpired();
            }
        }
    }

    /**
     * The view decides from the three selection counts. With no view attached the answer is false,
     * so navigateToEdit does nothing.
     */
    @Override
    public boolean canEdit() {
        if (view != null) {
            return view.hasSelection(selectedCategories.size(),preferenceTypes.size() ,modes.size());
        }
        return false;
    }

    /**
     * form picks the fields. categories sends only category sort keys, others sends only modes,
     * preference types, location titles and future plans, and any other value sends both sets.
     * Fields carry zero-based indexes; for example, two categories give categories[0] and
     * categories[1].
     */
    @Override
    public void navigateToEdit(String form) {
        if (!canEdit()) {
            return;
        }
        if (view != null) {
            view.showEmptyState();
        }
        // A HashMap is enough here because each key carries its own index.
        Map<String, String> details = new HashMap<>();
        details.put("form_type", form);
        if (!form.equals("others")) {
            for (int i = 0; i < selectedCategories.size(); i++) {
                details.put("categories[" + i + "]", selectedCategories.get(i).getSortKey());
            }
        }
        if (!form.equals("categories")) {
            for (int i = 0; i < modes.size(); i++) {
                details.put("mode[" + i + "]", modes.get(i));
            }
            for (int i = 0; i < preferenceTypes.size(); i++) {
                details.put("preference_type[" + i + "]", preferenceTypes.get(i));
            }

            for (int i = 0; i < selectedLocations.size(); i++) {
                // Locations are submitted by title, not by the code used for lookups.
                details.put("locations[" + i + "]", selectedLocations.get(i).getTitle());
            }
            for (int i = 0; i < futurePlans.size(); i++) {
                details.put("future_plan[" + i + "]", futurePlans.get(i));
            }
        }

        submitPreferencesApi.submitPreferences(details, new SubmitPreferencesService.SubmitPreferencesCallback() {
            @Override
            public void onSuccess(SubmitPreferencesResponse response) {
                if (response != null) {
                    if (response.success) {
                        if (responseValidator.handleResponse(response)) {
                            // A categories submit updates progress and shows the saved state. A
                            // zero progress value is skipped so it does not overwrite the current
                            // step.
                            if (form.equals("categories")) {
                                if (view != null) {
                                    if (response.progressPercentage != 0) {
                                        view.setStep(response.progressPercentage);
                                    }
                                    if (response.submitCtaText != null) {

                                        view.showCategoriesMessage(response.submitCtaText);

                                    }
                                    view.showCategoriesSaved();

                                }
                            } else if (urlReferral.equalsIgnoreCase("reconfirm_preferences") || urlReferral.equalsIgnoreCase("reconfirm_personal_details_and_preferences")) {
                                if (view != null) {
                                    // For the two reconfirm referrals the view gets the source
                                    // string with show false, instead of the server's success
                                    // fragment.
                                    view.showMessage(source, false, false);
                                }
                            } else {
                                if (view != null && response.successFragment != null) {
                                    view.showMessage(response.successFragment, true, false);

                                }
                            }
                            // Runs after every response the validator accepts, whichever branch
                            // ran above.
                            if (view != null) {
                                view.showRetry();
                            }
                        }
                    } else {
                        if (!responseValidator.handleCommonError(response)) {
                            String err = responseValidator.getErrorMessage(response);
                            ToastUtils.showToast(context, "Error: " + err, Toast.LENGTH_LONG);
                        }
                        if (view != null) {
                            view.showRetry();
                        }

                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                responseValidator.showError(error);
            }
        });
    }

    /**
     * Keeps futurePlans free of duplicates. An option is added only if missing and removed only if
     * present, so repeating a call with the same state changes nothing.
     */
    @Override
    public void setOptionChecked(String option, boolean checked) {
        if (!futurePlans.contains(option) && checked) {
            futurePlans.add(option);
        } else if (futurePlans.contains(option) && !checked) {
            futurePlans.remove(option);
        }
    }

    /**
     * Restores the progress the last fetch reported and changes no list.
     */
    @Override
    public void clearOthers() {
        if (view != null) {
            view.setStep(step);
        }
    }

    /**
     * Moves a location from available to selected, matched by code through findLocationByName. An
     * unknown title is ignored.
     */
    @Override
    public void addSuggestion(String title) {
        ItemInfo item = findLocationByName(title, availableLocations);
        if (item != null) {
            selectedLocations.add(item);
            availableLocations.remove(item);
        }
    }

    /**
     * Sends the selected sort keys as filled_categories[i] in selection order, since the map is a
     * LinkedHashMap, and replaces the suggestion lists from the reply. Each list is cleared only
     * when the reply carries it, so a missing list keeps its old entries.
     */
    @Override
    public void updateSelectionCount() {
        if (view != null) {
            view.showEmptyState();
        }
        String requestUrl = context.getResources().getString(R.string.suggested_categories);

        Map<String, String> details = new LinkedHashMap<>();
        for (int i = 0; i < selectedCategories.size(); i++) {
            details.put("filled_categories[" + i + "]", selectedCategories.get(i).getSortKey());
        }

        suggestedCategoriesApi.fetchRecommendedPreferences(requestUrl, details, new RecommendedPreferencesService.RecommendedPreferencesCallback() {
            @Override
            public void onSuccess(GetRecommendedPreferencesResponse response) {
                if (response != null) {
                    if (response.success) {
                        if (responseValidator.handleResponse(response)) {
                            if (response.category != null) {
                                if (response.category.popular != null) {

                                    suggestedCategories.clear();
                                    for (int i = 0; i < response.category.popular.size(); i++) {
                                        CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();
                                        categoriesFilterModel.setSortKey(response.category.popular.get(i).name);
                                        categoriesFilterModel.setName(response.category.popular.get(i).label);
                                        suggestedCategories.add(categoriesFilterModel);
                                    }
                                }

                                if (response.category.recommended != null) {
                                    popularCategories.clear();
                                    for (int i = 0; i < response.category.recommended.size(); i++) {
                                        CategoriesFilterModel categoriesFilterModel = new CategoriesFilterModel();
                                        categoriesFilterModel.setSortKey(response.category.recommended.get(i).name);
                                        categoriesFilterModel.setName(response.category.recommended.get(i).label);
                                        popularCategories.add(categoriesFilterModel);
                                    }
                                }
                            }
                        }
                        if (view != null) {
                            view.showRetry();
                        }

                    } else {
                        if (!responseValidator.handleCommonError(response)) {
                            String err = responseValidator.getErrorMessage(response);
                            ToastUtils.showToast(context, "Error: " + err, Toast.LENGTH_LONG);
                        }
                        if (view != null) {
                            view.showRetry();
                        }
                    }
                    // Runs for any non-null response, even a failed one, so the view shows the
                    // current selected list after submitSelections.
                    if (view != null) {
                        view.showCategories(selectedCategories, suggestedCategories, popularCategories);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                responseValidator.showError(error);
            }
        });
    }


    /**
     * Shows the last stored submit text again; before any fetch sets it, this is the empty string.
     */
    @Override
    public void refreshCounts() {
        if (view != null) {
            view.showReferral(referral);
        }
    }

}
