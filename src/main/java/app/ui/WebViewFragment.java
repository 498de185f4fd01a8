/*
 * Shows a URL from the fragment's arguments in a WebView with JavaScript on, or an inline error
 * page when the URL is missing or fails the web-URL check. onViewCreated binds the WebView and
 * creates the progress dialog, showing it when arguments exist. onActivityCreated, which runs
 * after it, reads the back-navigation flag from the URL, loads the page, installs the client and
 * sets the toolbar. The client closes the dialog when a page finishes and reopens it for each link
 * it loads itself, and onDestroyView closes it if it is still showing.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Objects;

import app.common.FormValidator;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class WebViewFragment extends MainContentFragment {

    // ================= UI =================
    public WebView webView;
    public ProgressDialog progressDialog;

    // ================= CONTEXT =================
    public Context context;
    public Activity activity;

    // ================= HELPERS =================
    public FormValidator validator;

    // ================= STATE =================
    public boolean navEnabled = true;

    // ================= LIFECYCLE =================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments nothing is loaded, the toolbar is left untouched and the dialog was
        // never shown.
        if (getArguments() != null) {

            String url = getArguments().getString("url");
            String title = getArguments().getString("title");

            LogHelper.logVerbose("URL:", url);

            // ===== PARSE QUERY PARAM =====
            try {
                URL parsedUrl = new URL(url);
                Uri uri = Uri.parse(parsedUrl.toURI().toString());

                // A URL that fails parsing is printed and leaves navEnabled at its default of
                // true, as does a URL without the parameter.
                if (uri.getQueryParameter("to_disable_nav_in_webview") != null) {
                    String key = uri.getQueryParameter("to_disable_nav_in_webview");
                    Objects.requireNonNull(key);
                    // "true" in any case gives true, and any other value gives false. For example,
                    // to_disable_nav_in_webview=TRUE enables back navigation, while =1 disables
                    // it.
                    navEnabled = key.equalsIgnoreCase("true");
                }

            } catch (MalformedURLException | URISyntaxException e) {
                e.printStackTrace();
            }

            // ===== LOAD URL =====
            if (url != null &&
                    url.length() > 0 &&
                    validator.isValidWebUrl(url)) {

                webView.loadUrl(url);

            } else {

                // This fallback page is loaded as HTML in UTF-8 with a null base URL and no
                // history URL.
                String errorHtml = "<html><body>" +
                        "<center>" +
                        "There might be some problem in the link you clicked." +
                        "</center>" +
                        "</body></html>";

                webView.loadDataWithBaseURL(null, errorHtml, "text/html", "utf-8", null);
            }

            // ===== WEBVIEW SETTINGS =====
            WebSettings settings = webView.getSettings();

            settings.setJavaScriptEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // ===== WEBVIEW CLIENT =====
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Closes the dialog shown in onViewCreated or by shouldOverrideUrlLoading.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {

                    // This overload receives the error code, description and failing URL; the code
                    // is logged, and the toast shows the description and the link.
                    LogHelper.logInfo("WEB_VIEW_TEST", "error code:" + errorCode);

                    ToastUtils.showToast(
                            context,
                            "There is an error in the page you are trying to load\n" +
                                    "Technically : " + description + " \n" +
                                    "Link : " + failingUrl,
                            Toast.LENGTH_LONG);

                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Loading the link here and returning true keeps every followed link inside
                    // this WebView, with the dialog shown until onPageFinished.
                    view.loadUrl(url);

                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    return true;
                }
            });

            // ===== TOOLBAR =====
            MainActivity.getActivity().updateBackNavigation(navEnabled);

            // A null title leaves the toolbar title unchanged, and an empty one uses the
            // title_webview string.
            if (title != null) {
                if (title.length() > 0) {
                    setTitleAndToolbar(title);
                } else {
                    setTitleAndToolbar(context.getResources().getString(R.string.title_webview));
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onResume() {
        // Invalidates the options menu so the activity rebuilds it when this screen resumes.
        activity.invalidateOptionsMenu();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(R.id.webView);

        // ===== PROGRESS =====
        progressDialog = new ProgressDialog(context);
        // The dialog uses the context from onAttach and is shown right away only when arguments
        // exist, which is the same case in which onActivityCreated loads a page.
        progressDialog.setMessage("Please wait. Loading...");
        if (getArguments() != null) {
            progressDialog.show();
        }

    }

    @Override
    public void onDestroyView() {
        // The dialog is closed along with the view, so it is not left on screen after the view is
        // gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }
}
