package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.util2.AppConstants;

import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.util3.AppUtils;

import app.common.JsonParser;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

public class MakeRequestFragment extends MainContentFragment {
    public static MakeRequestFragment current;
    public Activity activity;
    public Context context;
    public ViewHelper webViewHelper;
    public JsonParser jsonParser;
    public DialogHelper requestHandler;
    public boolean isRequestQueued;

    public final void handleSuccessfulResponse(String response) {
        hideError();
        final JSONObject jsonObject = jsonParser.parse(response);
        String fragToStart = jsonParser.getString(jsonObject, "fragmentToStart");

        if (!fragToStart.isEmpty()) {
            JSONObject jsonObjectBundleData;
            AppConstants.authToken = fragToStart;
            jsonObjectBundleData = jsonParser.getJsonObject(jsonObject, "bundleData");
            AppConstants.pendingBundle = new AppUtils().jsonToBundle(jsonObjectBundleData);
            AppConstants.flagC = jsonParser.getBoolean(jsonObject, "addToBackStack");
        }

        navigate(AppConstants.authToken, activity, AppConstants.flagC, AppConstants.pendingBundle);
    }

    public final void onRetry(DialogInterface dialog, int which) {
        sendRequestToServer();
    }

    public final void handleFailedResponse(VolleyError error) {
        ErrorDialogHelper.showErrorWithAction(activity, error,
                "Retry", (dialog, which) -> onRetry(dialog, which),
                "Cancel");
        current.requestHandler.dismissProgress();
    }

    public final void sendRequestToServer() {
        showError();
        Map<String, String> params = new HashMap<>();
        if (AppConstants.refreshToken.isEmpty()) {

            navigate(AppConstants.authToken, activity, AppConstants.flagC, AppConstants.pendingBundle);

            return;
        }

        String url = AppConstants.refreshToken;

        boolean shouldUseCache = false;
        boolean isPostRequest = AppConstants.defaultHttpMethod.equalsIgnoreCase("post");

        ApiRequest stringRequest = new ApiRequest(shouldUseCache,
                isPostRequest ? Request.Method.POST : Request.Method.GET, url, params,
                this::handleSuccessfulResponse,
                this::handleFailedResponse
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).
                addToRequestQueue(stringRequest);
    }

    public MakeRequestFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null && !isRequestQueued) {
            isRequestQueued = true;
            sendRequestToServer();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewHelper = new ViewHelper();
        jsonParser = new JsonParser();
        requestHandler = new DialogHelper();
        current = this;
        isRequestQueued = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_request_to_server, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstants.refreshToken = "";
        AppConstants.defaultHttpMethod = "GET";
        AppConstants.authToken = "";
        AppConstants.pendingBundle = null;
        AppConstants.flagC = false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout llytWebViewContainer;
        WebView webViewMessage;

        llytWebViewContainer = (LinearLayout) view.findViewById(R.id.llyt_webView_container);
        webViewMessage = (WebView) view.findViewById(R.id.webView_message);

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            if (bundle.containsKey("webviewMessage")) {
                llytWebViewContainer.setVisibility(View.VISIBLE);
                String message = bundle.getString("message");
                webViewMessage.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
                webViewHelper.loadWebViewPageWithTracker(webViewMessage, activity, this, "", false);
            } else {
                llytWebViewContainer.setVisibility(View.GONE);
            }

            // Request to send and the fragment to open when it succeeds
            AppConstants.refreshToken = bundle.containsKey("requestUrl") ? bundle.getString("requestUrl") : "";
            AppConstants.defaultHttpMethod = bundle.containsKey("requestMethod") ? bundle.getString("requestMethod") : "GET";
            AppConstants.authToken = bundle.containsKey("fragmentOnSuccess") ? bundle.getString("fragmentOnSuccess") : "home";
            AppConstants.flagC = false;
            String encodedBundleDataString = "";
            if (bundle.containsKey("nextFragmentBundleData")) {
                encodedBundleDataString = bundle.getString("nextFragmentBundleData");
            }

            // decode the bundleData and convert it to bundle to pass it to next fragment
            if (encodedBundleDataString != null && !encodedBundleDataString.isEmpty()) {
                final JSONObject jsonObjectBundle = jsonParser.parse(encodedBundleDataString);
                AppConstants.pendingBundle = new AppUtils().jsonToBundle(jsonObjectBundle);
            }
        }
        MainActivity.getActivity().updateBackNavigation(false);
    }

}
