/*
 * Presenter contract: start loading the page, and return the stored payment link.
 */
package ispro;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface IsProPresenter extends MvpPresenter<IsProView> {
    void loadIsPro(Bundle bundle);
    String getPaymentLink ();

}
