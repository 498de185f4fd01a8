/*
 * Maps a card layout of twenty views onto the fields of AbstractProfileBinding. mapBindings fills
 * a twenty-slot array from sViewsWithIds. Eighteen of those views go to the parent constructor,
 * and the root and an inner LinearLayout stay in this class. After mapping, the constructor clears
 * both local tags, registers the binding on the root and calls invalidateAll. The remaining
 * methods only track mDirtyFlags, as nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public class InternshipCardBinding3 extends AbstractProfileBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps to its slot in the bindings array. Slots 2 to 19 are listed here; slots 0
		// and 1 are read as the root and the inner content layout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.zalvinix.app.R.id.layout_actively_hiring_chip, 2);
		sViewsWithIds.put(com.zalvinix.app.R.id.profile_container, 3);
		sViewsWithIds.put(com.zalvinix.app.R.id.heading, 4);
		sViewsWithIds.put(com.zalvinix.app.R.id.companyNameView, 5);
		sViewsWithIds.put(com.zalvinix.app.R.id.txt_ngo, 6);
		sViewsWithIds.put(com.zalvinix.app.R.id.details_company_logo, 7);
		sViewsWithIds.put(com.zalvinix.app.R.id.ivLocation, 8);
		sViewsWithIds.put(com.zalvinix.app.R.id.locations, 9);
		sViewsWithIds.put(com.zalvinix.app.R.id.img_hybrid, 10);
		sViewsWithIds.put(com.zalvinix.app.R.id.tvPostedOn, 11);
		sViewsWithIds.put(com.zalvinix.app.R.id.stipend, 12);
		sViewsWithIds.put(com.zalvinix.app.R.id.stipend_tooltip, 13);
		sViewsWithIds.put(com.zalvinix.app.R.id.expiring_in, 14);
		sViewsWithIds.put(com.zalvinix.app.R.id.llyt_experience, 15);
		sViewsWithIds.put(com.zalvinix.app.R.id.txt_experience, 16);
		sViewsWithIds.put(com.zalvinix.app.R.id.flyt_tags_container, 17);
		sViewsWithIds.put(com.zalvinix.app.R.id.llyt_posted_by_container, 18);
		sViewsWithIds.put(com.zalvinix.app.R.id.txt_posted_by, 19);
	}

	public long mDirtyFlags = -1L;
	public final LinearLayout mContentLayout;
	public final LinearLayout mRootLayout;

	public InternshipCardBinding3(DataBindingComponent bindingComponent, View root) {
		// The array is sized 20 so that slot 19, the highest index in sViewsWithIds, exists.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	public InternshipCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example,
		// companyNameView maps to 5 and is passed first as a TextView, while
		// layout_actively_hiring_chip maps to 2 and goes eighth as a plain View. If an index in
		// sViewsWithIds changes without the matching bindings[] read here, the cast fails or the
		// wrong view is bound.
		super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[14], (FlowLayout) bindings[17], (TextView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8], (View) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (TextView) bindings[9], (LinearLayout) bindings[3], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[19]);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		// Slot 1 is kept only in this class: its tag is cleared like the root's, but it is not
		// handed to the parent.
		this.mContentLayout = (LinearLayout) bindings[1];
		this.mContentLayout.setTag(null);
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
