/*
 * Shows a web page inside a WebView, driven by the url, title and internshipUrl fragment
 * arguments. The Android lifecycle fixes the order. onAttach keeps the context, onCreate builds
 * the URL validator, and onViewCreated finds the WebView and shows a progress dialog.
 * onActivityCreated then reads the arguments, copies stored cookies into the WebView cookie store,
 * loads the page and installs the clients. The WebViewClient keeps navigation inside the view or
 * hands application-form URLs to a native screen. The WebChromeClient opens a document picker
 * whose result returns through onActivityResult into fileCallback.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

import app.base.BaseFragment;

import app.common.FormValidator;

import app.ui.MainContentFragment;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import models.CookieEntry;

public class WebViewFragment extends BaseFragment {

    public WebView webView;
    public Activity activity;
    public String internshipUrl;
    /**
     * Holds the WebView's pending file-chooser callback; it is set when the chooser opens and
     * answered in onActivityResult.
     */
    public ValueCallback<Uri[]> fileCallback;
    public Context context;
    public ProgressDialog progressDialog;

    /**
     * Stays true unless the loaded URL carries a to_disable_nav_in_webview query parameter; its
     * final value is passed to updateBackNavigation.
     */
    public boolean to_disable_nav_in_webview = true;
    public FormValidator urlValidator;

    /**
     * Copies every cookie from CookieRepository into the WebView's CookieManager as a name=value
     * pair scoped to url, then flushes. This runs before the page request that follows in
     * onActivityCreated.
     */
    public final void sendCookies(CookieManager pCookieManager, String url) {

        CookieRepository cookieRepository = new CookieRepository(getActivity());
        List<CookieEntry> cookiesList = cookieRepository.getCookies();

        for (CookieEntry cookieEntry : cookiesList) {
            String cookieName = cookieEntry.getName();
            String cookieValue = cookieEntry.getValue();
            LogHelper.logInfo("sendCookies", cookieName);

            pCookieManager.setCookie( url,  cookieName + "=" + cookieValue );

        }
        pCookieManager.flush();
    }



    public final String getBaseUrl(String url) {

        String baseUrl = "";
        try {
            URL aURL = new URL(url);
            baseUrl = aURL.getProtocol() + "://" + aURL.getHost();
        } catch (MalformedURLException ex) {
            // an invalid URL yields an empty base URL
        }

        return baseUrl;
    }

    /**
     * Runs after onViewCreated, so webView and progressDialog already exist here. Everything below
     * is skipped when the fragment has no arguments, which leaves the WebView blank.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onActivityCreated(Bundle savedInstanceState) {
        String url;
        super.onActivityCreated(savedInstanceState);


        if (getArguments() != null) {
            url = getArguments().getString("url");
            String title = getArguments().getString("title");
            if (getArguments().containsKey("internshipUrl")) {
                this.internshipUrl = getArguments().getString("internshipUrl");
            }
            LogHelper.logVerbose("URL:", url);


            // Parses the URL only to read the nav flag. The value true in any letter case sets the
            // flag, any other value clears it, and a null or malformed URL leaves the default of
            // true.
            try {
                URL tempUrlToTest = new URL(url);
                Uri uri = Uri.parse(tempUrlToTest.toURI().toString());

                if (uri.getQueryParameter("to_disable_nav_in_webview") != null)
                    to_disable_nav_in_webview = uri.getQueryParameter("to_disable_nav_in_webview").equalsIgnoreCase("true");
            } catch (MalformedURLException | URISyntaxException e) {
                e.printStackTrace();
            }

            // Cookies are pushed for the URL's scheme and host before the load starts, so the
            // first request can carry them.
            String baseUrl = getBaseUrl(url);

            CookieManager cookieManager = CookieManager.getInstance();
            sendCookies(cookieManager, baseUrl);


            // A null, empty or validator-rejected URL shows a short inline HTML message instead of
            // attempting a load.
            if (url == null || url.length() <= 0 || !urlValidator.isValidWebUrl(url)) {
                this.webView.loadDataWithBaseURL(null, "<html><body><center>There might be some problem in the link you clicked.</center></body></html>", "text/html", "utf-8", null);
            } else {
                this.webView.loadUrl(url);
            }



            WebSettings webSettings = this.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


            this.webView.setWebChromeClient(new WebChromeClient() {

                // Returning true tells the WebView that the app handles the chooser. The callback
                // is stored and answered later in onActivityResult under request code 101.
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                    fileCallback = filePathCallback;
                    String[] mimeTypes =
                            {
                                    "application/pdf", // PDF
                                    "application/msword", // MS WORD
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.ms-powerpoint", // MS POWER POINT
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                    "application/vnd.ms-excel", // MS EXCEL
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            };

                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to the
                    // PDF, Word, PowerPoint and Excel types listed above.
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    Intent chooser = Intent.createChooser(intent, "File");
                    startActivityForResult(chooser, 101);
                    return true;
                }
            });
            this.webView.setWebViewClient(new WebViewClient() {

                // Dismisses the dialog shown in onViewCreated or by shouldOverrideUrlLoading once
                // a page finishes.
                public void onPageFinished(WebView view, String url) {

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    LogHelper.logInfo("WEB_VIEW_TEST", "error code:" + errorCode);
                    // Uses the context stored in onAttach to show the description and failing URL,
                    // and logs the error code.
                    ToastUtils.showToast(context, "There is an error in the page you are trying to load\nTechnically : " + description + " \nLink : " + failingUrl, Toast.LENGTH_LONG);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                // Always returns true, so the WebView never navigates on its own. URLs containing
                // the application-form path open the screen named by
                // nav_item_easy_apply_application, passing internshipUrl (null if the argument was
                // absent) and the resume source key. Every other URL is loaded in this view with
                // the progress dialog shown.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.contains("jobportal.example/application/form/")) {

                        MainContentFragment contentFragment = new MainContentFragment();
                        Bundle args = new Bundle();
                        args.putString("internshipUrl", internshipUrl);
                        args.putString("source", AppConstants.resumeWebViewKey);
                        contentFragment.navigate(context.getResources().getString(R.string.nav_item_easy_apply_application),
                                (Activity) context, true, args);

                    } else {

                        view.loadUrl(url);
                        if (!progressDialog.isShowing())
                            progressDialog.show();
                    }

                    return true;
                }
            });

            // Applies the flag read from the query parameter, after the clients are installed.
            MainActivity.getActivity().updateBackNavigation(to_disable_nav_in_webview);


            // A null title leaves the current title unchanged, while an empty one falls back to
            // the title_webview string.
            if (title != null) {
                if (title.length() > 0) {
                    setTitle(title);
                } else {
                    setTitle(this.context.getResources().getString(R.string.title_webview));
                }
            }
        }

    }


    /**
     * Only a successful result for request code 101 that carries a data Uri returns a one-element
     * array. Cancellation, missing data or another request code send null, which tells the WebView
     * that no file was chosen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            Uri selectedImageUri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                selectedImageUri = data.getData();
            }

            if (selectedImageUri != null) {
                fileCallback.onReceiveValue(new Uri[]{selectedImageUri});
            } else {
                fileCallback.onReceiveValue(null);
            }
        } else {
            fileCallback.onReceiveValue(null);
        }
    }

    /**
     * Keeps the host as both activity and context; the cast assumes the fragment is attached to an
     * Activity.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator must exist before onActivityCreated checks the URL, and the lifecycle
        // order ensures it does.
        urlValidator = new FormValidator();
        AnalyticsHelper.openPage("resume_maker_page_visits", getActivity());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    public void onResume() {
        // Rebuilds the host's options menu each time the fragment returns to the foreground.
        this.activity.invalidateOptionsMenu();
        super.onResume();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.webView = (WebView) view.findViewById(R.id.webView);
        // Created here from the attached context and shown only when arguments exist, matching the
        // load that onActivityCreated starts.
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("Please wait. Loading...");
        if (getArguments() != null) {
            this.progressDialog.show();
        }
    }

    public void onDestroyView() {
        // Dismisses a still-visible dialog so it does not remain on screen after the fragment's
        // view is torn down.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroyView();
    }
}
