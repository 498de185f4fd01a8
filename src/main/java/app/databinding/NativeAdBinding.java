/*
 * Binds a layout with a CardView root and one WebView; it has no binding expressions. mapBindings
 * fills a two-slot array, with the root card at 0 and the WebView at 1. The second constructor
 * casts these and passes them to CardWebViewBinding. Afterwards the class only keeps a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

public class NativeAdBinding extends CardWebViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView_internship_list_native_ad, 1);
    }

    /**
     * Two slots are requested: one for the root and one for the single view with an id.
     */
    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // card is the superclass field that received bindings[0], the root. No separate root field
        // is declared in this class.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
