/*
 * Binds a LinearLayout root holding a FlowLayout, an ImageView, a TextView and a plain View.
 * mapBindings fills five slots, four typed views go to FlowTagBinding, and the root is kept here.
 * A locked dirty-flag word tracks pending rebinds, and with no variables executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class SuggestionsBindingImpl extends FlowTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_suggestions, 1);
        sViewsWithIds.put(R.id.img_close_suggestions, 2);
        // view2 in slot 3 is later cast only to View, so any view type with that id satisfies the
        // cast.
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.flowlayout_suggestions, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;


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

    public SuggestionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the FlowLayout comes from slot 4, the
        // ImageView from 2, the TextView from 1, then the View from 3.
        super(bindingComponent, root, 0
            , (com.zalvinix.app.utils.FlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root; its plain tag is cleared before setRootTag attaches this binding to
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is observed (local field count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
