/*
 * Displays HTML tip text from the fragment arguments inside a WebView. The arguments bundle is
 * cached in a field: onCreate clears it, onViewCreated fills it from getArguments() and renders it
 * through loadTips, and onActivityCreated refills it only if it is still null. The helper built in
 * onCreate tracks the page after a load and hides the keyboard on every resume.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.Objects;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.UiHelper;

public class CoverLetterTipsFragment extends MainContentFragment {

    public Activity activity;
    public Bundle arguments;
    public UiHelper coverLetterHelper;

    /**
     * Renders only when arguments exist. A non-empty tip message is loaded as UTF-8 HTML with no
     * base URL. An absent key shows the generic error HTML instead. A key holding an empty string
     * leaves the WebView untouched. A key mapped to null makes requireNonNull throw a
     * NullPointerException.
     */
    private void loadTips(View view) {
        WebView tipsWebView = view.findViewById(R.id.webView_cover_letter_tips);
        if (arguments != null) {
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, " " + arguments.toString());
            if (arguments.containsKey("cover_letter_tip_message")) {
                String tipMessage = arguments.getString("cover_letter_tip_message");
                Objects.requireNonNull(tipMessage);
                if (!tipMessage.equalsIgnoreCase("")) {
                    tipsWebView.loadDataWithBaseURL(null, arguments.getString(
                            "cover_letter_tip_message"), "text/html", "utf-8", null);
                    coverLetterHelper.loadWebViewPageWithTracker(tipsWebView, activity, this,
                            "", false);
                    tipsWebView.setVisibility(View.VISIBLE);
                }
            } else {
                tipsWebView.loadDataWithBaseURL(null, AppConstants.genericErrorMessage,
                        "text/html", "utf-8", null);
                tipsWebView.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        if (arguments == null) {
            arguments = getArguments();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.coverLetterHelper = new UiHelper();
        // Drops any bundle left from an earlier call, so the view lifecycle reads the current
        // arguments through getArguments().
        arguments = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cover_letter_tips,
                container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        coverLetterHelper.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so the arguments must be read here
        if (arguments == null) {
            arguments = getArguments();
        }
        loadTips(view);
    }
}
