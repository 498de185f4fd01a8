/*
 * Binds a row of two text views and two image views inside a RelativeLayout onto the fields of
 * AbstractIconPairBinding. mapBindings fills five slots using sViewsWithIds. Slots 1 to 4 go to
 * the parent constructor, and slot 0 is kept as the root. The constructor ends with invalidateAll,
 * and executeBindings then only clears mDirtyFlags, since no variables or observed fields exist.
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

public class SkillItemBinding extends AbstractIconPairBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txt_skill_name, 1);
		sViewsWithIds.put(R.id.txt_skill_level, 2);
		sViewsWithIds.put(R.id.img_edit_skill_item, 3);
		sViewsWithIds.put(R.id.img_delete_skill_item, 4);
	}

	public long mDirtyFlags = -1L;
	public final RelativeLayout mRootLayout;

	public SkillItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public SkillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example,
		// txt_skill_name maps to 1 and is passed last, while txt_skill_level maps to 2 and is
		// passed third; a mismatch here binds name and level to each other's fields.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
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
