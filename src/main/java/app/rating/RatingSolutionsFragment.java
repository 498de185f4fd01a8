/*
 * Loads the solutions web page for one rating level into a WebView, after copying the app's stored
 * cookies into the system CookieManager for the page's origin. onActivityCreated builds the URL
 * from a fixed host, a resource path and the sort order from the arguments, then shows a shimmer,
 * configures the WebView and starts loading. Next it installs a second WebViewClient, which
 * replaces the one set in configureWebView because a WebView holds a single client. That second
 * client hides the shimmer when a page finishes or the main frame fails, and answers HTTP auth
 * with two values held in AppConstants.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import app.util3.ViewHelper;
import models.CookieEntry;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class RatingSolutionsFragment extends MainContentFragment {
    public ShimmerFrameLayout shimmerLayout;
    public Activity activity;
    public Context hostContext;
    public CookieManager cookie_manager;
    public WebView webView_solution;
    public ViewHelper stateHelper;
    public String ratingSortOrder;


    // Copies the cookies stored in the database into the cookie manager for the given URL
    private void syncCookies(CookieManager cookieManager, String url) {
        // The repository is created on each sync and reads every stored cookie.
        CookieRepository cookieRepository = new CookieRepository(activity);
        List<CookieEntry> cookies = cookieRepository.getCookies();


        for (CookieEntry cookieEntry : cookies) {
            String name = cookieEntry.getName();
            String value = cookieEntry.getValue();
            LogHelper.logInfo("sendCookies", name);
            // Each stored cookie is set as "name=value" for the scheme-and-host URL only, so it
            // applies across every path on that host.
            cookieManager.setCookie(url, name + "=" + value);
        }
        // flush writes the CookieManager's cookies to persistent storage.
        cookieManager.flush();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateHelper = new ViewHelper();
        // CookieManager is a process-wide singleton; configureWebView fetches the same instance
        // again.
        cookie_manager = CookieManager.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating_solutions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView_solution = view.findViewById(R.id.webView_solutions);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(String pageUrl) {
        cookie_manager = CookieManager.getInstance();
        // Cookies are keyed to scheme and host, not to the full page URL.
        String cookie_base_url = extractBaseUrl(pageUrl);
        syncCookies(cookie_manager, cookie_base_url);
        WebSettings ws = webView_solution.getSettings();
        // JavaScript is enabled before any load starts, so the first page runs its scripts.
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        webView_solution.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView_solution.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView instead of handing it to another app;
                // returning true tells the WebView the load is handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                  String host, String realm) {
                // Answers every HTTP auth challenge with the same two AppConstants values,
                // whatever the host or realm.
                handler.proceed(AppConstants.pendingReplyText, AppConstants.pendingDraftText);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogHelper.logInfo("WEB_VIEW_TEST", "error code:" + errorCode);
                // Shows the error description and failing URL in a toast, then pops every fragment
                // so the user leaves this screen.
                ToastUtils.showToast(hostContext, "There is an error in the page you are trying to load\nTechnically : " + description + " \nLink : " + failingUrl, Toast.LENGTH_LONG);
                MainContentFragment.popAllFragments(activity);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            public void onPageFinished(WebView view, String url) {
            }

        });

    }

    private String extractBaseUrl(String fullUrl) {
        String baseUrl = "";
        try {
            URL url = new URL(fullUrl);
            baseUrl = url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException e) {
        }
        return baseUrl;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        this.setTitleAndToolbar(hostContext.getResources().getString(R.string.title_rating_solutions));

        if (getArguments() != null) {
            // This sort order is forwarded by RatingIntermediateSolutionFragment under the same
            // key.
            ratingSortOrder = getArguments().getString("rating_level_sort_order", "");
        }

        final String url = "https://app.portal.example" + hostContext.getResources().getString(R.string.rating_quiz_solutions) + ratingSortOrder;

        // The shimmer stays until onPageFinished or a main-frame error on the client installed
        // below.
        showShimmer(webView_solution, shimmerLayout, activity);

        // Cookies are synced inside configureWebView before loadUrl, so the first request to the
        // host can carry them.
        configureWebView(url);
        webView_solution.loadUrl(url);

        // A WebView keeps one client, so this replaces the one set in configureWebView; link taps
        // then follow the default WebViewClient handling, which keeps them in this WebView.
        webView_solution.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

                // Fires for every finished page, including later navigations, so it may run when
                // the shimmer is already hidden.
                hideShimmer(webView_solution, shimmerLayout, activity);

            }

            // This overload also fires for failed subresources, so only main-frame errors are
            // reported.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                if (!request.isForMainFrame()) {
                    return;
                }
                hideShimmer(webView_solution, shimmerLayout, activity);
                ToastUtils.showToast(hostContext, "Something went wrong, please try again later!", Toast.LENGTH_LONG);
            }

            // Gives the same auth answer as the client it replaced, so auth challenges are handled
            // the same after the swap.
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                  String host, String realm) {
                handler.proceed(AppConstants.pendingReplyText, AppConstants.pendingDraftText);
            }


        });


    }
}
