/*
 * Binds a training heading row of two text views, heading and sub-heading. They are found by id in
 * slots 1 and 2 and passed to TwoTextBinding3, and the LinearLayout root in slot 0 is kept here.
 * Construction clears the root's layout tag, registers the binding and schedules a rebind, after
 * which only a dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainingHeadingBinding extends TwoTextBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_training_heading, 1);
        VIEWS_WITH_IDS.put(R.id.txt_training_sub_heading, 2);
    }
	
    public final LinearLayout rootLayout;
    public long mDirtyFlags=-1;
		public TrainingHeadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,INCLUDES,VIEWS_WITH_IDS));
        }
		public  TrainingHeadingBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent, root, 0,(TextView)bindings[1],(TextView)bindings[2]);
        this.rootLayout=(LinearLayout)bindings[0];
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
		/**
		 * Only the flag write is synchronized. requestRebind runs after the lock is released and
		 * has the base class schedule executeBindings.
		 */
		@Override
public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1;}
        requestRebind();
        }
		

    /**
     * Returns true for every id without storing the value, so nothing changes on screen.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
