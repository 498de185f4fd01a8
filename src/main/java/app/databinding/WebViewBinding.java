package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewBinding extends AbstractWebViewBinding {

    @Nullable
    public static final x0.i_2.i_3 sIncludes = null;
    /**
     * There is no id table, so only slot 0 is filled.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public WebViewBinding(@Nullable x0.f_2 bindingComponent, @NonNull View root) {
        // The count 1 means one slot, holding the WebView at slot 0.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public WebViewBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // Here the WebView is the root as well, so the view passed to the base is root itself.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[0]
            );
        this.webView.setTag(null);
        y(root);
        q();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        w();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
