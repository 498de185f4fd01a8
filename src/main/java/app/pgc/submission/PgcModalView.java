/*
 * Callbacks the presenter uses: showSpecialization fills the whole form from one payload; applyJob
 * takes a URL, a new-page flag and extras.
 */
package app.pgc.submission;

import android.os.Bundle;

import app.base.MvpView;

import com.zalvinix.app.response.application.ApplicationSubmitResponse;

/**
 * View contract for the PGC course modal.
 */
public interface PgcModalView extends MvpView<PgcModalPresenter> {
    void showSpecialization(ApplicationSubmitResponse.SpecializationContentDTO payload);

    void applyJob(String url, boolean showInNewPage, Bundle extras);
}
