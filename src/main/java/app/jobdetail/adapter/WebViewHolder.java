/*
 * Renders a LabelRow's HTML text in a WebView with a stylesheet link to the bundled webview.css
 * asset placed in front of it. It then applies shared web settings. When the listener supplies a
 * fragment, it also installs a WebViewClient tied to that fragment.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvinix.app.R;

import renralio.LabelRow;

import app.base.BaseFragment;
import app.util2.WebUtils;

import app.databinding.AbstractWebViewBinding;

public class WebViewHolder extends BaseDetailHolder {
    public final AbstractWebViewBinding binding;
    public WebViewListener listener;
    public Context context;

    public interface WebViewListener {
        BaseFragment getActionHandler();
    }

    public WebViewHolder(AbstractWebViewBinding binding, WebViewListener listener, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    public static int layoutId() {
        return R.layout.row_detail_webview;
    }

    @Override
    public void bind(renralio.DetailRow internshipRow) {
        LabelRow r = (LabelRow) internshipRow;
        if (r == null || TextUtils.isEmpty(r.text))
            return;

        String head = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />";
        // The stylesheet link is simply prepended to the row text.
        String body = head + r.text;

        binding.webView.setVerticalScrollBarEnabled(false);
        // The HTML is loaded from a string as text/html in UTF-8, with no base URL and no history
        // URL.
        binding.webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);

        WebUtils.configureWebSettings(binding.webView, 14);
        // getActionHandler is called twice and must return a non-null fragment for the client to
        // be set; otherwise no client is set here.
        if (listener != null && listener.getActionHandler() != null)
            WebUtils.setupWebViewClient(binding.webView, context, listener.getActionHandler(), "");
    }
}
