/*
 * Presenter side of the personal-details MVP pair. It holds the form's field values (names, email,
 * gender, pincode, birth date, mobile, address, city and languages), reports form validity and
 * agreement state, returns the values as a map, and controls progress, title and keyboard.
 */
package app.personaldetails4;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import app.base.MvpPresenter;

/**
 * The type parameter ties this presenter to PersonalDetailsScreen, whose own MvpView parameter
 * points back to this interface.
 */
public interface PersonalDetailsForm extends MvpPresenter<PersonalDetailsScreen> {
    float getProgress();

    void setProgress(float progress);

    void clearFocus();

    void setFirstName(String firstName);

    String getFirstNameValue();

    String getFirstName();

    void setLastName(String lastName);

    String getLastName();

    boolean isFormValid();

    void setEmail(String email);

    String getEmail();

    void setGender(String gender);

    void setGenderPosition(int genderPosition);

    void setPincode(String pincode);

    void setPincodeHint(String hint);

    void setDateOfBirth(String date);

    String getDateOfBirth();

    void setMobileValue(String mobileValue);

    String getMobile();

    void showNameError(CharSequence error);

    boolean isMobileVerified();

    boolean isAgreementChecked();

    void restoreState(Bundle savedState);

    void setProgressVisible(Boolean visible);

    ArrayList<String> getSelectedLanguages();

    void setTitle(CharSequence title);

    void showSubtitle(CharSequence subtitle);

    Map<String, String> getFormData();

    String formatValue(String genderId);

    void setAddress(String address);

    String getAddress();

    void setCity(String city);

    String getCity();

    void setAddressError(CharSequence error);

    void startActivityFromIntent(Intent intent);

    void hideKeyboard();

    void showProgress();

    void hideProgress();
}
