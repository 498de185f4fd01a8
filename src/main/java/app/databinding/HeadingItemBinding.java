/*
 * Binds a heading row with a single text view, found by id into slot 1 and passed to
 * SingleTextBinding3, while the LinearLayout root from slot 0 is kept here. Construction clears
 * the root's layout tag, registers the binding on the root and schedules a rebind. executeBindings
 * only resets the dirty flag because nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeadingItemBinding extends SingleTextBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_heading, 1);
    }
	
    public final LinearLayout rootLayout;
    public long mDirtyFlags=-1;
		public HeadingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,INCLUDES,VIEWS_WITH_IDS));
        }
		public  HeadingItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent, root, 0,(TextView)bindings[1]);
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
		/**
		 * This is true from construction until the first executeBindings. The field starts at -1,
		 * invalidateAll sets it to 1, and executeBindings resets it to 0, after which this returns
		 * false until the next invalidateAll.
		 */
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
