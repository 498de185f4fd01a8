/*
 * Static and instance helpers for Android views: scrolling a container to a child, toggling a
 * view's visibility by scroll position, keyboard control, text spans, URL matching and WebView
 * link routing. Scroll-to-child methods first sum a child's offsets up to the scroll container
 * with accumulateOffset, then scroll to the result. The bind methods install lambdas that call
 * back into this instance on every scroll, focus or text change, so a listener holds its UiHelper
 * and arguments for as long as it stays attached. Most methods log and swallow exceptions instead
 * of passing them to the caller.
 */
package app.util3;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.common.JsonParser;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiHelper {

    public final int unsetIndex = -1;

    /**
     * getBottom is measured against the view's parent, so this reaches the view's bottom edge only
     * when the LinearLayout is laid out directly inside the ScrollView's content.
     */
    public static void scrollToBottom(final ScrollView scrollView, final LinearLayout view) {
        scrollView.smoothScrollTo(0, view.getBottom());
    }

    /**
     * Like scrollToBottom, the target y is the view's top within its own parent, which equals its
     * scroll position only for a direct child of the scroll content.
     */
    public static void scrollToTop(final ScrollView scrollView, final LinearLayout view) {
        scrollView.smoothScrollTo(0, view.getTop());
    }

    /**
     * The ripple library wraps rippleTarget in a ripple layout; a 0.1 alpha and overlay mode draw
     * a faint ripple over the view's content instead of behind it.
     */
    public static void showRipple(View rippleTarget, int color) {
        MaterialRippleLayout.on(rippleTarget)
                .rippleColor(AppUtils.getColor2(color))
                .rippleAlpha(0.1f)
                .rippleOverlay(true)
                .create();
    }

    /**
     * The TextView's own text is treated as the URL; empty text opens nothing, and the context and
     * clicked view are used only to launch it.
     */
    public static void openTextLink(TextView view, Context context, View v) {
        String url = view.getText().toString();
        if (!url.isEmpty()) {
            AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
        }
    }

    /**
     * Colours the text, puts an external-link icon at the end, tints that icon the same colour and
     * makes a click open the text as a URL.
     */
    public static void styleExternalLink(Context context, TextView linkText) {
        linkText.setTextColor(context.getResources().getColor(R.color.b_600));
        linkText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_external_link_dynamic), null);
        try {
            Drawable drawables[] = linkText.getCompoundDrawables();
            // Index 2 of getCompoundDrawables is the right-hand drawable, the slot filled by the
            // call just above; if the icon resource gives null, padding and tint are skipped.
            if (drawables[2] != null) {
                linkText.setCompoundDrawablePadding(16);
                drawables[2].setColorFilter(context.getResources().getColor(R.color.b_600), PorterDuff.Mode.MULTIPLY);
            }
            // Registered inside the try block, so if an exception is thrown above, the text is
            // styled but gets no click listener.
            linkText.setOnClickListener((View v) -> openTextLink(linkText, context, v));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * The counter is written only when the text changes, so counterView keeps its old text until
     * the first edit; maxLength is shown but never enforced here.
     */
    public static void bindCharCounter(EditText source, TextView counterView, int maxLength) {
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the whole current length, not the change size: typing "hello" with
                // maxLength 50 shows "5/50".
                counterView.setText(s.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setTouchInterceptor(TextInputEditText editText) {
        try {
            // handleTouch lets the focused field keep its touch gestures from a scrolling parent;
            // any previous touch listener on editText is replaced.
            editText.setOnTouchListener((v, event) -> handleTouch(v, event));
        } catch (Exception exception) {
            LogHelper.logInfo(AppConstants.stackTraceLogKey, exception.getMessage());

        }
    }

    // Sums the target's offsets up the view tree until the given ancestor is reached.
    public static void accumulateOffset(ViewGroup scrollViewParent, ViewParent parent, View target, Point point) {
        // The cast assumes every ancestor up to scrollViewParent is a ViewGroup; if
        // scrollViewParent is not in the chain, the walk reaches a non-ViewGroup or null parent
        // and throws, which the scrollToView callers catch and log.
        ViewGroup parentView = (ViewGroup) parent;
        // Each call adds one level's left and top, so the point ends in the ancestor's content
        // coordinates.
        point.x += target.getLeft();
        point.y += target.getTop();

        // Stops once the level just added was a direct child of the ancestor. Example: a target at
        // top 40 inside a LinearLayout at top 100 inside the ScrollView gives y = 40 + 100 = 140.
        if (parentView.equals(scrollViewParent))
            return;
        accumulateOffset(scrollViewParent, parentView.getParent(), parentView, point);
    }

    /**
     * Shows the main activity's toolbar shadow whenever the ScrollView can still scroll up,
     * meaning it has left the top, and hides it at the top; the int arguments only match the
     * scroll callback's shape.
     */
    public final void toggleTopButtonForScroll(ScrollView scrollView, View scroll, int a, int b, int c, int d) {
        View topButton = MainActivity.getActivity().getToolbarShadow();
        if (scrollView.canScrollVertically(-1))
            topButton.setVisibility(View.VISIBLE);
        else
            topButton.setVisibility(View.GONE);
    }

    /**
     * Same top-of-content test as toggleTopButtonForScroll, applied to a NestedScrollView.
     */
    public final void toggleTopButtonForNested(NestedScrollView boundaryNested, NestedScrollView scroll, int a, int b, int c, int d) {
        View topButton = MainActivity.getActivity().getToolbarShadow();
        if (boundaryNested.canScrollVertically(-1))
            topButton.setVisibility(View.VISIBLE);
        else
            topButton.setVisibility(View.GONE);
    }

    /**
     * Shows view only while boundary is scrolled away from its top; GONE also removes it from
     * layout at the top.
     */
    public final void toggleViewForScroll(ScrollView boundary, View view, View scroll, int a, int b, int c, int d) {
        if (boundary.canScrollVertically(-1))
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * RecyclerView form of toggleViewForScroll, using the same canScrollVertically(-1) test.
     */
    public final void toggleViewForRecycler(RecyclerView boundary, View view, View scroll, int a, int b, int c, int d) {
        if (boundary.canScrollVertically(-1))
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * Returning false leaves the touch to the view's own handling; the parent is only told not to
     * steal the gesture.
     */
    public static boolean handleTouch(View v, MotionEvent event) {
        if (v.hasFocus()) {
            // While the field is focused, the scrolling parent is asked not to intercept, so drags
            // scroll the field's text instead of the page.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with ACTION_MASK drops the pointer-index bits so the bare action can be
            // compared.
            if ((event.getAction() & MotionEvent.ACTION_MASK)
                    == MotionEvent.ACTION_SCROLL) {
                // For a scroll action the parent is allowed to intercept again and the event is
                // consumed by returning true.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the field editable again by restoring the given key listener, background and editable
     * text style; activityContext is not read.
     */
    public void applyEditableStyle(final AutoCompleteTextView HelpdeskAutoCompleteTextView, KeyListener keys, Drawable d, Context activityContext) {
        try {
            HelpdeskAutoCompleteTextView.setKeyListener(keys);
            HelpdeskAutoCompleteTextView.setBackground(d);
            HelpdeskAutoCompleteTextView.setTextAppearance(R.style.editable_text);
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    public void applyUneditableStyle(TextInputEditText HelpdeskAutoCompleteTextView, Context activityContext) {
        try {
            // A null key listener stops keyboard input while the text stays on screen;
            // applyEditableStyle undoes this by passing a key listener back.
            HelpdeskAutoCompleteTextView.setKeyListener(null);
            HelpdeskAutoCompleteTextView.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.edit_Text_background));
            HelpdeskAutoCompleteTextView.setTextAppearance(R.style.uneditable_text);
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * A view holds one scroll listener, so this replaces any set earlier, including one from
     * bindScrollVisibility on the same ScrollView.
     */
    public void bindScrollListener(ScrollView boundary) {
        try {
            boundary.setOnScrollChangeListener(((v, scrollX, scrollY, oldScrollX, oldScrollY) -> UiHelper.this.toggleTopButtonForScroll(boundary, v, scrollX, scrollY, oldScrollX, oldScrollY)));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * The cast picks NestedScrollView's own listener type so the lambda reaches the
     * NestedScrollView overload rather than View's.
     */
    public void bindNestedScrollListener(NestedScrollView boundaryNested) {
        try {
            boundaryNested.setOnScrollChangeListener(((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> UiHelper.this.toggleTopButtonForNested(boundaryNested, v, scrollX, scrollY, oldScrollX, oldScrollY)));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Routes RecyclerView scroll changes to toggleButtonForRecycler, which drives the toolbar
     * shadow.
     */
    public void bindRecyclerScrollListener(RecyclerView boundaryNested) {
        try {
            boundaryNested.setOnScrollChangeListener(((v, scrollX, scrollY, oldScrollX, oldScrollY) -> UiHelper.this.toggleButtonForRecycler(boundaryNested, v, scrollX, scrollY, oldScrollX, oldScrollY)));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Links view's visibility to whether boundary has left its top; it replaces any earlier scroll
     * listener on boundary.
     */
    public void bindScrollVisibility(ScrollView boundary, View view) {
        try {
            boundary.setOnScrollChangeListener(((v, scrollX, scrollY, oldScrollX, oldScrollY) -> UiHelper.this.toggleViewForScroll(boundary, view, v, scrollX, scrollY, oldScrollX, oldScrollY)));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * RecyclerView form of bindScrollVisibility.
     */
    public void bindRecyclerVisibility(RecyclerView boundary, View view) {
        try {
            boundary.setOnScrollChangeListener(((v, scrollX, scrollY, oldScrollX, oldScrollY) -> UiHelper.this.toggleViewForRecycler(boundary, view, v, scrollX, scrollY, oldScrollX, oldScrollY)));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * The child must lie somewhere under scrollView; otherwise accumulateOffset throws and the
     * exception is only logged, with no scroll.
     */
    public void scrollToView(ScrollView scrollView, View target) {
        try {
            Point childOffset = new Point();
            // A new Point starts at (0, 0), so the offset holds only the sums added by this walk.
            UiHelper.accumulateOffset(scrollView, target.getParent(), target, childOffset);
            // Only the vertical offset is used; the horizontal sum is ignored.
            scrollView.smoothScrollTo(0, childOffset.y);
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Same offset walk as scrollToView, with NestedScrollView as the stopping ancestor.
     */
    public void scrollNestedToView(NestedScrollView scrollView, View target) {
        try {
            Point childOffset = new Point();
            UiHelper.accumulateOffset(scrollView, target.getParent(), target, childOffset);
            scrollView.smoothScrollTo(0, childOffset.y);
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Posting with a 100 ms delay runs the scroll later on the UI thread, so it uses the view's
     * bounds as laid out by then rather than at call time.
     */
    public void postScrollToBottom(ScrollView scrollView, LinearLayout view) {
        scrollView.postDelayed(() -> scrollToBottom(scrollView, view), 100);
    }

    /**
     * Delayed in the same way as postScrollToBottom, scrolling to the view's top instead.
     */
    public void postScrollToTop(ScrollView scrollView, LinearLayout view) {
        scrollView.postDelayed(() -> scrollToTop(scrollView, view), 100);
    }

    /**
     * Sets the badge background colour by file type, for example "PDF" gets the red box after
     * lower-casing.
     */
    public void setAttachmentBackground(TextView fileExtText, String fileExtension, Context context) {
        // Extensions not listed leave the background unchanged; a null extension throws on
        // toLowerCase.
        switch (fileExtension.toLowerCase()) {
            case "pdf":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_red));
                break;
            case "ppt":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_orange));
                break;
            case "docx":
            case "doc":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_blue));
                break;
            case "jpg":
            case "png":
            case "jpeg":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_purple));
                break;
            case "zip":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_yellow));
                break;
            case "xls":
            case "xlsx":
                fileExtText.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_attachment_box_green));
                break;
        }
    }

    /**
     * Tints the CheckBox's compound drawables, meaning icons placed around its text, not its check
     * mark.
     */
    public void tintCheckBox(CheckBox checkBox, int color) {
        ColorStateList colors = ColorStateList.valueOf(color);
        Drawable[] drawables = checkBox.getCompoundDrawables();
        for (Drawable d : drawables) {
            if (d != null) {
                // A ColorStateList from valueOf has one colour, so getDefaultColor returns color
                // unchanged.
                d.setTint(colors.getDefaultColor());
            }
        }
    }

    /**
     * Every link tapped in the page is sent into the app's own navigation instead of loading
     * inside this WebView.
     */
    public void loadWebViewPage(WebView webView, Activity activity, BaseFragment fragment, String title, boolean requiresNavigationNext) {
        final JsonParser jsonParser = new JsonParser();
        final DialogHelper dialogHelper = new DialogHelper();
        final AppUtils appUtils = new AppUtils();
        // Replaces the WebView's client, so any earlier client's URL handling stops for this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Bundle b = new Bundle();
                b.putString("url", url);
                b.putString("title", title);
                // When requiresNavigationNext is false the tap is still consumed and nothing
                // happens.
                if (requiresNavigationNext == true) {
                    // Links starting with one of the two configured host prefixes get an extra
                    // parameter added before the bundle is passed on; the "url" key is overwritten
                    // with that result.
                    if (url.startsWith("https://app.jobportal.example") || url.startsWith("https://trainings.jobportal.example/")) {
                        url = AppIntentUtils.addAlpParameter(activity, url);
                        b.putString("url", url);
                    }
                    // Opens the web-view destination named by the nav_item_webview_tag string,
                    // passing the bundle's "url" and "title".
                    fragment.applyJob(activity.getResources().getString(R.string.nav_item_webview_tag), true, b);
                }
                // Returning true tells the WebView the app has handled the URL, so the WebView
                // does not load it.
                return true;
            }
        });
        // Runs once at setup, not per link.
        updateLayerType(webView);
    }

    /**
     * Same link routing as loadWebViewPage, but navigation goes through
     * MainContentFragment.navigate with the activity.
     */
    public void loadWebViewPageWithTracker(WebView webView, Activity activity, MainContentFragment fragment, String title, boolean requiresNavigationNext) {
        final JsonParser jsonParser = new JsonParser();
        final DialogHelper dialogHelper = new DialogHelper();
        final AppUtils appUtils = new AppUtils();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Bundle b = new Bundle();
                b.putString("url", url);
                b.putString("title", title);
                if (requiresNavigationNext == true) {
                    if (url.startsWith("https://app.jobportal.example") || url.startsWith("https://trainings.jobportal.example/")) {
                        url = AppIntentUtils.addAlpParameter(activity, url);
                        b.putString("url", url);
                    }
                    // Receives the same tag, flag and bundle as the applyJob call in
                    // loadWebViewPage, plus the activity.
                    fragment.navigate(activity.getResources().getString(R.string.nav_item_webview_tag), activity, true, b);


                }
                return true;
            }
        });
        updateLayerType(webView);
    }


    /**
     * fontSize becomes the default font size for pages that set none of their own.
     */
    public void configureWebSettings(WebView webView, int fontSize) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(fontSize);
        // LOAD_NO_CACHE always fetches from the network, so pages reflect current content but need
        // connectivity.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * The 10 ms post defers the ripple until after the current UI work; new Handler() uses the
     * calling thread's Looper, so this must run on a Looper thread such as the main thread.
     */
    public void highlightDelayed(View target, int color) {
        try {
            // The catch covers only IllegalStateException thrown while posting; errors inside
            // showRipple happen later and are not caught here.
            new Handler().postDelayed(() -> showRipple(target, color), 10);
        } catch (IllegalStateException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Chooses a hardware layer when the view's window is hardware accelerated and a software layer
     * when it is not.
     */
    public void updateLayerType(WebView webView) {
        if (webView.isHardwareAccelerated())
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Targets the focused view; when nothing has focus, a new unattached View is used so the call
     * still has a view argument.
     */
    public void showKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            View view = activity.getCurrentFocus();
            // The fallback View belongs to no window, so the keyboard may not appear when no view
            // is focused.
            if (view == null) view = new View(activity);


            // getSystemService can return null, so the call is skipped then.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 0);
            }
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }

    }

    /**
     * Focus gained shows the keyboard and focus lost hides it; the view argument only matches the
     * focus callback.
     */
    public final void onFocusKeyboardChange(Activity activity, View view, boolean isFocused) {
        if (isFocused) showKeyboard(activity);
        else hideKeyboard(activity);
    }

    /**
     * Same target offset as scrollToView, but an ObjectAnimator moves it over a fixed 600 ms
     * instead of smoothScrollTo's own timing.
     */
    public void animateScrollToView(ScrollView scrollView, View target) {
        try {
            Point childOffset = new Point();
            UiHelper.accumulateOffset(scrollView, target.getParent(), target, childOffset);
            // The "scrollY" property is driven through setScrollY, animating from the current
            // position to the child's y.
            ObjectAnimator.ofInt(scrollView, "scrollY", childOffset.y)
                    .setDuration(600)
                    .start();
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Replaces any focus listener already on editText.
     */
    public void bindKeyboardOnFocus(EditText editText, Activity activity) {
        try {
            editText.setOnFocusChangeListener((v, isFocused) ->
                    UiHelper.this.onFocusKeyboardChange(activity, v, isFocused));
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * The colour spans from the first occurrence's start to the last occurrence's end, covering
     * the text between. Example: "ab x ab" with phrase "ab" gives i 0, k 5, end 7, so the whole
     * string is coloured.
     */
    public void colorSubstring(TextView targetTextView, String targetString, String phrase, int colorBlue) {
        SpannableString ss = new SpannableString(targetString);
        int i = targetString.indexOf(phrase);
        int k = targetString.lastIndexOf(phrase);
        // A phrase not in the string gives i = -1, so setSpan throws and nothing is caught here.
        ss.setSpan(new ForegroundColorSpan(colorBlue),
                i,
                k + phrase.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetTextView.setText(ss);
        return;
    }

    /**
     * Click, optional bold and colour all share one range, from the first occurrence of
     * targetString to the end of its last.
     */
    public void setLinkSpan(TextView targetTextView, String target, String targetString, int uiColor, ClickableSpan targetLink, boolean bold) {
        SpannableString ss = new SpannableString(target);
        int first = target.indexOf(targetString);
        int last = target.lastIndexOf(targetString);
        // INCLUSIVE_EXCLUSIVE lets the click and bold spans grow over text inserted at their
        // start; the colour span uses EXCLUSIVE_EXCLUSIVE and does not.
        ss.setSpan(targetLink,
                first,
                last + targetString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (bold) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), first, last + targetString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // This colour is set along with the ClickableSpan, which also draws link styling.
        ss.setSpan(new ForegroundColorSpan(uiColor),
                first,
                last + targetString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetTextView.setText(ss);
        // Without LinkMovementMethod the TextView does not send taps to its ClickableSpan.
        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Attaches only the click span, leaving the ClickableSpan's own link drawing in place.
     */
    public void applyLinkSpan(TextView targetTextView, String fixedString, String scrollablePortionString, ClickableSpan targetClickableSpan) {
        SpannableString fixedStringSpannable = new SpannableString(fixedString);
        int first = fixedString.indexOf(scrollablePortionString);
        int last = fixedString.lastIndexOf(scrollablePortionString);
        fixedStringSpannable.setSpan(targetClickableSpan,
                first,
                last + scrollablePortionString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Setting the text replaces any text and spans the TextView already had.
        targetTextView.setText(fixedStringSpannable);
        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Like setLinkSpan, but underline replaces bold as the optional style; the range runs from the
     * first occurrence of unpadded to the end of its last.
     */
    public void applyUnderlinedLink(TextView target, String padded, String unpadded, ClickableSpan cs, boolean underline, int color) {
        SpannableString fixedStringSpannable = new SpannableString(padded);
        int first = padded.indexOf(unpadded);
        int last = padded.lastIndexOf(unpadded);
        fixedStringSpannable.setSpan(cs, first, last + unpadded.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (underline) {
            fixedStringSpannable.setSpan(new UnderlineSpan(), first, last + unpadded.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        fixedStringSpannable.setSpan(new ForegroundColorSpan(color),
                first,
                last + unpadded.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(fixedStringSpannable);
        target.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * targetStrings and cs are parallel lists: entry i of cs goes on targetStrings i, so cs needs
     * at least as many items as targetStrings.
     */
    public void applyMultipleLinks(TextView headerTxt, String source, ArrayList<String> targetStrings, ArrayList<ClickableSpan> cs, Context activityContext) {
        SpannableString fixedStringSpannable = new SpannableString(source);
        // Each target is found in the full source string, so overlapping or repeated targets give
        // overlapping spans.
        for (int i = 0; i < targetStrings.size(); i++) {
            int first = source.indexOf(targetStrings.get(i));
            int last = source.lastIndexOf(targetStrings.get(i));
            fixedStringSpannable.setSpan(cs.get(i),
                    first,
                    last + targetStrings.get(i).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // All links share the one colour resource regardless of the caller.
            fixedStringSpannable.setSpan(new ForegroundColorSpan(activityContext.getResources().getColor(R.color.b_600)),
                    first,
                    last + targetStrings.get(i).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }

        headerTxt.setText(fixedStringSpannable);
        headerTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns every non-overlapping match, in order; text without a match gives an empty list.
     */
    public ArrayList<String> extractUrls(String input) {
        ArrayList<String> result = new ArrayList<String>();
        // Requires an http or https scheme, an optional www-style prefix, 2 to 256 allowed
        // characters, a dot and a 2 to 6 letter suffix, then any trailing path or query
        // characters.
        String regex = "((http|https)://)(www.)?"
                + "[a-zA-Z0-9@:%._\\+~#?&//=-]"
                + "{2,256}\\.[a-z]"
                + "{2,6}\\b([-a-zA-Z0-9@:%"
                + "._\\+~#?&//=]*)";
         Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        // find resumes after the previous match, so each URL in the text is added once, left to
        // right.
        while (m.find()) {
            result.add(input.substring(m.start(0), m.end(0)));
        }
        // The pattern is compiled again on each call.
        return result;
    }

    /**
     * hideSoftInputFromWindow works by window token, so the focused view is used to find the
     * current window.
     */
    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) view = new View(activity);
            // With no focused view the fallback View has no window token, and the keyboard may
            // stay open.
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }

    }

    /**
     * Uses the same pattern as extractUrls but matches against the whole string, so surrounding
     * text makes it return false.
     */
    public boolean isValidUrl(String url) {
        String expression = "((http|https)://)(www.)?"
                + "[a-zA-Z0-9@:%._\\+~#?&//=-]"
                + "{2,256}\\.[a-z]"
                + "{2,6}\\b([-a-zA-Z0-9@:%"
                + "._\\+~#?&//=]*)";
         Pattern p = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        // Checked after compiling but before matching, since matcher would throw on null.
        if (url == null) return false;
         Matcher m = p.matcher(url);
        // matches needs the full input to fit the pattern, unlike find in extractUrls.
        return m.matches();
    }

    /**
     * RecyclerView form of toggleTopButtonForScroll, called by bindRecyclerScrollListener.
     */
    public final void toggleButtonForRecycler(RecyclerView recycler, View scroll, int a, int b, int c, int d) {
        View topButton = MainActivity.getActivity().getToolbarShadow();
        if (recycler.canScrollVertically(-1))
            topButton.setVisibility(View.VISIBLE);
        else
            topButton.setVisibility(View.GONE);
    }
}
