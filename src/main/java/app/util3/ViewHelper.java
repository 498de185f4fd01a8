package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.ui.MainContentFragment;

/**
 * The name most screens use for UiHelper's view chores, called statically or on an instance. Each
 * call is UiHelper's own; the scroll calls take a ScrollView or a NestedScrollView alike.
 */
public class ViewHelper {

    private static final UiHelper ui = new UiHelper();

    public ViewHelper() {
    }

    public static void hideKeyboard(Activity activity) {
        ui.hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        ui.hideKeyboard(activity);
    }

    public static void showKeyboard(Activity activity) {
        ui.showKeyboard(activity);
    }

    public static void bindKeyboardOnFocus(EditText editText, Activity activity) {
        ui.bindKeyboardOnFocus(editText, activity);
    }

    public static void highlightDelayed(View target, int color) {
        ui.highlightDelayed(target, color);
    }

    public static void scrollToView(View scrollView, View target) {
        if (scrollView instanceof NestedScrollView) {
            ui.scrollNestedToView((NestedScrollView) scrollView, target);
        } else if (scrollView instanceof ScrollView) {
            ui.scrollToView((ScrollView) scrollView, target);
        }
    }

    public static void scrollNestedToView(View scrollView, View target) {
        scrollToView(scrollView, target);
    }

    public static void scrollToField(View scrollView, View field) {
        scrollToView(scrollView, field);
    }

    /** Scrolls, animated, to a view just added inside the scroll view. */
    public static void scrollToAddedView(View scrollView, View added) {
        if (scrollView instanceof ScrollView) {
            ui.animateScrollToView((ScrollView) scrollView, added);
        } else {
            scrollToView(scrollView, added);
        }
    }

    public static void bindScrollListener(View scrollView) {
        if (scrollView instanceof NestedScrollView) {
            ui.bindNestedScrollListener((NestedScrollView) scrollView);
        } else if (scrollView instanceof ScrollView) {
            ui.bindScrollListener((ScrollView) scrollView);
        }
    }

    public static void setupScrollView(View scrollView) {
        bindScrollListener(scrollView);
    }

    public static void bindScrollVisibility(ScrollView scrollView, View view) {
        ui.bindScrollVisibility(scrollView, view);
    }

    public static void bindRecyclerScrollListener(RecyclerView recyclerView) {
        ui.bindRecyclerScrollListener(recyclerView);
    }

    public static void bindRecyclerVisibility(RecyclerView recyclerView, View view) {
        ui.bindRecyclerVisibility(recyclerView, view);
    }

    /** Shows view once the scroll view has left its top (the toolbar shadow). */
    public static void attachScrollShadow(ScrollView scrollView, View view) {
        ui.bindScrollVisibility(scrollView, view);
    }

    public static void bindCharCounter(EditText source, TextView counterView, int maxLength) {
        UiHelper.bindCharCounter(source, counterView, maxLength);
    }

    public static void attachCharCounter(EditText source, TextView counterView, int maxLength) {
        UiHelper.bindCharCounter(source, counterView, maxLength);
    }

    public static void setCharacterCounter(EditText source, TextView counterView, int maxLength) {
        UiHelper.bindCharCounter(source, counterView, maxLength);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setTouchInterceptor(EditText editText) {
        editText.setOnTouchListener(UiHelper::handleTouch);
    }

    public static void setupScrollableInput(EditText editText) {
        setTouchInterceptor(editText);
    }

    public static void configureWebSettings(WebView webView, int fontSize) {
        ui.configureWebSettings(webView, fontSize);
    }

    /** Links tapped in the page open in the app's web view screen, through the fragment's router. */
    public static void loadWebViewPageWithTracker(WebView webView, Activity activity, Fragment fragment,
                                                  String title, boolean requiresNavigationNext) {
        if (fragment instanceof MainContentFragment) {
            ui.loadWebViewPageWithTracker(webView, activity, (MainContentFragment) fragment, title, requiresNavigationNext);
        } else if (fragment instanceof BaseFragment) {
            ui.loadWebViewPage(webView, activity, (BaseFragment) fragment, title, requiresNavigationNext);
        }
    }

    public static void setAttachmentBackground(TextView fileExtText, String fileExtension, Context context) {
        ui.setAttachmentBackground(fileExtText, fileExtension, context);
    }

    public static ArrayList<String> extractUrls(String input) {
        return ui.extractUrls(input);
    }

    public static boolean isValidUrl(String url) {
        return ui.isValidUrl(url);
    }

    public static void styleExternalLink(Context context, TextView linkText) {
        UiHelper.styleExternalLink(context, linkText);
    }

    public static void styleAsLink(Context context, TextView linkText) {
        UiHelper.styleExternalLink(context, linkText);
    }

    public static void colorSubstring(TextView textView, String text, String phrase, int color) {
        ui.colorSubstring(textView, text, phrase, color);
    }

    public static void setLinkSpan(TextView textView, String text, String linkText, int color,
                                   ClickableSpan span, boolean bold) {
        ui.setLinkSpan(textView, text, linkText, color, span, bold);
    }

    public static void setClickableText(TextView textView, String text, String linkText, int color,
                                        ClickableSpan span, boolean bold) {
        ui.setLinkSpan(textView, text, linkText, color, span, bold);
    }

    public static void applyLinkSpan(TextView textView, String text, String linkText, ClickableSpan span) {
        ui.applyLinkSpan(textView, text, linkText, span);
    }

    public static void applyMultipleLinks(TextView textView, String text, ArrayList<String> links,
                                          ArrayList<ClickableSpan> spans, Context context) {
        ui.applyMultipleLinks(textView, text, links, spans, context);
    }

    public static void setClickableLinks(TextView textView, String text, ArrayList<String> links,
                                         ArrayList<ClickableSpan> spans, Context context) {
        ui.applyMultipleLinks(textView, text, links, spans, context);
    }

    public static void tintCheckBox(CheckBox checkBox, int color) {
        ui.tintCheckBox(checkBox, color);
    }

    /** Read-only look of a field that may not be edited. */
    public static void disableInput(TextInputEditText field, Context context) {
        ui.applyUneditableStyle(field, context);
    }

    /** Background tint of a button or other view (colorRes: a colour resource). */
    public static void setButtonColor(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void applyButtonColor(View view, int colorRes) {
        setButtonColor(view, colorRes);
    }

    public static void applyTint(View view, int colorRes) {
        setButtonColor(view, colorRes);
    }

    public static void animateScrollToView(ScrollView scrollView, View target) {
        ui.animateScrollToView(scrollView, target);
    }

    public static void loadWebViewPage(WebView webView, Activity activity, Fragment fragment,
                                       String title, boolean requiresNavigationNext) {
        loadWebViewPageWithTracker(webView, activity, fragment, title, requiresNavigationNext);
    }
}
