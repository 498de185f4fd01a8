/*
 * Shows the entry sign-up screen, with Hilt injection from SignUpBaseFragment. Once the view
 * exists, setupContent hides back navigation, clears the title, binds the scroll listener and the
 * three clickable layouts, chooses the heading from the "source" argument, and makes the terms
 * phrase in the footer text a link. The header and footer forward the fragment's arguments to
 * applyJob with the login or register navigation tag, and the body layout is handed to the main
 * activity as its click listener. The activity's toolbar shadow is captured during setup and
 * hidden again in onStop.
 */
package app.ui.signup;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import javax.inject.Inject;

import app.databinding.ScrollableFormBinding;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.ViewHelper;

public class GoogleSignUpFragment extends SignUpBaseFragment {
    /**
     * Holds the activity's toolbar shadow, not the fragment's root; the view parameter of
     * onViewCreated shadows this field.
     */
    public View view;

    @Inject
    public
    ViewHelper viewModel;
    public ScrollableFormBinding binding;

    private void setupContent() {
        // Captured here so that onStop can hide the same view; onStop assumes this has already
        // run.
        view = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle("");
        viewModel.bindScrollListener(binding.scrollContainer);
        AppConstants.isReady = false;
        bindClickListeners();
        // getArguments() must be non-null here; a missing "source" falls back to "", which takes
        // the non-drawer heading.
        updateHeader(getArguments().getString("source", ""));

        // Only the phrase "Terms and Conditions." inside the footer string becomes a link, so the
        // phrase must appear in that string exactly as written here.
        viewModel.setLinkSpan(binding.actionText,
                getContext().getResources().getString(R.string.signing_up_terms_and_condition_text),
                "Terms and Conditions.",
                getContext().getResources().getColor(R.color.b_600),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the terms screen by its navigation tag and adds it to the back
                        // stack.
                        navigateTo(getContext().getResources().getString(R.string.nav_item_terms_and_conditions_tag), true);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the default link underline but keeps the colour passed above.
                        ds.setUnderlineText(false);
                    }
                }, false);
    }

    private void bindClickListeners() {
        // The bundle is captured once, so both click handlers forward the arguments as they were
        // at bind time.
        Bundle bundle = getArguments();
        binding.headerLayout.setOnClickListener(v -> onLoginClicked(bundle, v));

        // An exception while setting the activity as listener is logged at debug level rather than
        // thrown, so the footer listener below is still bound.
        try {
            binding.bodyLayout.setOnClickListener(MainActivity.getActivity());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        binding.footerLayout.setOnClickListener(v -> onRegisterClicked(bundle, v));
    }

    public void updateHeader(String source) {
        // For example, "drawer" in any case shows both texts with their layout defaults; any other
        // source, including empty, replaces the detail text with the registration heading and
        // hides the value text.
        if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("Drawer")) {
            binding.detailText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.VISIBLE);
        } else {
            binding.detailText.setText(getContext().getResources().getString(R.string.registration_page_heading));
            binding.detailText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook, called after the layout is inflated and before the root is returned.
     */
    public void onBindingReady() {
    }

    public final void onLoginClicked(Bundle bundle, View v) {
        // The login tag is sent together with the original arguments bundle.
        applyJob(getContext().getResources().getString(R.string.nav_item_login_tag), true, bundle);
    }

    public final void onRegisterClicked(Bundle bundle, View v) {
        applyJob(getContext().getResources().getString(R.string.nav_item_register_tag), true, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_sign_up, container, false);

        onBindingReady();

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow captured in setupContent when the fragment stops.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the superclass call, once the binding from onCreateView exists.
        setupContent();
    }
}
