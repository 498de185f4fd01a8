/*
 * Gives typed access to a CardView holding a button, two FlowLayouts, four image views, four
 * LinearLayouts, a RelativeLayout, seven text views and a web view. It tracks data-binding pending
 * state without writing any view values. mapBindings fills 21 slots from the id table, and the
 * second constructor forwards slots 1 to 20 to the superclass. It then keeps the root from slot 0
 * in mboundView0, clears its tag and registers itself on the root. The three dirty-flag methods
 * share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class JobCardBinding2 extends JobDetailBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Twenty ids fill slots 1 to 20, and slot 0 is reserved for the root card.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_row_id, 1);
        viewsWithIds.put(com.zalvinix.app.R.id.rlyt_job_layout_container, 2);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_title, 3);
        viewsWithIds.put(com.zalvinix.app.R.id.flowLayout_company_name, 4);
        viewsWithIds.put(com.zalvinix.app.R.id.img_company_logo, 5);
        viewsWithIds.put(com.zalvinix.app.R.id.img_location, 6);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_locations, 7);
        viewsWithIds.put(com.zalvinix.app.R.id.img_hybrid, 8);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_experience, 9);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_experience, 10);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_stipend, 11);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_salary, 12);
        viewsWithIds.put(com.zalvinix.app.R.id.img_stipend_tooltip, 13);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_additional_message_on_card_webView_container_job, 14);
        viewsWithIds.put(com.zalvinix.app.R.id.webView_additional_message_on_card_job, 15);
        viewsWithIds.put(com.zalvinix.app.R.id.flyt_tags_container, 16);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_view_details, 17);
        viewsWithIds.put(com.zalvinix.app.R.id.btn_easy_apply, 18);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_job_list_page_number, 19);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_job_url, 20);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public JobCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 to 20; an id mapped to slot 21 or higher would index past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    public JobCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which groups views by type (button,
        // flow layouts, images, linear layouts, relative layout, texts, web view) rather than by
        // slot, so a slot edited here must match its parameter's type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.zalvinix.app.utils.FlowLayout) bindings[4]
            , (com.zalvinix.app.utils.FlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[15]
            );
        // Slot 0 is the only array entry not given to the superclass, so the card root is kept
        // here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags ends at 0x1 because the all-ones field initializer ran before this body; the
        // first executeBindings then clears it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; with no variables, none of the twenty
            // child views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields never mark this card dirty.
        return false;
    }
}
