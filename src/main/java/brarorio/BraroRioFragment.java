/*
 * Shows a payment screen. onCreateView attaches this fragment to the presenter, and onViewCreated
 * starts the presenter with the fragment's arguments. The presenter then calls the view methods to
 * switch between a progress bar, a scroll view and two other layouts, or to render a payment
 * response. Rendering wires each payment option's button to a handler that opens its link, and it
 * restarts a countdown sized by the link validity. When the countdown ends or reload is pressed,
 * the presenter is started again. A separate 5-second handler callback reports a timeout, and
 * destroying the view cancels both timers before the presenter is detached.
 */
package brarorio;

import app.dashboard.DashboardFragment;
import app.base.BaseFragment;
import app.databinding.ApplicationDetailsBinding;
import app.util3.AppIntentUtils;
import app.util3.ImageLoader;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

import java.text.DecimalFormat;

import androidx.databinding.DataBindingUtil;

/**
 * InjectableFragment runs injection in onAttach, so presenter is set before onCreateView calls
 * attachPresenter.
 */
public class BraroRioFragment extends InjectableFragment
        implements BraroRioView {

    /**
     * Assigned in onCreateView; every view method dereferences it, so none may run before the view
     * is created.
     */
    public ApplicationDetailsBinding binding;

    public BraroRioPresenter presenter;
    /**
     * Holds the latest countdown so showPaymentInfo and onDestroyView can cancel it; null until
     * the first payment render.
     */
    public CountDownTimer countDownTimer;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Kept so onReloadClick and onDestroyView can remove the pending callback posted by
     * scheduleTimeout.
     */
    public Runnable timeoutRunnable;
    /**
     * Delay in milliseconds before onTimeout runs, here 5 seconds.
     */
    public final int timeoutMillis = 5000;

    public void attachPresenter() {
        // Runs after the binding is inflated, so presenter calls made during start already have
        // views to update.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = (ApplicationDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_is_pro_payment, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle("IS Pro Payment");
        // getArguments() is passed as is, so the presenter receives null when no arguments were
        // set.
        presenter.start(getArguments());
    }

    public final void onDashboardClick(View view) {
        // Opens the dashboard under a tag read from resources, replacing this screen without a
        // back-stack entry or bundle.
        openScreen(new DashboardFragment(), getContext().getResources().getString(R.string.nav_item_dashboard_tag), false, null, true);
    }

    public final void onReloadClick(View view) {
        // Removes the pending timeout first so the callback from the previous load cannot fire
        // during the new one.
        handler.removeCallbacks(timeoutRunnable);
        presenter.start(getArguments());
    }

    /**
     * The response is the one captured when showPaymentInfo wired this button, and request code 3
     * marks this app's result.
     */
    public final void onGooglePayClick(GetBraroRioInfoResponse response, View view) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.paymentData.paymentPageData.paymentApps.googlePay.paymentLink));
            startActivityForResult(intent, 3);
        }
        catch (Exception e) {
            showMessage("App not found. Please install the app to continue.");
        }
    }

    /**
     * Same flow as onGooglePayClick with this app's link and request code 2.
     */
    public final void onPhonepeClick(GetBraroRioInfoResponse response, View view) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.paymentData.paymentPageData.paymentApps.phonepe.paymentLink));
            startActivityForResult(intent, 2);
        }
        catch (Exception e) {
            showMessage("App not found. Please install the app to continue.");
        }
    }

    /**
     * Same flow as onGooglePayClick with this app's link and request code 1.
     */
    public final void onPaytmClick(GetBraroRioInfoResponse response, View view) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.paymentData.paymentPageData.paymentApps.paytm.paymentLink));
            startActivityForResult(intent, 1);
        }
        catch (Exception e) {
            showMessage("App not found. Please install the app to continue.");
        }
    }

    /**
     * Unlike the three app-specific handlers, wraps the link in a chooser titled "Pay with" and
     * uses request code 4.
     */
    public final void onUpiClick(GetBraroRioInfoResponse response, View view) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.paymentData.paymentPageData.paymentApps.upi.paymentLink));
            Intent chooser = Intent.createChooser(intent, "Pay with");
            startActivityForResult(chooser, 4);
        }
        catch (Exception e) {
            showMessage("App not found. Please install the app to continue.");
        }
    }

    /**
     * The card URL goes through AppIntentUtils.addAlpParameter before it is opened; no exception
     * handling surrounds this path.
     */
    public final void onPayWithCardClick(GetBraroRioInfoResponse response, View view) {
        String url = AppIntentUtils.addAlpParameter(getContext(), response.payWithCard.url);
        AppIntentUtils.openUrlInCustomTabOrBrowser(url,getContext());
    }

    /**
     * Invoked by the handler callback posted in scheduleTimeout, after timeoutMillis.
     */
    public final void onTimeout() {
        presenter.onTimeout();
    }

    /**
     * timer is in milliseconds and ticks come every 1000 ms; the countdown text is rewritten on
     * each tick.
     */
    public final void startCountdown(int timer) {
        countDownTimer = new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Pads seconds to two digits so 5 shows as "05".
                DecimalFormat df = new DecimalFormat("00");

                // Integer division truncates, so 125000 ms gives 125 s, which is 2 minutes and 5
                // seconds, shown as "2:05"; under 1000 ms shows "0:00".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;

                String time = minutes + ":" + df.format(seconds) ;
                binding.timerText.setText(time);
            }
            public void onFinish() {
                // On expiry, a toast is shown and the presenter is started again with the
                // fragment's arguments.
                showMessage("Link expired. Reloading the page");
                presenter.start(getArguments());
            }
        };
        // Constructing a CountDownTimer does not run it; start() begins the ticks.
        countDownTimer.start();
    }

    /**
     * Shows only layoutEight, hides the other three views, and points primaryButton at the
     * dashboard.
     */
    @Override
    public void showLoading2() {
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutEight.setVisibility(View.VISIBLE);
        binding.layoutTwo.setVisibility(View.GONE);
        binding.primaryButton.setOnClickListener(view -> onDashboardClick(view));
    }

    /**
     * Shows the progress bar and hides the scroll view, leaving layoutEight and layoutTwo as they
     * were.
     */
    @Override
    public void hideKeyboard() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
    }

    /**
     * Reverses hideKeyboard: the progress bar is hidden and the scroll view shown.
     */
    @Override
    public void onSessionExpired() {
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Delegates straight to BaseFragment.showFragment with the same arguments.
     */
    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean shouldAddToBackStack, Bundle bundle, boolean isReplace) {
        showFragment(fragment, tag, shouldAddToBackStack, bundle, isReplace);
    }

    /**
     * Shows only layoutTwo and makes secondaryButton reload through onReloadClick.
     */
    @Override
    public void showPayOptions() {
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutEight.setVisibility(View.GONE);
        binding.layoutTwo.setVisibility(View.VISIBLE);
        binding.secondaryButton.setOnClickListener(view -> onReloadClick(view));
    }

    /**
     * Each call replaces timeoutRunnable and posts a fresh 5000 ms delay.
     */
    @Override
    public void scheduleTimeout() {
        timeoutRunnable = () -> onTimeout();
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    /**
     * A null response changes nothing; the heading and payment sections are each filled only when
     * present, and the card section sits inside the payment check.
     */
    @Override
    public void showPaymentInfo(GetBraroRioInfoResponse response) {
        if(response!=null) {
            // heading section
            if (response.headingSection != null) {
                if (response.headingSection.heading != null) {
                    binding.textTwo.setText(response.headingSection.heading.text);

                    ImageLoader.loadImage(binding.iconOne, getContext(), response.headingSection.heading.image, false, false, null);
                }
                binding.subHeadingText.setText(response.headingSection.subHeading);
            }

            // payment section
            if (response.paymentSection != null) {
                binding.leftHeadingText.setText(response.paymentSection.leftHeading);
                binding.savingsText.setText(response.paymentSection.savingsText);

                if (response.paymentSection.price != null) {
                    binding.originalPriceText.setText(response.paymentSection.price.originalPrice);
                    // The strike-through flag is ORed into the existing paint flags so the flags
                    // already set are kept.
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.priceText.setText(response.paymentSection.price.priceToDisplay);
                }
                // Each app row gets text, icon and click listener only when its entry is non-null;
                // a null entry leaves that row as the layout defines it.
                if (response.paymentData.paymentPageData.paymentApps != null) {
                    if (response.paymentData.paymentPageData.paymentApps.googlePay != null) {
                        binding.googlePayText.setText(response.paymentData.paymentPageData.paymentApps.googlePay.name);

                        ImageLoader.loadImage(binding.googlePayIcon, getContext(), response.paymentData.paymentPageData.paymentApps.googlePay.icon, false, false, null);
                        // The lambda captures this response, so a later click uses the data from
                        // this render.
                        binding.googlePayButton.setOnClickListener(view -> onGooglePayClick(response, view));
                    }
                    if (response.paymentData.paymentPageData.paymentApps.phonepe != null) {
                        binding.phonepeText.setText(response.paymentData.paymentPageData.paymentApps.phonepe.name);

                        ImageLoader.loadImage(binding.phonepeIcon, getContext(), response.paymentData.paymentPageData.paymentApps.phonepe.icon, false, false, null);
                        binding.phonepeButton.setOnClickListener(view -> onPhonepeClick(response, view));
                    }
                    if (response.paymentData.paymentPageData.paymentApps.paytm != null) {
                        binding.paytmText.setText(response.paymentData.paymentPageData.paymentApps.paytm.name);

                        ImageLoader.loadImage(binding.paytmIcon, getContext(), response.paymentData.paymentPageData.paymentApps.paytm.icon, false, false, null);
                        binding.paytmButton.setOnClickListener(view -> onPaytmClick(response, view));
                    }
                    if (response.paymentData.paymentPageData.paymentApps.upi != null) {
                        binding.upiText.setText(response.paymentData.paymentPageData.paymentApps.upi.name);

                        ImageLoader.loadImage(binding.upiIcon, getContext(), response.paymentData.paymentPageData.paymentApps.upi.icon, false, false, null);
                        binding.upiButton.setOnClickListener(view -> onUpiClick(response, view));
                    }
                }

                binding.noteText.setText(response.paymentData.paymentPageData.note);

                // Cancelling the previous countdown first stops two timers from both writing
                // timerText after a re-render.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Validity is in seconds and is converted to milliseconds: 300 becomes 300000, and
                // the first tick shows "5:00".
                startCountdown(response.paymentData.transactionLinkValidity*1000);

                // pay with card section
                if (response.payWithCard != null) {
                    // Only reached when paymentSection is non-null, because this block is nested
                    // inside that check.
                    binding.payWithCardText.setText(response.payWithCard.ctaText);

                    ImageLoader.loadImage(binding.payWithCardIcon, getContext(), response.payWithCard.ctaLogo, false, false, null);
                    binding.payWithCardButton.setOnClickListener(view -> onPayWithCardClick(response, view));
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses the wrapped context from InjectableFragment.getContext and shows the toast for the
        // long duration.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The timeout and the countdown are stopped before the view goes away so neither callback
        // touches binding after teardown.
        handler.removeCallbacks(timeoutRunnable);
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroyView();
        // The presenter is detached only after the timers are stopped and super.onDestroyView has
        // run.
        presenter.detachView();
    }
}
