/*
 * Renders a HeadingItem's heading as HTML in a WebView row, with the app's stylesheet from assets
 * linked in front. Link handling is set up through WebViewCallback when a fragment is available.
 */
package app.detail.rows;

import android.content.Context;
import android.text.TextUtils;

import com.zalvinix.app.R;

import app.base.BaseFragment;
import app.databinding.AbstractWebViewBinding;
import app.internship.detail3.HeadingItem;
import app.internship.detail3.InternshipDetailItem;
import app.util2.WebUtils;

public class WebViewViewHolder extends InternshipDetailViewHolder {

    private final AbstractWebViewBinding binding;
    private WebViewCallback callback;
    private Context context;

    public WebViewViewHolder(AbstractWebViewBinding binding, WebViewCallback callback, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        HeadingItem htmlItem = (HeadingItem) item;
        // A null item or an empty heading returns before loading, so a recycled row keeps its old
        // page.
        if (htmlItem == null || TextUtils.isEmpty(htmlItem.heading)) {
            return;
        }
        // The heading is inserted as raw HTML after the stylesheet link, with nothing escaped.
        String htmlCss = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                htmlItem.heading;
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.loadDataWithBaseURL(null, htmlCss, "text/html", "utf-8",
                null);

        // Settings are applied after loading starts, with 14 passed as the size value.
        WebUtils.configureWebSettings(binding.webView, 14);
        // getUrlProvider is called twice and must return non-null both times; with no callback or
        // no fragment, no client is set here.
        if (callback != null && callback.getUrlProvider() != null) {
            WebUtils.setupWebViewClient(binding.webView, context, callback.getUrlProvider(), "");
        }
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_webview;
    }

    public interface WebViewCallback {
        BaseFragment getUrlProvider();
    }
}
