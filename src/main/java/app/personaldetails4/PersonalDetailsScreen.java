/*
 * View side of the personal-details MVP pair. It fills form sections from option lists and
 * response DTOs, shows field and network errors, and toggles loading and the save button. It also
 * handles navigation after saving, applying or rescheduling, plus the date picker and terms
 * dialog. getFormValues returns the entered values as a map.
 */
package app.personaldetails4;

import android.os.Bundle;

import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.MvpView;

public interface PersonalDetailsScreen extends MvpView<PersonalDetailsForm> {
    void setLoading(boolean loading);

    void navigateNext();

    void showAddress(String address, String address2, String address3, String address4, String address5, String address6);

    void showDateOfBirthFields(String day, String month, String year);

    void showMobile(String mobile);

    void applyJob(String jobId, boolean status, Bundle bundle);

    void onSaveSuccess();

    void showNoInternet();

    void hideSaveLoader();

    void showFieldError(String message);

    void showDatePicker();

    void showLanguages(ArrayList<String> languages);

    void showOccupations(ArrayList<String> occupations);

    void showStates(ArrayList<String> states);

    void showCities(ArrayList<String> cities);

    void showEmail(String email);

    void showGenders(GetPersonalDetailsOnBoardingResponse.GenderDTO gender);

    void showCityOptions(ArrayList<String> cities, ArrayList<String> states);

    void showTermsDialog();

    void setSaveEnabled(boolean enabled);

    void showAgreement();

    boolean isLoading();

    void onRescheduleSuccess();

    void showCreateProfile();

    /**
     * The three boolean flags choose whether the gender, language and city sections are shown,
     * alongside the lists that fill them.
     */
    void showAllSections(List<String> genders, List<String> states, List<String> cities, List<String> languages, boolean showGendersSection, boolean showLanguagesSection, boolean showCitySection);

    void showHeading(GetPersonalDetailsOnBoardingResponse.HeadingDTO heading);

    void showGenderChoices(List<String> genders, List<String> selectedOptions);

    void showLanguageOptions(List<String> languages, GetPersonalDetailsOnBoardingResponse.LanguagesDTO selectedLanguages);

    Map<String, String> getFormValues();
}
