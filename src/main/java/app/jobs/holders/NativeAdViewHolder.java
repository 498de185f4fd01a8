/*
 * Binds a list row that renders an item's HTML in a WebView with local stylesheets and a fixed
 * viewport. Taps on the view are counted as analytics events, and the WebView is handed to
 * UiHelper for loading with tracking.
 */
package app.jobs.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.databinding.CardWebViewBinding;
import app.model.listitem.ListItem;
import app.model.listitem.SectionHeaderItem;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util2.StringUtils;
import app.util3.UiHelper;

public class NativeAdViewHolder extends BaseJobViewHolder {
    public final CardWebViewBinding binding;
    public final Context context;
    public UiHelper adHelper;

    public NativeAdViewHolder(CardWebViewBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static int getLayoutId() {
        return R.layout.item_native_ad_internship_list;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    public void bind(ListItem item) {
        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) item;
        if (sectionHeaderItem != null) {
            // The stylesheet links and viewport meta tag are prepended to the item's subtitle
            // HTML. A null subtitle leaves only this head.
            String headData = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' /><link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css'/><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">"
                    + StringUtils.emptyIfNull(sectionHeaderItem.subtitle);
            binding.webView.loadDataWithBaseURL(null, headData, "text/html", "utf-8", null);
            // The touch listener is replaced on each bind and captures the current item.
            binding.webView.setOnTouchListener((view, motionEvent) -> onWebViewTouch(sectionHeaderItem, view, motionEvent));
        }
        // JavaScript is enabled even when the item is null.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (MainActivity.getActivity() != null) {
            adHelper = new UiHelper();
            // A new UiHelper and a new MainContentFragment are created on every bind. This step is
            // skipped when MainActivity has no current activity.
            adHelper.loadWebViewPageWithTracker(binding.webView, MainActivity.getActivity(), new MainContentFragment(), "", true);
        }
    }

    /**
     * Logs note + "_click" (e.g. "top_banner_click") only on ACTION_UP, so one tap logs once.
     * Returning false leaves the touch for the WebView to handle.
     */
    public final boolean onWebViewTouch(SectionHeaderItem item, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String adName = item.note;
            if (adName != null && !adName.isEmpty()) {
                AnalyticsHelper.logEvent(context, adName + "_click");
            }
        }
        return false;
    }
}
