/*
 * Binds a row layout of one text view and two image views, finds them by id and hands them to
 * ImageRowBinding. The LinearLayout-free root, a RelativeLayout, is kept here. After construction
 * the only state is a dirty flag: invalidateAll sets it and executeBindings clears it, since no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdditionalDetailItemBinding2 extends ImageRowBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        // Values are slot numbers in the array mapBindings returns. The 4 passed in the
        // constructor is the highest slot, 3, plus one, and slot 0 is left for the root.
        VIEWS_WITH_IDS.put(R.id.txt_work_additional_details, 1);
        VIEWS_WITH_IDS.put(R.id.img_edit_additional_detail_item, 2);
        VIEWS_WITH_IDS.put(R.id.img_delete_additional_detail_item, 3);
    }
	
    public final RelativeLayout rootLayout;
    public long mDirtyFlags=-1;
		public AdditionalDetailItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,INCLUDES,VIEWS_WITH_IDS));
        }
		public  AdditionalDetailItemBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Slots go in as 3, 2, 1, so ImageRowBinding's parameter order decides which image view
        // lands in which field.
        super(bindingComponent, root, 0,(ImageView)bindings[3],(ImageView)bindings[2],(TextView)bindings[1]);
        this.rootLayout=(RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
		@Override
    public void executeBindings(){
    synchronized(this){
            this.mDirtyFlags=0;}
        }
		@Override
public boolean hasPendingBindings(){
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;}
            }
        return false;
        }
		@Override
public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1;}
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
