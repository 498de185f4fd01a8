/*
 * Static helpers that convert between maps, JSON, Bundles and URL strings, plus WebView and list
 * setup for fragments. The central path is setupWebViewClient. It intercepts every link tapped in
 * a WebView and reads the link as a semicolon-delimited command string using extractValue and
 * findBetween. JSON parts of that string become a Bundle through jsonToBundle, and a screen is
 * then opened through BaseFragment.applyJob. The other methods are independent conversions and
 * view adjustments with no shared state.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;
import app.base.MvpView;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;

import app.common.ErrorHandler;
import app.common.JsonHelper;

public class WebUtils {

    /**
     * Returns the text after the key up to the next delimiter, or "" if the key is absent. For
     * "to_show_toast:true;message:Saved;" with key "message:" and delimiter ";", the result is
     * "Saved". Values are not URL-decoded.
     */
    public static String extractValue(String url, String key, String delimiter) {
        return findBetween(url, key, delimiter);
    }

    /**
     * Copies each entry according to its runtime type: Integer and Boolean keep their type, Long
     * goes through putInt, and anything else is stored as its toString. Keys must be Strings and
     * values non-null, or a cast or toString throws. A null map gives an empty bundle.
     */
    public static Bundle toBundle(Map<String, ?> map) {
        Bundle bundle = new Bundle();

        if (map != null) {
            Iterator it = map.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();

                if (pair.getValue() instanceof Integer) {
                    bundle.putInt((String) pair.getKey(), (int) pair.getValue());

                } else if (pair.getValue() instanceof Boolean) {
                    bundle.putBoolean((String) pair.getKey(), (boolean) pair.getValue());

                } else if (pair.getValue() instanceof Long) {
                    // intValue keeps only the low 32 bits, so 4294967297L is stored as 1.
                    bundle.putInt((String) pair.getKey(), ((Long) pair.getValue()).intValue());

                } else {
                    bundle.putString((String) pair.getKey(), pair.getValue().toString());
                }
            }
        }
        return bundle;
    }


    /**
     * Copies entries as strings and stores null values as null. A null map gives an empty bundle.
     */
    public static Bundle toStringBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();

        if (map != null) {

            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;

    }

    /**
     * Maps each top-level key to the Bundle type that matches its parsed value, and jsonObject
     * must not be null. If one key fails, the error is logged and that key is skipped, so the
     * result may hold only part of the input.
     */
    public static Bundle jsonToBundle(JSONObject jsonObject) {
        JsonHelper jsonReader = new JsonHelper();
        Bundle bundlePassed = new Bundle();

        if (jsonObject.length() == 0) {
            return bundlePassed;
        }

        Iterator<String> iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();

            try {
                if (jsonObject.get(key) instanceof Boolean) {
                    boolean value = jsonReader.getBoolean(jsonObject, key);
                    bundlePassed.putBoolean(key, value);

                } else if (jsonObject.get(key) instanceof String) {
                    String value = jsonReader.getString(jsonObject, key);
                    bundlePassed.putString(key, value);

                } else if (jsonObject.get(key) instanceof Integer) {
                    // org.json parses a whole number that fits an int as Integer and a larger one
                    // as Long. So 5 lands here, 5000000000 goes to putLong, and 2.5 goes to
                    // putDouble.
                    int value = jsonReader.getInt(jsonObject, key);
                    bundlePassed.putInt(key, value);

                } else if (jsonObject.get(key) instanceof JSONArray) {
                    JSONArray jsonArray = jsonReader.getJsonArray(jsonObject, key);
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    // Only string elements are kept, so ["a", 1, "b"] becomes the list [a, b].
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.get(i) instanceof String) {
                            stringArrayList.add(jsonReader.getStringFromArray(jsonArray, i));
                        }
                    }
                    bundlePassed.putStringArrayList(key, stringArrayList);

                } else if (jsonObject.get(key) instanceof Long) {
                    bundlePassed.putLong(key, jsonObject.getLong(key));

                } else if (jsonObject.get(key) instanceof Double) {
                    bundlePassed.putDouble(key, jsonObject.getDouble(key));

                } else {
                    // Any other value is treated as an object and flattened one level into a
                    // HashMap of strings, with getString turning a number like 3 into "3". JSON
                    // null makes getJSONObject throw; that is logged and the key is skipped.
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        JSONObject nestedObject = jsonObject.getJSONObject(key);
                        Iterator<String> nestedKeys = nestedObject.keys();
                        while (nestedKeys.hasNext()) {
                            String nestedKey = nestedKeys.next();
                            map.put(nestedKey, nestedObject.getString(nestedKey));
                        }
                        bundlePassed.putSerializable(key, map);

                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }

            } catch (JSONException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());

            }
        }
        return bundlePassed;
    }

    /**
     * Maps both null and "" to "", so callers always get a non-null string.
     */
    public static String emptyIfNull(String text) {
        return !TextUtils.isEmpty(text) ? text : "";
    }

    /**
     * Joins non-null entries as key=value with & between them, in the map's iteration order. Only
     * values are URL-encoded; keys go in raw. For example, {q: "a b", p: null} gives "q=a+b". A
     * null map throws.
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();

        for (String key : params.keySet()) {
            Object value = params.get(key);

            if (value != null) {
                try {
                    String encodedValue = URLEncoder.encode(String.valueOf(value), "UTF-8");
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(key).append("=").append(encodedValue);
                } catch (UnsupportedEncodingException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }

        return sb.toString();
    }

    /**
     * Quotes both markers so characters like ( or . match literally, then takes the shortest text
     * between the first match of a and the next b. For example, findBetween("x=1;y=2;", "y=", ";")
     * returns "2". A miss returns "", the same as an empty match, and the match cannot cross a
     * line break.
     */
    public static String findBetween(String string, String a, String b) {
        String quotedA = Pattern.quote(a);
        String quotedB = Pattern.quote(b);

        String patternStr = quotedA + "(.*?)" + quotedB;
        Pattern p = Pattern.compile(patternStr);
        Matcher m = p.matcher(string);

        boolean isFound = m.find();
        if (isFound) {
            System.out.println(m.group(1));
            return m.group(1);
        }

        return "";
    }

    /**
     * The error handler gets the first chance. Only when it reports the response as unhandled, and
     * a view is present, is "Error: " plus its message shown.
     */
    public static void handleError(ErrorHandler errorHandler, MvpView mvpInterface, BaseResponse response) {
        if (!errorHandler.handleCommonError(response)) {
            if (mvpInterface != null) {
                mvpInterface.showMessage("Error: " + errorHandler.getErrorMessage(response));
            }
        }
    }

    /**
     * Matches a < followed by a closing >, ignoring any > inside a quoted attribute value. So "<a
     * title='x>y'>" counts and "a < b" does not. Null or empty input returns false.
     */
    public static boolean containsHtmlTag(String input) {
        boolean isHtmlTag = false;

        if (!TextUtils.isEmpty(input)) {
            String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";

            Pattern pattern = Pattern.compile(HTML_TAG_PATTERN);

            Matcher matcher = pattern.matcher(input);

            isHtmlTag = matcher.find();
        }

        return isHtmlTag;
    }

    /**
     * canScrollVertically(-1) is true whenever the list is scrolled away from its top, so the
     * shadow shows exactly while some content sits above the visible area.
     */
    public static void updateScrollShadow(RecyclerView recyclerView, View shadowView, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (recyclerView.canScrollVertically(-1)) {
            shadowView.setVisibility(View.VISIBLE);
        } else {
            shadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Installs a scroll-change listener that re-evaluates the shadow on every scroll, replacing
     * any listener set before. A failure is only logged.
     */
    public static void attachScrollShadow(RecyclerView recyclerView, View shadowView) {
        try {
            recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    updateScrollShadow(recyclerView, shadowView, v, scrollX, scrollY, oldScrollX, oldScrollY));
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


    /**
     * Installs a client that takes over every navigation and returns true, so the WebView never
     * loads a tapped URL itself. Each URL is routed to an in-app action, the external browser, or
     * a new in-app web screen that receives the url and title. The layer type is then matched to
     * hardware acceleration.
     */
    public static void setupWebViewClient(WebView webView, Context context, BaseFragment baseFragment, final String title){
        JsonHelper jsonParser = new JsonHelper();
        DialogHelper dialogHelper = new DialogHelper();

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", title);

                // Action URLs carry semicolon-terminated key:value pairs. A missing key reads as
                // "", so any flag that is not present counts as false.
                if(url.startsWith("examplejobs://")) {
                    Bundle bundlePassed = new Bundle();
                    String toStartFragment = extractValue(url, "to_start_fragment:", ";");
                    String toShowToast = extractValue(url, "to_show_toast:", ";");
                    String toShowDialog = extractValue(url, "to_show_dialog:", ";");
                    String message = extractValue(url, "message:", ";");
                    String fragment = extractValue(url, "fragment_data:", ";");
                    String bundleData = extractValue(url, "bundle_data:", ";");

                    // Without fragment_data, the target name is "" and the back-stack flag stays
                    // true. Without bundle_data, the bundle is empty and source is "". With
                    // fragment "jobs" and source "home", the event is "jobs_home_wv_click"; with
                    // no source it is "jobs_wv_click".
                    if (toStartFragment.equalsIgnoreCase("true")) {
                        String fragmentName = "";
                        String source = "";
                        boolean toAddInBackStack = true;

                        if (fragment.length() > 0) {
                            JSONObject fragmentJson = jsonParser.parseJson(fragment);
                            fragmentName = jsonParser.getString(fragmentJson, "fragment");
                            toAddInBackStack = jsonParser.getBoolean(fragmentJson, "to_add_in_backstack");
                        }

                        if (bundleData.length() > 0) {
                            JSONObject bundleJson = jsonParser.parseJson(bundleData);
                            bundlePassed = jsonToBundle(bundleJson);
                            source = jsonParser.getString(bundleJson, "source");
                        }

                        String eventText;

                        if (source.length() == 0) {
                            eventText = fragmentName + "_wv_click";
                        } else {
                            eventText = fragmentName + "_" + source + "_wv_click";
                        }

                        AnalyticsHelper.logEvent(context, eventText);

                        baseFragment.applyJob(fragmentName, toAddInBackStack, bundlePassed);

                    } else {
                        // With a non-empty message, to_show_toast takes priority over
                        // to_show_dialog. If neither flag is set, the generic error message is
                        // toasted instead. An empty message does nothing.
                        if (message.length() > 0) {
                            if (toShowToast.equalsIgnoreCase("true")) {
                                ToastUtils.showToast(context, message, Toast.LENGTH_LONG);
                            } else {
                                if (toShowDialog.equalsIgnoreCase("true")) {
                                    dialogHelper.showDialog(context, "", message, R.drawable.icon_error, "OK", null, "", null);
                                } else {
                                    ToastUtils.showToast(context, AppConstants.genericErrorMessage, Toast.LENGTH_LONG);
                                }
                            }
                        }
                    }
                } else {
                    // The browser scheme is checked in both spellings. An empty urlToOpen falls
                    // back to the in-app web screen with the whole custom URL.
                    if(url.startsWith("examplejobsOpenInBrowser://") || url.startsWith("examplejobsopeninbrowser://")) {
                        String urlToOpen = extractValue(url, "urlToOpen:", ";");

                        if(!urlToOpen.isEmpty()){
                            AppIntentUtils.openUrlInCustomTabOrBrowser(urlToOpen, context);
                        }else{
                            baseFragment.applyJob(context.getResources().getString(R.string.nav_item_webview_tag), true, bundle);
                        }

                    }else {
                        // Every ordinary link, http included, opens in a new in-app web screen
                        // rather than inside this WebView.
                        baseFragment.applyJob(context.getResources().getString(R.string.nav_item_webview_tag), true, bundle);
                    }
                }
                return true;
            }
        });

        updateLayerType(webView);

    }



    /**
     * Sets the default font size and loads pages from the network without the cache. It also loads
     * images automatically, turns off saving form data and enables DOM storage.
     */
    public static void configureWebSettings(WebView webView, int toFontSize){
        WebSettings webSettings =webView.getSettings();
        webSettings.setDefaultFontSize(toFontSize);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * Uses a hardware layer when the view is hardware accelerated and a software layer otherwise.
     */
    public static void updateLayerType(WebView webView) {
        if (webView.isHardwareAccelerated()){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
