/*
 * Calls the presenter makes into the screen: filling the title and text, validating, collecting
 * request fields and reporting the save result.
 */
package app.experience.por;

import java.util.Map;

import app.base.MvpView;

public interface PorView extends MvpView<PorPresenter> {
    void setDescriptionText(String text);
    void setTitle6(String title);
    boolean validateInput();
    Map<String, String> buildRequestParams();
    String getSuccessMessage(boolean isUpdate);
    void onSaveComplete();
    void updateMainActivity(boolean setUpdate);
}
