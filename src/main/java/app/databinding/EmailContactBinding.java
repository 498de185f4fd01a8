/*
 * Binds an email contact section with copy-email, view-employer-contact and feedback rows. Nine
 * views are found by id and passed, together with the root, to ProfileSectionBinding. The root
 * LinearLayout goes to the superclass instead of a local field. The inherited headerLayout field's
 * tag is cleared before the binding registers on the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailContactBinding extends ProfileSectionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_copy_email, 1);
        VIEWS_WITH_IDS.put(R.id.text_email_label, 2);
        VIEWS_WITH_IDS.put(R.id.text_email_value, 3);
        VIEWS_WITH_IDS.put(R.id.iv_copy_email, 4);
        VIEWS_WITH_IDS.put(R.id.ll_view_employer_contact, 5);
        VIEWS_WITH_IDS.put(R.id.tv_view_employer_contact, 6);
        VIEWS_WITH_IDS.put(R.id.text_count, 7);
        VIEWS_WITH_IDS.put(R.id.ll_get_feedback, 8);
        VIEWS_WITH_IDS.put(R.id.tv_feedback_action, 9);
    }
	
    public long mDirtyFlags=-1;
		public EmailContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,10,INCLUDES,VIEWS_WITH_IDS));
        }
		public  EmailContactBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The root from slot 0 is the first argument. The rest follow superclass parameter order:
        // image 4, layouts 1, 8, 5, then texts 7, 2, 3, 9, 6. Swapping two same-type indices would
        // compile and run but bind the wrong view.
        super(bindingComponent, root, 0,(LinearLayout)bindings[0],(ImageView)bindings[4],(LinearLayout)bindings[1],(LinearLayout)bindings[8],(LinearLayout)bindings[5],(TextView)bindings[7],(TextView)bindings[2],(TextView)bindings[3],(TextView)bindings[9],(TextView)bindings[6]);
        this.headerLayout.setTag(null);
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
