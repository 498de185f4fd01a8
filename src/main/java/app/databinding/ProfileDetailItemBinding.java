/*
 * Binds a layout with a RelativeLayout root, one image view and four text views; it has no binding
 * expressions. mapBindings fills a six-slot array from the id table. The second constructor casts
 * the slots and passes them to ImageTextBinding2 in that class's parameter order. A single dirty
 * flag then records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

public class ProfileDetailItemBinding extends ImageTextBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids here: txt_name gets 1 and
     * img_edit_profile_detail_item gets 5, so bindings[5] is the ImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_name, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_email_id, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_phone_number, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_location, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_edit_profile_detail_item, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ProfileDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the text views go in as slots 2, 4, 1 and 3. So
        // the views with ids txt_email_id, txt_location, txt_name and txt_phone_number arrive in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // This reads under the same lock that invalidateAll() and executeBindings() write under, so a change made on another
        // thread is seen here.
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
