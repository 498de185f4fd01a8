package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class CardWebViewBinding extends androidx.databinding.ViewDataBinding {

    public final CardView card;
    public final WebView webView;

    /**
     * Holds a CardView and a WebView; both references are final and assigned once.
     */
    public CardWebViewBinding(Object bindingComponent, View root, int localFieldCount, CardView card, WebView webView) {
        super(bindingComponent, root, localFieldCount);

        // initialise the views
        this.card = card;
        this.webView = webView;
    }
}
