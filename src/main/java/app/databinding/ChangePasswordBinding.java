/*
 * Binds a password-change form to AdditionalInfoFormBinding. The form has three input rows, each
 * made of an input layout, an edit text and an error text, plus an update button, and all of these
 * are found by id. The ScrollView root is kept here. Construction maps the views, clears the
 * root's layout tag, registers the binding on the root and schedules a rebind. From then on the
 * dirty flag only moves between 1 and 0, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangePasswordBinding extends AdditionalInfoFormBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.til_old_password, 1);
        VIEWS_WITH_IDS.put(R.id.edt_old_password, 2);
        VIEWS_WITH_IDS.put(R.id.txt_old_password_error, 3);
        VIEWS_WITH_IDS.put(R.id.til_new_password, 4);
        VIEWS_WITH_IDS.put(R.id.edt_new_password, 5);
        VIEWS_WITH_IDS.put(R.id.txt_new_password_error, 6);
        VIEWS_WITH_IDS.put(R.id.til_retype_password, 7);
        VIEWS_WITH_IDS.put(R.id.edt_retype_password, 8);
        VIEWS_WITH_IDS.put(R.id.txt_retype_password_error, 9);
        // The 11 given to mapBindings is this highest slot, 10, plus one. Slot 0 is reserved for
        // the root.
        VIEWS_WITH_IDS.put(R.id.btn_update_password, 10);
    }
	
    public final ScrollView scrollView;
    public long mDirtyFlags=-1;
		public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,INCLUDES,VIEWS_WITH_IDS));
        }
		public  ChangePasswordBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Views go in superclass parameter order, not slot order: button 10 first, then edit texts
        // 5, 2, 8, then input layouts 4, 1, 7, then error texts 6, 3, 9.
        super(bindingComponent, root, 0,(Button)bindings[10],(TextInputEditText)bindings[5],(TextInputEditText)bindings[2],(TextInputEditText)bindings[8],(TextInputLayout)bindings[4],(TextInputLayout)bindings[1],(TextInputLayout)bindings[7],(TextView)bindings[6],(TextView)bindings[3],(TextView)bindings[9]);
        this.scrollView=(ScrollView)bindings[0];
        this.scrollView.setTag(null);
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
