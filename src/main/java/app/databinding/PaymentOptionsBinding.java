/*
 * Binds a payment options layout that has no variables and no observed fields. Construction takes
 * two steps. First the two-argument constructor has ViewDataBinding.mapBindings fill a 40-slot
 * array from the root, placing each view at the index sViewsWithIds gives its R.id. Then the array
 * constructor casts the slots and passes them to ApplicationDetailsBinding. dirtyFlags tracks
 * pending work under a lock on this object. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentOptionsBinding extends ApplicationDetailsBinding {
  /**
   * Null, so mapBindings is given no included layouts to map.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 39 of the array mapBindings fills. Slot 0 is read as the root
   * LinearLayout, which fits the length of 40 passed to mapBindings. A new view needs an unused
   * index and, past 39, a larger length there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // R.id.root goes to slot 1, which the array constructor casts to NestedScrollView. That is a
    // different view from rootLayout, which comes from slot 0.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.llyt_heading, 2);
    sViewsWithIds.put(R.id.tv_header, 3);
    sViewsWithIds.put(R.id.img_is_pro_logo, 4);
    sViewsWithIds.put(R.id.tv_sub_header, 5);
    sViewsWithIds.put(R.id.card_plan, 6);
    sViewsWithIds.put(R.id.txt_plan_type, 7);
    sViewsWithIds.put(R.id.txt_original_price, 8);
    sViewsWithIds.put(R.id.txt_discounted_price, 9);
    sViewsWithIds.put(R.id.txt_saving, 10);
    sViewsWithIds.put(R.id.txt_saving_text, 11);
    sViewsWithIds.put(R.id.txt_upi_section_heading, 12);
    sViewsWithIds.put(R.id.llyt_gpay, 13);
    sViewsWithIds.put(R.id.iv_gpay_logo, 14);
    sViewsWithIds.put(R.id.tv_gpay, 15);
    sViewsWithIds.put(R.id.iv_chevron, 16);
    sViewsWithIds.put(R.id.llyt_phonepe, 17);
    sViewsWithIds.put(R.id.iv_phonepe_logo, 18);
    sViewsWithIds.put(R.id.tv_phonepe, 19);
    sViewsWithIds.put(R.id.iv_chevron1, 20);
    sViewsWithIds.put(R.id.llyt_paytm, 21);
    sViewsWithIds.put(R.id.iv_paytm_logo, 22);
    sViewsWithIds.put(R.id.tv_paytm, 23);
    sViewsWithIds.put(R.id.iv_chevron3, 24);
    sViewsWithIds.put(R.id.llyt_other_upi, 25);
    sViewsWithIds.put(R.id.iv_other_upi_logo, 26);
    sViewsWithIds.put(R.id.tv_other_upi, 27);
    sViewsWithIds.put(R.id.iv_chevron4, 28);
    sViewsWithIds.put(R.id.tv_timer, 29);
    sViewsWithIds.put(R.id.txt_timer_refresh, 30);
    sViewsWithIds.put(R.id.layout_or, 31);
    sViewsWithIds.put(R.id.card_other_pay, 32);
    sViewsWithIds.put(R.id.img_pay_with_card, 33);
    sViewsWithIds.put(R.id.txt_pay_with_card, 34);
    sViewsWithIds.put(R.id.llyt_success, 35);
    sViewsWithIds.put(R.id.btnDashboard, 36);
    sViewsWithIds.put(R.id.llyt_failure, 37);
    sViewsWithIds.put(R.id.btnRetry, 38);
    sViewsWithIds.put(R.id.progress_loading, 39);
  }

  /**
   * All bits set at start, so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long dirtyFlags = -1;

  /**
   * The only view field this class declares itself. It holds slot 0 of the mapped array.
   */
  public final LinearLayout rootLayout;

  public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // The 40 sets the array length, so valid indices are 0 to 39, matching the highest value in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  /**
   * Clears every flag under the lock and updates no views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Reads dirtyFlags under the same lock its writers use. Right after construction it returns
   * true, because invalidateAll left the value 1, and it stays true until executeBindings sets 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flag under the lock, then asks the base class to schedule a rebind outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Each slot is cast to the type ApplicationDetailsBinding expects, and a view of another type at
   * that slot throws ClassCastException. Arguments follow that parameter order, not slot order.
   * For example, the first argument is slot 36 (btnDashboard) and the second is slot 38
   * (btnRetry). A local field count of 0 is passed because nothing is observed.
   */
  public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[36]
        , (Button) bindings[38]
        , (MaterialCardView) bindings[32]
        , (MaterialCardView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[33]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (ImageView) bindings[24]
        , (ImageView) bindings[28]
        , (ImageView) bindings[14]
        , (ImageView) bindings[26]
        , (ImageView) bindings[22]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[35]
        , (ProgressBar) bindings[39]
        , (NestedScrollView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[27]
        , (TextView) bindings[23]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[29]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[34]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[30]
        , (TextView) bindings[12]
        );
    // Can only be assigned after super returns. Slot 0 is cast to LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears rootLayout's tag. setRootTag then records this binding on the root view passed in, so
    // the binding can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() runs after rootLayout is set, marking the binding pending and then calling requestRebind().
    invalidateAll();
  }

    /**
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no field change triggers a rebind. This matches the local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
