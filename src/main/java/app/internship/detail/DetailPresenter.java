package app.internship.detail;

import android.os.Bundle;

import app.base.MvpPresenter;

/**
 * Presenter for the internship and job detail screen
 */
public interface DetailPresenter extends MvpPresenter<DetailView> {
    /**
     * Handles the intent and fetches the data that are associated with it
     */
    void handleIntent(Bundle detailIntent);

    /**
     * In DetailPresenterImpl these values keep their defaults until a detail response is accepted.
     */
    boolean isEasyApply();

    String getInternshipId();

    String getInternshipTitle();
}
