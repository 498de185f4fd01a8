/*
 * Gives typed access to a RelativeLayout holding two image views and five text views, and tracks
 * data-binding pending state without writing view values. mapBindings fills an eight-slot array
 * from the static id table. The second constructor passes slots 1 to 7 to the superclass and keeps
 * the root from slot 0 in mboundView0. It then clears the root's tag and registers itself on the
 * root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ExperienceItemBinding2 extends ImageTextBinding3 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 7 and slot 0 stays for the root, which is why mapBindings below is
        // asked for 8 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalvinix.app.R.id.txt_job_position, 1);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_company_name_and_location, 2);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_job_duration, 3);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_experience_type, 4);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_job_description, 5);
        viewsWithIds.put(com.zalvinix.app.R.id.img_edit_experience_item, 6);
        viewsWithIds.put(com.zalvinix.app.R.id.img_delete_experience_item, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ExperienceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ExperienceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters (images first, then texts), so slots
        // appear as 6, 7, 2, 4, 5, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the only entry not given to the superclass constructor, so the root is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag the root carried while being mapped; setRootTag then stores this
        // binding under a keyed tag, so the two do not collide.
        this.mboundView0.setTag(null);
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
            // Only resets the flag; none of the seven child views is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so setting a variable never schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so an observed change never marks this binding dirty.
        return false;
    }
}
