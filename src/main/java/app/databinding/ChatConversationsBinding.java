/*
 * Binds a chat conversation list screen and passes its views to MainListBinding. The views are a
 * read/unread tab layout, a recycler view with a bottom progress bar, shimmer placeholders, a
 * banner image and layout, and empty-state layouts. Thirteen views are found by id into slots 2 to
 * 14. Slots 0 and 1 come from binding tags, and the constructor clears both of those tags before
 * it registers the binding on the root and schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatConversationsBinding extends MainListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        // Numbering starts at 2 because slot 1 has no id entry. mapBindings can fill it only from
        // a binding tag on the view, and the constructor casts that view to ShimmerFrameLayout.
        VIEWS_WITH_IDS.put(R.id.llyt_chat_conversation, 2);
        VIEWS_WITH_IDS.put(R.id.trainings_ad_banner_layout, 3);
        VIEWS_WITH_IDS.put(R.id.shimmer_view_container, 4);
        VIEWS_WITH_IDS.put(R.id.bannerImageView, 5);
        VIEWS_WITH_IDS.put(R.id.tabLayout_read_unread, 6);
        VIEWS_WITH_IDS.put(R.id.rlyt_conversations_exist, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerView_chat_conversation_list, 8);
        VIEWS_WITH_IDS.put(R.id.progress_bar_bottom, 9);
        VIEWS_WITH_IDS.put(R.id.llyt_no_conversation_exist, 10);
        VIEWS_WITH_IDS.put(R.id.txt_no_chats_message, 11);
        VIEWS_WITH_IDS.put(R.id.rlyt_btn_browse_internships, 12);
        VIEWS_WITH_IDS.put(R.id.txt_browse_internships, 13);
        VIEWS_WITH_IDS.put(R.id.llyt_no_unread_conversations_exist, 14);
    }
	
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set and so non-zero. The constructor's invalidateAll then
     * overwrites it with 1.
     */
    public long mDirtyFlags=-1;
		public ChatConversationsBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,15,INCLUDES,VIEWS_WITH_IDS));
        }
		public  ChatConversationsBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent, root, 0,(ImageView)bindings[5],(LinearLayout)bindings[2],(LinearLayout)bindings[10],(LinearLayout)bindings[14],(ProgressBar)bindings[9],(RecyclerView)bindings[8],(RelativeLayout)bindings[12],(RelativeLayout)bindings[7],(ShimmerFrameLayout)bindings[1],(ShimmerFrameLayout)bindings[4],(TabLayout)bindings[6],(RelativeLayout)bindings[3],(TextView)bindings[13],(TextView)bindings[11]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // shimmerLayout is an inherited field set by the super call. Its tag is cleared here in
        // the same way as the root's.
        this.shimmerLayout.setTag(null);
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
		

    /**
     * Returns true for every variable id and stores nothing, so a value set through this call
     * leaves the views unchanged.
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
