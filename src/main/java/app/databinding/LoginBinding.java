package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBinding extends ScrollableFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 9 of the bindings array the second constructor reads. Slot 0 is
   * the root ScrollView and has no entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_heading_1, 1);
    sViewsWithIds.put(R.id.txt_heading_2, 2);
    sViewsWithIds.put(R.id.llyt_google_sign_in_cta, 3);
    sViewsWithIds.put(R.id.tvLoginGoogle, 4);
    sViewsWithIds.put(R.id.llyt_sign_in_mail, 5);
    sViewsWithIds.put(R.id.tvLoginViaEmail, 6);
    sViewsWithIds.put(R.id.txt_signup_terms_and_condition, 7);
    sViewsWithIds.put(R.id.llyt_already_registered, 8);
    sViewsWithIds.put(R.id.txt_login_registration_page_cta, 9);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
   */
  public long dirtyFlags = -1;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the slot count: slots 0 to 9, one past the highest value in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1. Only exactly 0 returns
      // false.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single set bit, nonzero, so hasPendingBindings() stays true until executeBindings() runs. It is written under the lock,
      // and requestRebind() is then called outside it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (ScrollView) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    this.scrollContainer.setTag(null);
    setRootTag(root);
    // invalidateAll() runs last, once every field of this object has been assigned.
    invalidateAll();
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
