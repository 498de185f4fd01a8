/*
 * Wraps a certificate sharing screen. mapBindings() collects 17 slots of views under root, the
 * base class receives most of them, and this class keeps the root LinearLayout from slot 0 itself.
 * One included layout yields the child binding in slot 3, and executeBindings(),
 * hasPendingBindings() and invalidateAll() each pass through to it after dealing with dirtyFlags.
 * Nothing here sets view values, so a rebind only clears the flags and runs the child.
 */
package app.databinding;

import android.view.View;

public class CertificateShareBinding extends ShimmerDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Sized 17 to match the slot count. The include named in slot 1 becomes the child binding
        // in slot 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(1, new String[] {"layout_certificate"}, new int[] {3}, new int[] {com.zalvinix.app.R.layout.layout_certificate});
        // Slots 4 to 16 are located by view id. Slots 0 to 2 are not listed, so they are found by
        // their binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.llyt_share_certificate_views_container, 4);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_share_certificate_container, 5);
        viewIdMap.put(com.zalvinix.app.R.id.txt_edit_certificate_details, 6);
        viewIdMap.put(com.zalvinix.app.R.id.clyt_linkedin_btn, 7);
        viewIdMap.put(com.zalvinix.app.R.id.txt_share_linkedin, 8);
        viewIdMap.put(com.zalvinix.app.R.id.clyt_facebook_btn, 9);
        viewIdMap.put(com.zalvinix.app.R.id.txt_share_facebook, 10);
        viewIdMap.put(com.zalvinix.app.R.id.clyt_download_certificate_btn, 11);
        viewIdMap.put(com.zalvinix.app.R.id.txt_download_certificate, 12);
        viewIdMap.put(com.zalvinix.app.R.id.clyt_copy_url_btn, 13);
        viewIdMap.put(com.zalvinix.app.R.id.txt_copy_url, 14);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_shared_with_family_success_container, 15);
        viewIdMap.put(com.zalvinix.app.R.id.btn_share_with_family, 16);
    }
    /**
     * -1 keeps hasPendingBindings() returning true until executeBindings() first clears it.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 0, the root. The base constructor is not given it, so this class keeps it.
     */
    public final android.widget.LinearLayout rootLayout;

    public CertificateShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 must exceed the highest slot read below, which is 16.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    public CertificateShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 1 here, the dirty bit set in invalidateAll() is 1 shifted left by 1, which is 0x2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ShimmerPlaceholderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            // The layout has no sixth label for the base's labelSix.
            , null
            );
        // The included binding from slot 3 goes to setContainedBinding(). The plain views without a viewIdMap entry
        // have their tags cleared.
        setContainedBinding(this.includedBanner);
        this.sectionOne.setTag(null);
        // Set only after super() returns, since Java allows no field assignment before the base
        // constructor call.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLoader.setTag(null);
        setRootTag(root);
        // Runs last because it calls includedBanner.invalidateAll(), which needs the child already
        // wired.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the child runs, so an invalidation during the child's pass leaves
                // 0x2 and schedules another pass.
                dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. Once this binding is clean, the child's own state
        // decides the answer.
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated outside the lock, then one pass is scheduled for this binding.
        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so changes never trigger a rebind.
        return false;
    }
}
