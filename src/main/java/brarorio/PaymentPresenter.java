/*
 * Drives a payment screen from a link to a final outcome. start reads payment_link from the
 * bundle, and verifyElroBex loads the payment details, keeps the transaction id, shows the info
 * and asks the view to schedule a timeout. When the view calls onTimeout, the status is polled.
 * "initiated" schedules another round, and any other status hands the redirect URL to
 * checkPayment, which shows loading or pay options. The view may be detached at any time, so every
 * callback checks it for null, while errors still reach the ErrorHandler.
 */
package brarorio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.braroRio.CheckPaymentStatusResponse;
import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import app.util2.WebUtils;

import app.common.ErrorHandler;

import app.elrobex.PaymentActionLoader;
import app.elrobex.PaymentStatusLoader;
import app.elrobex.ElroBexInfoLoader;

public class PaymentPresenter implements BraroRioPresenter {

  private final Context context;
  private final ErrorHandler paymentHelper;
  private final ElroBexInfoLoader elroBexApi;
  private final PaymentStatusLoader paymentStatusApi;
  private final PaymentActionLoader paymentApi;
  private BraroRioView view;
  /**
   * Set only by a successful verifyElroBex while a view is attached; onTimeout sends it as the key
   * for the status poll.
   */
  private String transactionId;

  public PaymentPresenter(
      Context context,
      ErrorHandler paymentHelper,
      ElroBexInfoLoader elroBexApi,
      PaymentStatusLoader paymentStatusApi,
      PaymentActionLoader paymentApi) {
    this.context = context;
    this.paymentHelper = paymentHelper;
    this.elroBexApi = elroBexApi;
    this.paymentStatusApi = paymentStatusApi;
    this.paymentApi = paymentApi;
  }

  @Override
  public void start(Bundle params) {
    // A null bundle, or a missing or empty link, leaves the screen idle and no request is made.
    String paymentLink = params != null ? params.getString("payment_link") : null;
    if (!TextUtils.isEmpty(paymentLink)) {
      verifyElroBex(paymentLink);
    }
  }

  @Override
  public void onTimeout() {
    Map<String, String> payload = new HashMap<>();
    // transactionId stays null until verifyElroBex succeeds with a view attached, so an earlier
    // timeout sends a null transaction_id.
    payload.put("transaction_id", transactionId);
    paymentStatusApi.load(
        payload,
        new PaymentStatusLoader.Callback() {
          @Override
          public void onError(VolleyError apiError) {
            if (view != null) {
              view.onSessionExpired();
            }
            // Runs even with no view attached, so load failures are still reported after detach.
            paymentHelper.showError(apiError);
          }

          @Override
          public void onSuccess(CheckPaymentStatusResponse response) {
            // A failed response or an empty status ends the polling, because no further timeout is
            // scheduled on this path.
            if (response.success && !TextUtils.isEmpty(response.paymentStatus)) {
              switch (response.paymentStatus) {
                case "pg_success":
                  // Only pg_success passes true, which selects showLoading2 in checkPayment; every
                  // other status except initiated gets showPayOptions.
                  checkPayment(response.redirectUrl, true);
                  break;

                case "initiated":
                  // Payment still pending: poll again later
                  if (view != null) {
                    view.scheduleTimeout();
                  }
                  break;

                default:
                  checkPayment(response.redirectUrl, false);
                  break;
              }
            }
          }
        });
  }

  private void verifyElroBex(String paymentLink) {
    if (view != null) {
      view.hideKeyboard();
    }
    elroBexApi.load(
        paymentLink,
        new ElroBexInfoLoader.Callback() {
          @Override
          public void onError(VolleyError apiError) {
            if (view != null) {
              view.onSessionExpired();
            }
            paymentHelper.showError(apiError);
          }

          @Override
          public void onSuccess(GetBraroRioInfoResponse paymentInfoResponse) {
            if (paymentInfoResponse.success) {
              // handleResponse gates the UI update; when it returns false nothing is shown and no
              // timeout is scheduled here.
              if (paymentHelper.handleResponse(paymentInfoResponse)) {
                if (view != null) {
                  transactionId = paymentInfoResponse.transactionId;
                  view.onSessionExpired();
                  view.showPaymentInfo(paymentInfoResponse);
                  // Scheduling comes last, so the first poll can only follow a stored
                  // transactionId and a displayed info panel.
                  view.scheduleTimeout();
                }
              }
            } else {
              if (view != null) {
                view.onSessionExpired();
              }
              // Non-success bodies go to WebUtils along with the view, which may be null.
              // Transport errors go to showError instead.
              WebUtils.handleError(paymentHelper, view, paymentInfoResponse);
            }
          }
        });
  }

  /**
   * showScrollingAnimation picks the view call made after a successful payment action: true gives
   * showLoading2 and false gives showPayOptions.
   */
  private void checkPayment(String redirectUrl, final boolean showScrollingAnimation) {
    if (view != null) {
      view.hideKeyboard();
    }
    paymentApi.load(
        redirectUrl,
        new PaymentActionLoader.Callback() {
          @Override
          public void onError(VolleyError apiError) {
            if (view != null) {
              view.onSessionExpired();
            }
            paymentHelper.showError(apiError);
          }

          @Override
          public void onSuccess(BaseResponse baseResponse) {
            if (baseResponse.success) {
              if (paymentHelper.handleResponse(baseResponse)) {
                if (view != null) {
                  if (showScrollingAnimation) {
                    view.showLoading2();
                  } else {
                    view.showPayOptions();
                  }
                }
              }
            } else {
              if (view != null) {
                view.onSessionExpired();
              }
              WebUtils.handleError(paymentHelper, view, baseResponse);
            }
          }
        });
  }

  @Override
  public void attachView(BraroRioView view) {
    // attachView and detachView only swap this reference; in-flight loader callbacks read it when
    // they complete, so they act on whatever view is attached at that moment.
    this.view = view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }
}
