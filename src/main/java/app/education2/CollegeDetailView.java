/*
 * UI operations the presenter drives: form visibility and enablement, dropdown and prefill data,
 * college suggestions, loading state and save outcomes, plus validating input and collecting
 * submit parameters from the form.
 */
package app.education2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.MvpView;

public interface CollegeDetailView extends MvpView<CollegeDetailPresenter> {
    void setTitle(String title);

    void setFieldsEnabled(boolean enabled);

    void setFormVisible(boolean visible);

    /**
     * The third list receives the presenter's extraOptions, built from getSelectableItems.
     */
    void setDropdownOptions(ArrayList<String> years,
                            ArrayList<String> graduationYears,
                            ArrayList<String> cgpaValues);

    void fillForm(String college,
                  String degree,
                  String stream,
                  String performance,
                  String scale,
                  String startMonth,
                  String startYear);

    void showNoColleges();

    void showCollegeList(ArrayList<String> colleges);

    void showCollegeSuggestions();

    void showSaveSuccess(boolean isUpdate);

    /**
     * Receives the presenter's isSpecialType; returning false stops submit before any request.
     */
    boolean validateInput(boolean isSpecialDegree);

    List<String> getSelectableItems();

    /**
     * The returned map becomes the save request parameters; the presenter passes its education
     * type and record id.
     */
    Map<String, String> buildSubmitParams(String typeValue,
                                          String college);

    void setLoading(boolean loading);

    void setDegreeOptions(ArrayList<String> degrees,
                          ArrayList<String> streams,
                          ArrayList<String> expected);
}
