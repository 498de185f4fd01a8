/*
 * Screen that takes a code for the email passed in its arguments and hands verify, resend and
 * change-email clicks to its VerifyOtpPresenter. The presenter is attached in onCreateView, which
 * also starts a 30-second resend countdown. It is detached in onDestroyView, after the countdown
 * is cancelled. onViewCreated passes the arguments to the presenter, which answers with
 * setEmailLabel. Later callbacks switch between the countdown, the resend link and an exhausted
 * state, or leave for MainActivity through navigateHome.
 */
package app.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.BaseFragment;

import app.util2.ToastUtils;

import app.databinding.OtpVerifyBaseBinding;

import androidx.databinding.DataBindingUtil;

public class VerifyOtpFragment extends HiltVerifyOtpBase implements VerifyOtpView {

    /**
     * Must be set before onCreateView, which attaches it without a null check.
     */
    public VerifyOtpPresenter presenter;

    public OtpVerifyBaseBinding binding;

    /**
     * At most one countdown exists at a time: startResendTimer cancels the previous one, and
     * onDestroyView cancels the last one and drops it.
     */
    private CountDownTimer resendTimer;

    public void attachPresenter() {
        presenter.attachView(this);
        // The countdown starts together with the presenter, before the toolbar and listeners are
        // set up; its callbacks touch only binding, which is already inflated by then.
        startResendTimer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false);
        // Must come after inflation, because the timer started inside attachPresenter writes to
        // binding.timerText.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        bindClickListeners();

        // Runs after attachPresenter, so readArguments can already reach this view to set the
        // email label.
        presenter.readArguments(getArguments());
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is destroyed, because its tick and finish callbacks write into
        // this view's binding.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void showMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showToast(getActivity(), s, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void openScreen(BaseFragment fragment, String title, boolean addToBackStack, Bundle args, boolean clearExistingBackStack) {
        showFragment(fragment, title, addToBackStack, args, clearExistingBackStack);
    }

    private void setupToolbar() {
        setTitle(getString(R.string.title_home));

        // Assumes the host activity has a toolbar holding both views; if one is missing,
        // findViewById returns null and the visibility calls throw.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ImageView img_zalvinix_logo = toolbar.findViewById(R.id.img_zalvinix_logo);
        RelativeLayout rlyt_toolbar_name_sub_heading = toolbar.findViewById(R.id.rlyt_toolbar_name_sub_heading);
        rlyt_toolbar_name_sub_heading.setVisibility(View.GONE);
        img_zalvinix_logo.setVisibility(View.VISIBLE);

        MainActivity.getActivity().updateBackNavigation(true);
    }

    private void bindClickListeners() {
        binding.resendOtpText.setOnClickListener(this::onResendClick);
        binding.verifyButton.setOnClickListener(this::onVerifyClick);
        binding.emailText.setOnClickListener(this::onChangeEmailClick);
    }

    private void onResendClick(View view) {
        presenter.resendOtp();
    }

    public final void onChangeEmailClick(View view) {
        presenter.changeEmail();
    }

    private void onVerifyClick(View view) {
        // Only an empty field is refused; any other text is passed on untrimmed and unchecked.
        if (!binding.otpField.getText().toString().isEmpty()) {
            presenter.verifyOtp(binding.otpField.getText().toString());
        } else {
            showMessage("Please enter the code");
        }
    }

    public final void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Runs for 30000 ms with a 1000 ms interval, and onTick receives the milliseconds left;
        // for example, 29999 left displays as 29, because l / 1000 truncates.
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                binding.timerText.setText("Resend code in  " + l / 1000 + " seconds");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, its text gives way to the resend link; showResendTimer
                // reverses this.
                binding.timerText.setVisibility(View.GONE);
                binding.resendOtpText.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void navigateHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putBoolean("activationRedirect", true);
        intent.putExtras(bundle);

        getActivity().startActivity(intent);
    }

    @Override
    public void setEmailLabel(String email) {
        binding.emailText.setText(email);
    }

    @Override
    public void showResendTimer() {
        // Hides the resend link and restarts the 30-second countdown, which cancels any countdown
        // still running.
        binding.timerText.setVisibility(View.VISIBLE);
        binding.resendOtpText.setVisibility(View.GONE);
        startResendTimer();
    }

    @Override
    public void showExpiredState() {
        binding.timerText.setVisibility(View.GONE);
        binding.resendOtpText.setVisibility(View.GONE);
        binding.codeExhaustedText.setVisibility(View.VISIBLE);
        // Clearing the drawables and the listener makes the email label inert, so changeEmail can
        // no longer be reached from it.
        binding.emailText.setCompoundDrawables(null, null, null, null);
        binding.emailText.setOnClickListener(null);
    }
}
