/*
 * Binds the landing page layout, whose 53 views are mapped to slots and passed to the superclass
 * constructor. The id table assigns slots 2 through 52, and slots 0 and 1 have no id entry. The
 * short constructor has mapBindings build a 53-slot array from that table and passes it to the
 * long constructor. The long constructor casts every slot, clears the tags on the root and shimmer
 * views, registers the binding on the root view and finally marks everything pending. dirtyFlags
 * is shared by the three flag methods, and each touches it only while holding the object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LandingPageBindingImpl extends HomeDashboardBinding  {

    /**
     * Null, so mapBindings is given no included-layout entries to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block and only read afterwards; each key is a view id and each
     * value is its slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 through 52 with no gaps, following the order of the puts. The count
        // passed to mapBindings must stay above the highest slot used here.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.llyt_sign_in_google, 4);
        sViewsWithIds.put(R.id.txt_google_sign_in, 5);
        sViewsWithIds.put(R.id.llyt_sign_in_mail, 6);
        sViewsWithIds.put(R.id.tvLoginViaEmail, 7);
        sViewsWithIds.put(R.id.txt_signup_terms_and_condition, 8);
        sViewsWithIds.put(R.id.recyclerView_image, 9);
        sViewsWithIds.put(R.id.llyt_trending_container, 10);
        sViewsWithIds.put(R.id.txt_trending_heading, 11);
        sViewsWithIds.put(R.id.recyclerViewTrending, 12);
        sViewsWithIds.put(R.id.trending_indicator, 13);
        sViewsWithIds.put(R.id.llyt_student_review, 14);
        sViewsWithIds.put(R.id.txt_student_review, 15);
        sViewsWithIds.put(R.id.recyclerView_student_review, 16);
        sViewsWithIds.put(R.id.student_review_indicator, 17);
        sViewsWithIds.put(R.id.llyt_company, 18);
        sViewsWithIds.put(R.id.txt_company, 19);
        sViewsWithIds.put(R.id.recyclerView_company, 20);
        sViewsWithIds.put(R.id.company_indicator, 21);
        sViewsWithIds.put(R.id.llyt_internship_jobs_container, 22);
        sViewsWithIds.put(R.id.llyt_certification_container, 23);
        sViewsWithIds.put(R.id.txt_certification_heading, 24);
        sViewsWithIds.put(R.id.txt_certification_sub_heading, 25);
        sViewsWithIds.put(R.id.recycler_view_certification, 26);
        sViewsWithIds.put(R.id.certification_indicator, 27);
        sViewsWithIds.put(R.id.llyt_specialization_container, 28);
        sViewsWithIds.put(R.id.txt_specialization_heading, 29);
        sViewsWithIds.put(R.id.llyt_specialization_subheading_container, 30);
        sViewsWithIds.put(R.id.recycler_view_specialization, 31);
        sViewsWithIds.put(R.id.specialization_indicator, 32);
        sViewsWithIds.put(R.id.llyt_study_container, 33);
        sViewsWithIds.put(R.id.txt_study_heading, 34);
        sViewsWithIds.put(R.id.recyclerView_study, 35);
        sViewsWithIds.put(R.id.llyt_carousel, 36);
        sViewsWithIds.put(R.id.txt_carousel_heading, 37);
        sViewsWithIds.put(R.id.recyclerView_carousel, 38);
        sViewsWithIds.put(R.id.view_break_carousel, 39);
        sViewsWithIds.put(R.id.llyt_stats_container, 40);
        sViewsWithIds.put(R.id.llyt_resume_builder, 41);
        sViewsWithIds.put(R.id.img_resume_builder, 42);
        sViewsWithIds.put(R.id.txt_resume_builder_heading, 43);
        sViewsWithIds.put(R.id.txt_resume_builder_text, 44);
        sViewsWithIds.put(R.id.llyt_resume_pointer, 45);
        sViewsWithIds.put(R.id.btn_build_my_resume, 46);
        sViewsWithIds.put(R.id.llyt_footer, 47);
        sViewsWithIds.put(R.id.txt_footer_heading, 48);
        sViewsWithIds.put(R.id.btn_google_login, 49);
        sViewsWithIds.put(R.id.textView6, 50);
        sViewsWithIds.put(R.id.btn_register, 51);
        sViewsWithIds.put(R.id.txt_signup_terms_and_condition_2, 52);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public LandingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 53 covers indices 0 through 52, which matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public LandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 52 is passed exactly once, in superclass parameter order rather than
        // slot order. For example, R.id.btn_build_my_resume maps to 46, so bindings[46] is cast to
        // Button and becomes the first argument. R.id.btn_google_login maps to 49 and is cast to
        // ConstraintLayout as the second. A cast that does not fit the inflated view's class
        // throws ClassCastException, and 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[27]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[32]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[39]
        );
        // Slot 0 is the only slot not handed to the superclass. It is kept here and must be
        // non-null, since setTag is called on it next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on the root LinearLayout and on shimmerLayout to null before setRootTag
        // registers the binding below.
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on root so the binding can later be looked up from that view.
        setRootTag(root);
        // invalidateAll() runs last, once every view field is assigned.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; no text, image or visibility is set. Afterwards
                // hasPendingBindings returns false until invalidateAll runs again.
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial -1L (all 64 bits set) and
            // the 1L from invalidateAll() give true. The lock is released before the caller sees the answer,
            // so the answer may already be stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as pending and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, unlike the initial -1L; hasPendingBindings() treats both alike.
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id and value is accepted, nothing is stored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported; the superclass was given 0 local fields, so nothing is
        // observed through this method.
        return false;
    }
}
