package app.ui;

import android.annotation.SuppressLint;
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

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import models.CookieEntry;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class AutoLoginFragment extends MainContentFragment {
    public String toolbarTitle;
    public String url;
    public WebView webView;
    public CookieManager cookieManager;

    public AutoLoginFragment() {
    }

    private void injectCookies(CookieManager cookieManager, String base_url) {
        CookieRepository cookieRepository = new CookieRepository(getActivity());
        List<CookieEntry> cookieEntries = cookieRepository.getCookies();
        for (CookieEntry cookie : cookieEntries) {
            String name = cookie.getName();
            String value = cookie.getValue();
            LogHelper.logInfo("sendCookies", name);
            cookieManager.setCookie(base_url,
                    name + "=" + value);
        }
        cookieManager.flush();
    }

    private String getBaseUrl(String url) {
        URL newUrl;
        String base_url = "";
        try {
            newUrl = new URL(url);
            base_url = newUrl.getProtocol() + "://" + newUrl.getHost();
        } catch (MalformedURLException e) {
        }
        return base_url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView(String url) {
        cookieManager = CookieManager.getInstance();
        String base_url = getBaseUrl(url);
        injectCookies(cookieManager, base_url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // appearance
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description,
                                        String failingUrl) {
                LogHelper.logInfo("WEB_VIEW_TEST", "error code:" + errorCode);

                ToastUtils.showToast(getActivity(), "There is an error in the page you are trying to load\nTechnically : " + description + " " +
                        "\nLink : " + failingUrl, Toast.LENGTH_LONG);

                popAllFragments(getActivity());
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                handler.proceed(AppConstants.pendingReplyText, AppConstants.pendingDraftText);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
                toolbarTitle = bundle.getString("toolbar_title");
            }
        }
        setTitleAndToolbar(toolbarTitle);
        setupWebView(url);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                String errorText = "Something went wrong, please try again later!";
                ToastUtils.showToast(getActivity(), errorText, Toast.LENGTH_LONG);
            }

            @Override
            public void onPageFinished(android.webkit.WebView webView, String url) {
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cookieManager = CookieManager.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_auto_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (WebView) view.findViewById(R.id.webView_solutions);
    }
}
