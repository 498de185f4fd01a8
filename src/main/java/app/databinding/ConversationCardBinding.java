/*
 * Binds a conversation card layout of 33 views found by id and passes them to JobDetailsBinding.
 * The views cover the title, time, last message, unread count, typing status, reply, blocked
 * state, application status, employment type, interview and feedback rows. The LinearLayout root
 * in slot 0 is kept here as rootLayout8. Construction maps the views, clears the root's layout
 * tag, registers the binding on the root and schedules a rebind. After that the only state is a
 * dirty flag, which invalidateAll sets to 1 and executeBindings clears, since no variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConversationCardBinding extends JobDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
  static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llyt_regular_conversation_card_container, 1);
        VIEWS_WITH_IDS.put(R.id.titleContainer, 2);
        // Barrier is a ConstraintLayout helper that extends View, so mapBindings finds it by id
        // like any other view.
        VIEWS_WITH_IDS.put(R.id.barrier, 3);
        VIEWS_WITH_IDS.put(R.id.txt_company_title, 4);
        VIEWS_WITH_IDS.put(R.id.img_company_online_status, 5);
        VIEWS_WITH_IDS.put(R.id.txt_time, 6);
        VIEWS_WITH_IDS.put(R.id.txt_profile, 7);
        VIEWS_WITH_IDS.put(R.id.llyt_message_container, 8);
        VIEWS_WITH_IDS.put(R.id.rlyt_last_message_container, 9);
        VIEWS_WITH_IDS.put(R.id.txt_last_message, 10);
        VIEWS_WITH_IDS.put(R.id.img_attachment_icon, 11);
        VIEWS_WITH_IDS.put(R.id.txt_unread_count, 12);
        VIEWS_WITH_IDS.put(R.id.txt_typing_status, 13);
        VIEWS_WITH_IDS.put(R.id.llyt_reply_container, 14);
        VIEWS_WITH_IDS.put(R.id.replyIcon, 15);
        VIEWS_WITH_IDS.put(R.id.txt_reply_text, 16);
        VIEWS_WITH_IDS.put(R.id.llyt_blocked_container, 17);
        VIEWS_WITH_IDS.put(R.id.txt_block_message, 18);
        VIEWS_WITH_IDS.put(R.id.infoContainer, 19);
        VIEWS_WITH_IDS.put(R.id.llyt_invited_application, 20);
        VIEWS_WITH_IDS.put(R.id.txt_invited_application_message, 21);
        VIEWS_WITH_IDS.put(R.id.llyt_application_status_container, 22);
        VIEWS_WITH_IDS.put(R.id.img_status_icon, 23);
        VIEWS_WITH_IDS.put(R.id.txt_application_status, 24);
        VIEWS_WITH_IDS.put(R.id.llyt_employment_type, 25);
        VIEWS_WITH_IDS.put(R.id.img_employment_type, 26);
        VIEWS_WITH_IDS.put(R.id.txt_employment_type_badge, 27);
        VIEWS_WITH_IDS.put(R.id.llyt_interview_badge, 28);
        VIEWS_WITH_IDS.put(R.id.img_interview_scheduled, 29);
        VIEWS_WITH_IDS.put(R.id.txt_interview_badge, 30);
        VIEWS_WITH_IDS.put(R.id.llyt_connect_feedback_nudge_container, 31);
        VIEWS_WITH_IDS.put(R.id.llyt_connect_feedback_option_yes, 32);
        // The 34 passed to mapBindings is this highest slot, 33, plus one. If that count were
        // lowered, slot 33 would fall outside the returned array.
        VIEWS_WITH_IDS.put(R.id.llyt_connect_feedback_option_no, 33);
    }
	
    public final LinearLayout rootLayout8;
    public long mDirtyFlags=-1;
		public ConversationCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,34,INCLUDES,VIEWS_WITH_IDS));
        }
		public  ConversationCardBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Arguments follow JobDetailsBinding's parameter order, grouped by type, not slot order.
        // For example, the feedback options go in as 33 then 32, and the last text view passed is
        // slot 12. Swapping two indices of the same type still compiles and runs, but the fields
        // get each other's views. Swapping across types throws ClassCastException.
        super(bindingComponent, root, 0,(Barrier)bindings[3],(ImageView)bindings[11],(ImageView)bindings[5],(ImageView)bindings[26],(ImageView)bindings[29],(ImageView)bindings[23],(LinearLayout)bindings[19],(LinearLayout)bindings[22],(LinearLayout)bindings[17],(LinearLayout)bindings[31],(LinearLayout)bindings[33],(LinearLayout)bindings[32],(LinearLayout)bindings[25],(LinearLayout)bindings[28],(LinearLayout)bindings[20],(LinearLayout)bindings[8],(LinearLayout)bindings[1],(LinearLayout)bindings[14],(ImageView)bindings[15],(RelativeLayout)bindings[9],(ConstraintLayout)bindings[2],(TextView)bindings[24],(TextView)bindings[18],(TextView)bindings[4],(TextView)bindings[27],(TextView)bindings[30],(TextView)bindings[21],(TextView)bindings[10],(TextView)bindings[7],(TextView)bindings[16],(TextView)bindings[6],(TextView)bindings[13],(TextView)bindings[12]);
        this.rootLayout8=(LinearLayout)bindings[0];
        // This removes the layout tag that mapBindings matched on. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.rootLayout8.setTag(null);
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
