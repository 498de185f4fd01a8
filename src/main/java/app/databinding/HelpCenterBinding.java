/*
 * Binds a layout of a shimmer view, a container LinearLayout, a greeting TextView and a
 * RecyclerView onto the fields of ShimmerRecyclerBinding. mapBindings fills five slots: the ids in
 * sViewsWithIds land in slots 2 to 4. Slots 0 and 1 are not listed there, yet they are read as the
 * root and the shimmer layout. The constructor clears tags, registers the binding on the root and
 * calls invalidateAll. executeBindings then only resets mDirtyFlags, since there are no variables
 * or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

public class HelpCenterBinding extends ShimmerRecyclerBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llyt_help_center_lyt, 2);
		sViewsWithIds.put(R.id.txt_help_center_greetings_message, 3);
		sViewsWithIds.put(R.id.recyclerView_help_center_categories_list, 4);
	}

	public long mDirtyFlags = -1L;
	public final LinearLayout mRootLayout;

	public HelpCenterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public HelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example, the
		// RecyclerView id maps to 4 and is passed second.
		super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[1], (TextView) bindings[3]);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		// The shimmer layout has already been stored by the parent constructor, so its tag is
		// cleared through the inherited field, just like the root's tag.
		this.shimmerLayout.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
