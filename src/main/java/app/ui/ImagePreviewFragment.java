/*
 * Reads the image URL from the "url" argument in onActivityCreated and loads it into the full-size
 * view. onViewCreated caches the whole arguments bundle for a later download. The support action
 * bar is hidden in onResume and shown again in onStop, so the preview takes the screen while
 * visible. Downloading passes the URL and the "name" argument to DownloadHelper.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util2.ToastUtils;
import app.util3.ImageLoader;
import app.common.DownloadHelper;

/**
 * Shows an image full screen with back and download actions; tapping the image toggles the toolbar.
 */
public class ImagePreviewFragment extends MainContentFragment {

    public ImageView fullImage, backButton, downloadButton;
    public RelativeLayout toolbar;
    public Activity activity;
    public Context context;
    public String imageUrl;
    public Bundle arguments;

    private void onBackClick(View view) {
        popAllFragments(activity);
    }

    /**
     * The toast appears on every tap. A download is queued only when the arguments hold a
     * non-empty name and imageUrl was set from the url argument; otherwise nothing else happens.
     */
    public final void downloadImage() {
        ToastUtils.showToast(context, "Downloading image...", Toast.LENGTH_SHORT);
        if (arguments != null) {
            String imageName = "";
            if (arguments.containsKey("name")) {
                imageName = arguments.getString("name");
            }
            if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(imageUrl)) {
                DownloadHelper downloadHelper = new DownloadHelper(context);
                downloadHelper.enqueueDownload(imageUrl, imageName, "");
            }
        }
    }

    public final void bindViews(View view) {
        toolbar = view.findViewById(R.id.rlyt_toolbar_preview);
        fullImage = view.findViewById(R.id.img_full_image);
        backButton = view.findViewById(R.id.img_back_cta);
        downloadButton = view.findViewById(R.id.img_download_cta);
        // Setting a null listener still makes the toolbar clickable, so taps on the toolbar are
        // consumed by it rather than passing to views beneath.
        toolbar.setOnClickListener(null);
    }

    /**
     * Returning true for every event keeps the gesture stream coming to this listener, so the
     * ACTION_UP that flips the toolbar between visible and gone is received.
     */
    public final boolean onImageTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return true;
    }

    public final void onDownloadClick(View view) {
        downloadImage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("url")) {
            imageUrl = bundle.getString("url");
        }
        // If the bundle lacked "url", imageUrl stays null and the loader is still called with it.
        ImageLoader.loadImage(fullImage, context, imageUrl, false, false, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_image_view,
                container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast expects an AppCompatActivity host; onStop shows the action bar hidden here
        // again.
        AppCompatActivity parentActivity = (AppCompatActivity) activity;
        parentActivity.getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppCompatActivity parentActivity = (AppCompatActivity) activity;
        parentActivity.getSupportActionBar().show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        bindViews(view);

        fullImage.setOnTouchListener((v, event) -> onImageTouch(v, event));

        backButton.setOnClickListener(v -> onBackClick(v));

        downloadButton.setOnClickListener(v -> onDownloadClick(v));
    }

}
