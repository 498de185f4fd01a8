/*
 * Keeps an ImageView, a LinearLayout, a TextView and a WebView for a data-binding layout. The
 * constructor stores each in a public final field and loads no content into the WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final WebView webContent;

    /**
     * No parameter type subclasses another, so the compiler rejects a reordered call.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LinearLayout contentLayout, TextView descriptionText,
        WebView webContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.webContent = webContent;
    }
}
