/*
 * Binds a ScrollView root holding two text views and a button. mapBindings fills four slots, and
 * the button and texts go to BrochureDownloadBinding in its parameter order. The root is kept here
 * and its tag cleared before the binding attaches to it. invalidateAll requests a first rebind;
 * with nothing bound, executeBindings only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBackBinding extends BrochureDownloadBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(R.id.txt_heading, 1);
            sViewsWithIds.put(R.id.txt_download_brochure, 2);
            sViewsWithIds.put(R.id.btn_back_to_search, 3);
            }

    public long mDirtyFlags = -1L;
    /**
     * The root from slot 0 is not passed to BrochureDownloadBinding, so it is held here.
     */
    public final ScrollView scrollView;
    public SearchBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the button, then slot 2 (R.id.txt_download_brochure), then slot 1
        // (R.id.txt_heading). Both are TextViews, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
