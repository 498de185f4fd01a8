package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

/**
 * Slot 0 is the CardView root and also the card passed to the superclass. So card is the field
 * reset with setTag(null), and there is no separate root field.
 */
public class NativeAdBinding extends CardWebViewBinding {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.webView_internship_list_native_ad, 1);
    }

    public NativeAdBinding(x0.f_2 bindingComponent, View root) {
        // Count 2 gives slot 0 to the card and slot 1 to the web view.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NativeAdBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.card.setTag(null);
        y(root);
        q();
    }

    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
