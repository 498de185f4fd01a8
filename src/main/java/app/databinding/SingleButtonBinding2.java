/*
 * Binds a layout whose root is a single Button and passes it to SingleButtonBinding, with no views
 * looked up by id. The inherited actionButton field's tag is cleared, the binding registers on the
 * root, and a rebind is scheduled that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleButtonBinding2 extends SingleButtonBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        // A null id table means mapBindings finds views only through binding tags. With a count of
        // 1, only slot 0, the root button, is filled.
        VIEWS_WITH_IDS=null;
    }
	
    public long mDirtyFlags=-1;
		public SingleButtonBinding2(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,1,INCLUDES,VIEWS_WITH_IDS));
        }
		public  SingleButtonBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent, root, 0,(Button)bindings[0]);
        this.actionButton.setTag(null);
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
