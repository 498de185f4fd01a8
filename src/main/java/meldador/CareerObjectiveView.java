/*
 * Callbacks the career-objective presenter makes on its screen: validation, request parameters,
 * prefilling, title, default success text and keyboard hiding.
 */
package meldador;

import java.util.Map;

import app.base.MvpView;

public interface CareerObjectiveView extends MvpView<CareerObjectivePresenter> {

    boolean isInputValid();

    void onSaved();

    void showDetail(String id, String detail);

    Map<String, String> getParams();

    String getSuccessMessage(boolean updateMode);

    void setTitle4(String string);

    void hideKeyboard3();
}
