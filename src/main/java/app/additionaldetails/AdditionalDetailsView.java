/*
 * Callbacks the presenter uses to read and update the form screen, from the title and text through
 * validation to closing.
 */
package app.additionaldetails;

import java.util.Map;

import app.base.MvpView;

public interface AdditionalDetailsView extends MvpView<AdditionalDetailsPresenter> {

    void setTitle3(String title);
    String getSuccessMessage(boolean isUpdateMode);
    void closeScreen();
    Map<String, String> getFormData();
    void hideKeyboard2();
    void showDetails(String detailId, String detailText);
    boolean validateInput();
}
