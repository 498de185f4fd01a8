/*
 * Shows a certificate screen filled from the presenter's response and lets the user share its
 * link, open a further screen through applyJob, or start the presenter's family-sharing flow.
 * onCreateView inflates the binding and attaches the presenter, onViewCreated wires the two cards
 * and hands the arguments to the presenter, and the presenter answers through the
 * ShareCertificateView methods such as showCertificate and showSharedWithFamilyDialog. Sharing
 * targets a given app package when it is installed and otherwise opens the system chooser, which
 * reports the chosen target through a broadcast PendingIntent. The presenter is detached in
 * onDestroyView.
 */
package app.share;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.elroVan.GetElroVanResponse;

import app.base.BaseFragment;
import app.databinding.ShimmerDetailBinding;
import app.util2.ToastUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class ShareCertificateFragment extends InjectableFragment implements ShareCertificateView {

    public ShareCertificatePresenter presenter;
    public ViewHelper helper;
    public ShimmerDetailBinding binding;

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is turned
     * into false; getContext() must be non-null here.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_certificate, container, false);
        // Attached before the view is returned so the presenter is ready when onViewCreated calls
        // handleArguments.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title and listeners are set before the presenter sees the arguments, so its
        // callbacks find a wired screen.
        setupViews();
        presenter.handleArguments(getArguments());
    }

    private void setupViews() {
        setTitle(getActivity().getResources().getString(R.string.title_share_certificate));
        MainActivity.getActivity().updateBackNavigation(true);

        binding.cardTwo.setOnClickListener(this::onPrimaryClick);
        binding.cardOne.setOnClickListener(this::onSecondaryClick);
    }

    private void onPrimaryClick(View v) {
        presenter.onPrimaryAction();
    }

    private void onSecondaryClick(View v) {
        presenter.onSecondaryAction();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showCertificate(GetElroVanResponse response) {
        String certificateImageUrl = response.certificateImageUrl;
        String linkToShare = response.linkToShare;
        String heading = response.heading;
        String bulletHeading = response.bulletHeading;
        // Bullets are read by index 0 to 2, so the list must hold at least three entries.
        String bullet1 = response.bullets.get(0);
        String bullet2 = response.bullets.get(1);
        String bullet3 = response.bullets.get(2);
        String bulletSubHeading = response.bulletSubHeading;
        boolean enableFamilySharing = response.enableFamilySharing;

        // Each text is only replaced when non-empty; a null or empty value keeps what the layout
        // already shows.
        if (!TextUtils.isEmpty(heading)) {
            binding.includedBanner.headingText.setText(heading);
        }

        if (!TextUtils.isEmpty(bullet1)) {
            binding.includedBanner.bulletOneText.setText(bullet1);
        }

        if (!TextUtils.isEmpty(bullet2)) {
            binding.includedBanner.bulletTwoText.setText(bullet2);
        }

        if (!TextUtils.isEmpty(bullet3)) {
            binding.includedBanner.bulletThreeText.setText(bullet3);
        }

        if (!TextUtils.isEmpty(bulletHeading)) {
            binding.includedBanner.bulletHeadingText.setText(bulletHeading);
        }

        if (!TextUtils.isEmpty(bulletSubHeading)) {
            binding.includedBanner.bulletSubHeadingText.setText(bulletSubHeading);
        }

        binding.cardTwo.setVisibility(View.VISIBLE);

        // Skipped for an empty URL or when getActivity() is null.
        if (!TextUtils.isEmpty(certificateImageUrl) && getActivity() != null) {
            ImageLoader.loadImageWithShimmerFade(getActivity(), binding.includedBanner.certificateImage, Uri.parse(certificateImageUrl), binding.includedBanner.certificateShimmer, null);
        }

        // enableFamilySharing picks between the action button, whose click asks the presenter to
        // confirm sharing, and sectionThree; exactly one of them is visible.
        if (enableFamilySharing) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.sectionThree.setVisibility(View.GONE);
            binding.actionButton.setOnClickListener(this::onDownloadClick);
        } else {
            binding.actionButton.setVisibility(View.GONE);
            binding.sectionThree.setVisibility(View.VISIBLE);
        }

        binding.scrollView.setVisibility(View.VISIBLE);

        // Both share cards capture linkToShare from this response, so a later showCertificate call
        // rebinds them with the new link.
        binding.cardFour.setOnClickListener(view -> onLinkedinShare(linkToShare, view));
        binding.cardThree.setOnClickListener(view -> onFacebookShare(linkToShare, view));

        // labelThree's click goes to onDownloadTagClick only when showEditDetails is true;
        // otherwise the label is hidden.
        if (response.showEditDetails) {
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.labelThree.setOnClickListener(this::onDownloadTagClick);
        } else {
            binding.labelThree.setVisibility(View.GONE);
        }

        // Finishes by passing scrollView and shimmerLoader to hideShimmer through
        // onSessionExpired.
        onSessionExpired();
    }

    @Override
    public void onSessionExpired() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        hideShimmer(binding.scrollView, binding.shimmerLoader, requireActivity());
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean keyboardAdjust, Bundle customArgs, boolean addToBackStack) {
        showFragment(fragment, tag, keyboardAdjust, customArgs, addToBackStack);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void onDownloadClick(View view) {
        presenter.onShareConfirmed();
    }

    public final void onLinkedinShare(String linkToShare, View view) {
        shareToApp(linkToShare, "com.linkedin.android");
    }

    public final void onFacebookShare(String linkToShare, View view) {
        shareToApp(linkToShare, "com.facebook.katana");
    }

    public final void onDownloadTagClick(View v) {
        // Passes a string resource, true and the presenter's share arguments to applyJob;
        // getContext() must be non-null.
        applyJob(getContext().getResources().getString(R.string.nav_item_download_certificate_tag), true, presenter.getShareArguments());
    }

    /**
     * The intent is bound to packageName, so startActivity only runs when that package is
     * installed; otherwise the chooser path is used with the same text.
     */
    public final void shareToApp(String linkToShare, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, linkToShare);
        intent.setType("text/plain");
        intent.setPackage(packageName);

        if (isPackageInstalled(packageName)) {
            startActivity(intent);
        } else {
            shareViaChooser(linkToShare);
        }
    }

    private void shareViaChooser(String text) {
        // With requestCode 0 and the same action, every call matches the same PendingIntent.
        int requestCode = 0;

        int flags;
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there;
        // older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of a matching
        // existing PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");

        String shareActionFilter = "com.zalvinix.app.SHARE_ACTION";
        // Broadcast intent with a fixed action and one extra; the same action string is passed to
        // trackShareAction.
        Intent shareAction = new Intent(shareActionFilter);
        shareAction.putExtra("shareActionKey", "jobly_app");

        // The chooser sends this broadcast once the user picks a share target
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), requestCode, shareAction, flags);
        // createChooser with an IntentSender needs API 22 or later.
        Intent chooser = Intent.createChooser(intent, "SHARE", pendingIntent.getIntentSender());

        // Tracking runs before the chooser opens, whether or not the user then shares.
        presenter.trackShareAction(shareActionFilter);

        startActivity(chooser);
    }

    @Override
    public void showSharedWithFamilyDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_shared_with_family_modal);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        Window window = dialog.getWindow();
        // Full width, height of the content. The transparent background
        // lets the dialog layout's own shape show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not cancelable by back press or outside touch; btn_okay is the way to close it, and it
        // is looked up after show() has set up the content.
        dialog.setCancelable(false);
        dialog.show();

        Button btnCross = dialog.findViewById(R.id.btn_okay);
        btnCross.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void hideKeyboard() {
        // Passes scrollView and shimmerLoader to showShimmer; requireActivity throws when
        // detached.
        showShimmer(binding.scrollView, binding.shimmerLoader, requireActivity());
    }
}
