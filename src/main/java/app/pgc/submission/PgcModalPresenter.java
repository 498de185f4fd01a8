/*
 * Calls the fragment makes: arguments after view creation, two click events, and the validated
 * form map on submit.
 */
package app.pgc.submission;

import android.os.Bundle;

import app.base.MvpPresenter;

import java.util.Map;

/**
 * Presenter contract for the PGC course modal.
 */
public interface PgcModalPresenter extends MvpPresenter<PgcModalView> {
    void onArgumentsReceived(Bundle arguments);

    void onContinueClicked();

    void submitApplication(Map<String, String> params);

    void onLinkClicked();
}
