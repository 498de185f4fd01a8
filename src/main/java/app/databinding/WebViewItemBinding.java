/*
 * Binds a list item that wraps one WebView, found by id into slot 1 and passed to WebViewBinding2,
 * while the LinearLayout root from slot 0 is kept here. Construction clears the root's layout tag,
 * registers the binding on the root and schedules a rebind. executeBindings only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewItemBinding extends WebViewBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webView_list_item, 1);
    }
	
    public final LinearLayout rootLayout;
    public long mDirtyFlags=-1;
		public WebViewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,INCLUDES,VIEWS_WITH_IDS));
        }
		public  WebViewItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The cast throws ClassCastException if the view with id webView_list_item is not a
        // WebView. The argument is null if the layout has no view with that id.
        super(bindingComponent, root, 0,(WebView)bindings[1]);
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

    /**
     * Zero local fields are passed to super, so no observable is registered. Returning false means
     * no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
