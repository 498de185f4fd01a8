package app.databinding;

import android.view.View;

/**
 * Holds one WebView. The field is final and set only in the constructor.
 */
public abstract class AbstractWebViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.webkit.WebView webView;

    public AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
