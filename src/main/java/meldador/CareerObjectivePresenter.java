/*
 * Presenter contract for the career-objective screen: initialize receives the fragment arguments,
 * and submit sends the text.
 */
package meldador;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface CareerObjectivePresenter extends MvpPresenter<CareerObjectiveView> {
    void submit();

    void initialize(Bundle arguments);
}
