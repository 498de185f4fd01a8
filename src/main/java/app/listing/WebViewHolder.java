/*
 * Shows an internship's HTML content in a WebView row and, when a host fragment is available,
 * passes the WebView to WebUtils to set up its client.
 */
package app.listing;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.base.BaseFragment;

import app.model.Internship;

import app.util2.WebUtils;

import app.databinding.WebViewBinding2;

public class WebViewHolder extends RecyclerView.ViewHolder {

    public final WebViewBinding2 binding;
    public final Context context;
    public final WebViewHolder.HostProvider hostProvider;

    public WebViewHolder(Context context, WebViewBinding2 binding, WebViewHolder.HostProvider hostProvider) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.hostProvider = hostProvider;
    }

    public static int getLayoutId() {
        return R.layout.item_webview;
    }

    public void bind(Internship internship) {
        // Loads the HTML with a null base URL and utf-8 encoding, before any client is installed.
        binding.webView.loadDataWithBaseURL(null, internship.getHtmlContent(), "text/html", "utf-8", null);

        // The host fragment is requested at bind time, so a row bound while it is null gets no
        // client setup from this bind.
        if (context != null && hostProvider.getHostFragment() != null)
            WebUtils.setupWebViewClient(binding.webView, context, hostProvider.getHostFragment(), "");

    }

    public interface HostProvider {
        BaseFragment getHostFragment();
    }
}
