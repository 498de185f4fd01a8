/*
 * Holds typed references to a row's views: one text view, two image views and a RelativeLayout
 * root. mapBindings fills a four-slot array using the ids in sViewsWithIds. The constructor passes
 * slots 1 to 3 to the parent and keeps slot 0 as the root. It then calls invalidateAll, which
 * marks the binding dirty and asks for a rebind; executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class AdditionalDetailItemBinding extends AbstractIconTextBinding2 {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txt_work_additional_details, 1);
		sViewsWithIds.put(R.id.img_edit_additional_detail_item, 2);
		sViewsWithIds.put(R.id.img_delete_additional_detail_item, 3);
	}

	/**
	 * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
	 * to 1. Zero means nothing is pending.
	 */
	public long mDirtyFlags = -1L;
	public final RelativeLayout mRootLayout;

	public AdditionalDetailItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public AdditionalDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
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
		// Returns true for every id and ignores the value, because this binding stores no
		// variables.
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
