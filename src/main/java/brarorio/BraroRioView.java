/*
 * Screen operations the presenter calls to switch panels, render payment data and arm a timeout.
 */
package brarorio;

import app.base.MvpView;

import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

public interface BraroRioView extends MvpView<BraroRioPresenter> {

    void showLoading2();

    void showPayOptions();

    void showPaymentInfo(GetBraroRioInfoResponse response);

    void scheduleTimeout();
}
