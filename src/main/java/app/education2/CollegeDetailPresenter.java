/*
 * Presenter contract for the college detail form: setup, college search and submission.
 */
package app.education2;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface CollegeDetailPresenter extends MvpPresenter<CollegeDetailView> {
    void initialize(Bundle args);

    void searchColleges(String keyword);

    void submit();
}
