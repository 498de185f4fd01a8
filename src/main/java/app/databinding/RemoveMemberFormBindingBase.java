package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

/**
 * Views of a family contact row (item_share_with_family_contact): name and email inputs with their errors, and a remove action.
 */
public abstract class RemoveMemberFormBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView removeButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final LinearLayout emailErrorContainer;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameError;

  protected RemoveMemberFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView removeButton, EditText emailInput, TextView emailError, LinearLayout emailErrorContainer, EditText firstNameInput, TextView firstNameError, EditText lastNameInput, TextView lastNameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.emailInput = emailInput;
    this.emailError = emailError;
    this.emailErrorContainer = emailErrorContainer;
    this.firstNameInput = firstNameInput;
    this.firstNameError = firstNameError;
    this.lastNameInput = lastNameInput;
    this.lastNameError = lastNameError;
  }

  /** Inflates a contact row without a parent; the caller adds its root. */
  public static RemoveMemberFormBindingBase inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_share_with_family_contact, null, false);
  }
}
