/*
 * Wraps an already-inflated list item layout. The first constructor gathers its views into a
 * 27-slot array with mapBindings(), and the second casts each slot to its expected type and hands
 * them to the base class. Slots 2 and 3 hold child bindings for two included layouts, and every
 * lifecycle method handles dirtyFlags under this object's lock before passing through to those two
 * children. No layout variables or observed fields exist here, so a rebind writes nothing to the
 * views itself. The children must be wired before the constructor's final invalidateAll(), which
 * calls into them.
 */
package app.databinding;

import android.view.View;

public class ApplicationItemBinding2 extends ApplicationItemBinding  {

    /**
     * Sized 27 to match the slot count. The includes found inside slot 1 become child bindings in
     * slots 2 and 3, with the name array, slot array and layout array paired by position.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives a slot to each view located by id rather than by binding tag. It covers slots 4 to 26,
     * while slots 0 to 3 are left to tags and includes.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(1, new String[] {"item_is_pro_locked_card", "item_is_pro_copy_email_id_card"}, new int[] {2, 3}, new int[] {com.zalvinix.app.R.layout.item_is_pro_locked_card, com.zalvinix.app.R.layout.item_is_pro_copy_email_id_card});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.rlyt_internship_layout, 4);
        viewIdMap.put(com.zalvinix.app.R.id.txt_company_name, 5);
        viewIdMap.put(com.zalvinix.app.R.id.txt_profile, 6);
        viewIdMap.put(com.zalvinix.app.R.id.img_company_logo, 7);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_application_status_container, 8);
        viewIdMap.put(com.zalvinix.app.R.id.img_status_icon, 9);
        viewIdMap.put(com.zalvinix.app.R.id.txt_application_status, 10);
        viewIdMap.put(com.zalvinix.app.R.id.img_application_status_message_tooltip, 11);
        viewIdMap.put(com.zalvinix.app.R.id.txt_application_count, 12);
        viewIdMap.put(com.zalvinix.app.R.id.txt_applied_on, 13);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_boost_application_container, 14);
        viewIdMap.put(com.zalvinix.app.R.id.img_boost_icon, 15);
        viewIdMap.put(com.zalvinix.app.R.id.txt_boost_application_status, 16);
        viewIdMap.put(com.zalvinix.app.R.id.txt_application_boosted, 17);
        viewIdMap.put(com.zalvinix.app.R.id.txt_view_certificate, 18);
        viewIdMap.put(com.zalvinix.app.R.id.txt_review_application, 19);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_recommend_skill, 20);
        viewIdMap.put(com.zalvinix.app.R.id.txt_recommend_skill, 21);
        viewIdMap.put(com.zalvinix.app.R.id.img_missing_skill_info, 22);
        viewIdMap.put(com.zalvinix.app.R.id.lastItemBottomView, 23);
        viewIdMap.put(com.zalvinix.app.R.id.img_application_highlight, 24);
        viewIdMap.put(com.zalvinix.app.R.id.txt_certificate_download_url, 25);
        viewIdMap.put(com.zalvinix.app.R.id.txt_certificate_download_allowed, 26);
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll() replaces it with 0x4 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    public ApplicationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Any slot that mapBindings() cannot match stays null, and the casts below pass that null
        // straight to the base constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }
    public ApplicationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 2 here, the dirty bit set in invalidateAll() is 1 shifted left by 2, which is 0x4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (ProfileSectionBinding) bindings[3]
            , (PerksBaseBinding) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Both included bindings go to setContainedBinding(). The two plain layouts in slots 0 and 1 have no
        // viewIdMap entry, so their tags are cleared.
        setContainedBinding(this.profileSection);
        setContainedBinding(this.perksSection);
        this.statusSection.setTag(null);
        this.primaryLayout.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the children run, so an invalidateAll() that lands
                // during their passes sets 0x4 again and schedules another pass.
                dirtyFlags = 0L;
        }
        // Perks runs first, then profile. No view of this layout receives a bound value.
        androidx.databinding.ViewDataBinding.executeBindingsOn(perksSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(profileSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read first under the lock, then perksSection and profileSection outside it.
        // The first true ends the check.
        if (perksSection.hasPendingBindings()) {
            return true;
        }
        if (profileSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Children are invalidated after the lock is released. requestRebind() then schedules a
        // pass that reaches them again through executeBindings().
        perksSection.invalidateAll();
        profileSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and its value is dropped, since no field stores
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }
}
