/*
 * Binds a card holding one check box. Its root CardView and its check box come from slots 0 and 1
 * of mapBindings and go to CheckableCardBinding. No root field is declared here: the tag is
 * cleared through the inherited cardView field, then the binding registers on the root and
 * schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableCardBinding2 extends CheckableCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.chkBox, 1);
    }
	
    public long mDirtyFlags=-1;
		public CheckableCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,INCLUDES,VIEWS_WITH_IDS));
        }
		public  CheckableCardBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Slot 0 is the root itself here, so the card view is handed to the superclass instead of
        // being stored in this class.
        super(bindingComponent, root, 0,(CardView)bindings[0],(CheckBox)bindings[1]);
        this.cardView.setTag(null);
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
