/*
 * Presenter contract: start with the fragment arguments, then submit the form.
 */
package app.additionaldetails;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface AdditionalDetailsPresenter extends MvpPresenter<AdditionalDetailsView> {
    void start(Bundle savedInstanceState);
    void submit();
}
