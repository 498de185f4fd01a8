/*
 * Binds an event item card and hands its views and RelativeLayout root to SummaryCardBinding. The
 * card has heading, sub-heading, date-time, label and deadline text views, all found by id. After
 * construction the binding sits on the root and a rebind is scheduled, but executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventItemBinding extends SummaryCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_heading, 1);
        VIEWS_WITH_IDS.put(R.id.txt_sub_heading, 2);
        VIEWS_WITH_IDS.put(R.id.txt_date_time, 3);
        VIEWS_WITH_IDS.put(R.id.txt_label, 4);
        VIEWS_WITH_IDS.put(R.id.txt_deadline, 5);
    }
	
    public long mDirtyFlags=-1;
		public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one, and slot 0 is the root.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,6,INCLUDES,VIEWS_WITH_IDS));
        }
		public  EventItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Text views go in superclass parameter order, slots 3, 5, 1, 4, 2. All five are
        // TextViews, so a wrong index here would compile and put the wrong text view in a field.
        super(bindingComponent, root, 0,(RelativeLayout)bindings[0],(TextView)bindings[3],(TextView)bindings[5],(TextView)bindings[1],(TextView)bindings[4],(TextView)bindings[2]);
        // cardAction must be assigned by the superclass constructor from slot 0. It is
        // dereferenced right after super returns, and it must be cleared before setRootTag writes
        // the root's tag.
        this.cardAction.setTag(null);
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
