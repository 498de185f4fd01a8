package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * View chores shared by the screens: keyboard, scrolling to a view, character counters, web view
 * setup and link styling.
 */
public class ViewHelper {

    /** Delay before a highlighted view takes the highlight colour, and how long it keeps it. */
    private static final long HIGHLIGHT_DELAY_MS = 300;
    private static final long HIGHLIGHT_DURATION_MS = 700;

    public ViewHelper() {
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** After a short delay the view takes colorRes as background, then gets its own back. */
    public static void highlightDelayed(final View view, final int colorRes) {
        if (view == null) {
            return;
        }
        final Drawable original = view.getBackground();
        view.postDelayed(() -> {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
            view.postDelayed(() -> view.setBackground(original), HIGHLIGHT_DURATION_MS);
        }, HIGHLIGHT_DELAY_MS);
    }

    /** Scrolls the container so that target (one of its descendants) is at the top, and focuses it. */
    public static void scrollToView(final View scrollContainer, final View target) {
        if (scrollContainer == null || target == null) {
            return;
        }
        scrollContainer.post(() -> {
            int y = offsetWithin(scrollContainer, target);
            if (scrollContainer instanceof NestedScrollView) {
                ((NestedScrollView) scrollContainer).smoothScrollTo(0, y);
            } else if (scrollContainer instanceof android.widget.ScrollView) {
                ((android.widget.ScrollView) scrollContainer).smoothScrollTo(0, y);
            } else {
                scrollContainer.scrollTo(0, y);
            }
            target.requestFocus();
        });
    }

    /** Scrolls so that the bottom of a view just added to the container is visible. */
    public static void scrollToAddedView(final View scrollContainer, final View added) {
        if (scrollContainer == null || added == null) {
            return;
        }
        scrollContainer.post(() -> {
            int y = Math.max(0, offsetWithin(scrollContainer, added) + added.getHeight() - scrollContainer.getHeight());
            if (scrollContainer instanceof NestedScrollView) {
                ((NestedScrollView) scrollContainer).smoothScrollTo(0, y);
            } else if (scrollContainer instanceof android.widget.ScrollView) {
                ((android.widget.ScrollView) scrollContainer).smoothScrollTo(0, y);
            } else {
                scrollContainer.scrollTo(0, y);
            }
        });
    }

    private static int offsetWithin(View container, View target) {
        int y = 0;
        View view = target;
        while (view != null && view != container) {
            y += view.getTop();
            if (!(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
        return y;
    }

    /** Shows "typed/max" in counter as the user types and keeps the input to max characters. */
    public static void bindCharCounter(final EditText input, final TextView counter, final int max) {
        if (input == null) {
            return;
        }
        input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(max)});
        updateCounter(counter, input.getText() == null ? 0 : input.getText().length(), max);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter(counter, s.length(), max);
            }
        });
    }

    public static void attachCharCounter(EditText input, TextView counter, int max) {
        bindCharCounter(input, counter, max);
    }

    public static void setCharacterCounter(EditText input, TextView counter, int max) {
        bindCharCounter(input, counter, max);
    }

    private static void updateCounter(TextView counter, int length, int max) {
        if (counter != null) {
            counter.setText(String.format(Locale.US, "%d/%d", length, max));
        }
    }

    /** Lets a multi-line input scroll its own text inside a scrolling screen. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setTouchInterceptor(final EditText input) {
        if (input == null) {
            return;
        }
        input.setOnTouchListener((v, event) -> {
            if (v.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    public static void setupScrollableInput(EditText input) {
        setTouchInterceptor(input);
    }

    /** Hides the keyboard when the user scrolls the screen. */
    public static void bindScrollListener(final View scrollView) {
        if (scrollView == null) {
            return;
        }
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY != oldScrollY && v.getContext() instanceof Activity) {
                hideKeyboard((Activity) v.getContext());
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebSettings(WebView webView, int fontSize) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultFontSize(fontSize);
        webView.setBackgroundColor(0);
    }

    /**
     * Links tapped in web view content open outside it (custom tab or browser); source, when not
     * empty, is added as utm_source. With inApp the link opens in the web view itself.
     */
    public static void loadWebViewPageWithTracker(WebView webView, final Activity activity, Fragment fragment,
                                                  final String source, final boolean inApp) {
        if (webView == null) {
            return;
        }
        configureWebSettings(webView, 14);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openLink(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openLink(view, url);
            }

            private boolean openLink(WebView view, String url) {
                if (inApp) {
                    return false;
                }
                String target = url;
                if (source != null && !source.isEmpty()) {
                    target = url + (url.contains("?") ? "&" : "?") + "utm_source=" + source;
                }
                AppIntentUtils.openUrlInCustomTabOrBrowser(target, activity != null ? activity : view.getContext());
                return true;
            }
        });
    }

    /** Background of a file-type tag: a rounded shape coloured by the extension. */
    public static void setAttachmentBackground(TextView tag, String extension, Context context) {
        if (tag == null || context == null) {
            return;
        }
        String ext = extension == null ? "" : extension.toLowerCase(Locale.US);
        int colorRes;
        if (ext.contains("pdf")) {
            colorRes = R.color.r_500;
        } else if (ext.contains("doc")) {
            colorRes = R.color.b_600;
        } else if (ext.contains("png") || ext.contains("jpg") || ext.contains("jpeg")) {
            colorRes = R.color.g_500;
        } else {
            colorRes = R.color.n_400;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        shape.setColor(ContextCompat.getColor(context, colorRes));
        tag.setBackground(shape);
        tag.setText(ext.toUpperCase(Locale.US));
    }

    /** Every web address in the text, in order. */
    public static ArrayList<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /** Link look (brand colour, underline) with tappable links in the text. */
    public static void styleExternalLink(Context context, TextView textView) {
        if (textView == null || context == null) {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.b_600));
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void styleAsLink(Context context, TextView textView) {
        styleExternalLink(context, textView);
    }

    public static void setButtonColor(Button button, int colorRes) {
        if (button != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(button.getContext(), colorRes)));
        }
    }

    public static void applyButtonColor(Button button, int colorRes) {
        setButtonColor(button, colorRes);
    }

    public static void applyTint(View view, int colorRes) {
        if (view != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(view.getContext(), colorRes)));
        }
    }

    /** color is a colour value (not a resource id). */
    public static void tintCheckBox(CompoundButton checkBox, int color) {
        if (checkBox != null) {
            checkBox.setButtonTintList(ColorStateList.valueOf(color));
        }
    }

    /** Makes the field read-only and greys it out. */
    public static void disableInput(EditText input, Context context) {
        if (input == null) {
            return;
        }
        input.setEnabled(false);
        input.setFocusable(false);
        input.setClickable(false);
        if (context != null) {
            input.setTextColor(ContextCompat.getColor(context, R.color.n_400));
        }
    }

    /** Opens the keyboard when the field gets focus, and hides it when the field loses it. */
    public static void bindKeyboardOnFocus(final EditText input, final Activity activity) {
        if (input == null) {
            return;
        }
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            } else {
                hideKeyboard(activity);
            }
        });
    }

    /** Hides the keyboard when the list is dragged. */
    public static void bindRecyclerScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && rv.getContext() instanceof Activity) {
                    hideKeyboard((Activity) rv.getContext());
                }
            }
        });
    }

    /** Shows shadow while the list can still scroll down, hides it at the end. */
    public static void bindRecyclerVisibility(RecyclerView recyclerView, final View shadow) {
        if (recyclerView == null || shadow == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                shadow.setVisibility(rv.canScrollVertically(1) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Shows view while the scroll view can still scroll down, hides it at the bottom. */
    public static void bindScrollVisibility(final View scrollView, final View view) {
        if (scrollView == null || view == null) {
            return;
        }
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                view.setVisibility(v.canScrollVertically(1) ? View.VISIBLE : View.GONE));
    }

    /** Shows shadow once the content is scrolled away from the top. */
    public static void attachScrollShadow(final View scrollView, final View shadow) {
        if (scrollView == null || shadow == null) {
            return;
        }
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                shadow.setVisibility(v.canScrollVertically(-1) ? View.VISIBLE : View.GONE));
    }

    /** Keeps focus changes from jumping the scroll view to the focused child. */
    public static void setupScrollView(ViewGroup scrollView) {
        if (scrollView == null) {
            return;
        }
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        bindScrollListener(scrollView);
    }

    public static void scrollNestedToView(View scrollView, View target) {
        scrollToView(scrollView, target);
    }

    public static void scrollToField(View scrollView, View field) {
        scrollToView(scrollView, field);
    }

    /** Colours the first occurrence of part within text. */
    public static void colorSubstring(TextView textView, String text, String part, int colorRes) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /** Shows text with linkText (its first occurrence) tappable through span, in color. */
    public static void setLinkSpan(TextView textView, String text, String linkText, int color,
                                   ClickableSpan span, boolean underline) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = linkText == null ? -1 : text.indexOf(linkText);
        if (start >= 0) {
            int end = start + linkText.length();
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setClickableText(TextView textView, String text, String linkText, int color,
                                        ClickableSpan span, boolean underline) {
        setLinkSpan(textView, text, linkText, color, span, underline);
    }

    /** Shows text with linkText tappable through span, in the link colour. */
    public static void applyLinkSpan(TextView textView, String text, String linkText, ClickableSpan span) {
        if (textView == null) {
            return;
        }
        setLinkSpan(textView, text, linkText, ContextCompat.getColor(textView.getContext(), R.color.b_600), span, false);
    }

    /** Shows text with each of links (matched in order) tappable through the span at its index. */
    public static void applyMultipleLinks(TextView textView, String text, ArrayList<String> links,
                                          ArrayList<ClickableSpan> spans, Context context) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        for (int i = 0; links != null && spans != null && i < links.size() && i < spans.size(); i++) {
            int start = text.indexOf(links.get(i), from);
            if (start < 0) {
                continue;
            }
            int end = start + links.get(i).length();
            spannable.setSpan(spans.get(i), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end;
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (context != null) {
            textView.setLinkTextColor(ContextCompat.getColor(context, R.color.b_600));
        }
    }

    public static void setClickableLinks(TextView textView, String text, ArrayList<String> links,
                                         ArrayList<ClickableSpan> spans, Context context) {
        applyMultipleLinks(textView, text, links, spans, context);
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }
}
