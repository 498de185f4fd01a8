package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per view of the account details form. Inputs, their layouts and their
 * error labels are separate fields.
 */
public abstract class FormInputBinding extends ViewDataBinding {
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText confirmAccountNumberInput;
    public final TextInputLayout confirmAccountLayout;
    public final TextInputLayout accountNumberLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout ifscLayout;
    public final Button saveAccountDetailsButton;
    public final ScrollView scrollView;
    public final ShimmerFrameLayout shimmerLoader;
    public final LinearLayout llytError;
    public final TextView txtAccountNumberError;
    public final TextView txtAccountHolderNameError;
    public final TextView txtIfscError;
    public final TextView txtErrorMsg;
    public final TextInputEditText accountHolderNameInput;
    public final TextInputEditText ifscInput;
    public final TextInputEditText fifthInput;
    public final TextInputLayout fifthLayout;
    public final TextView txtFifthError;

    /**
     * The parameter order differs from the field declaration order. Here the button comes first,
     * and accountNumberLayout precedes confirmAccountLayout. Callers must follow this signature,
     * not the field list. Five TextInputEditTexts, five TextInputLayouts and five TextViews each
     * share a type, so misordered arguments still compile.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveAccountDetailsButton, TextInputEditText accountNumberInput,
        TextInputEditText confirmAccountNumberInput, TextInputEditText accountHolderNameInput,
        TextInputEditText ifscInput, TextInputEditText fifthInput, LinearLayout llytError,
        ScrollView scrollView, ShimmerFrameLayout shimmerLoader, TextInputLayout accountNumberLayout,
        TextInputLayout confirmAccountLayout, TextInputLayout nameLayout, TextInputLayout ifscLayout,
        TextInputLayout fifthLayout, TextView txtAccountNumberError, TextView txtAccountHolderNameError,
        TextView txtIfscError, TextView txtErrorMsg, TextView txtFifthError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveAccountDetailsButton = saveAccountDetailsButton;
        this.accountNumberInput = accountNumberInput;
        this.confirmAccountNumberInput = confirmAccountNumberInput;
        this.accountHolderNameInput = accountHolderNameInput;
        this.ifscInput = ifscInput;
        this.fifthInput = fifthInput;
        this.llytError = llytError;
        this.scrollView = scrollView;
        this.shimmerLoader = shimmerLoader;
        this.accountNumberLayout = accountNumberLayout;
        this.confirmAccountLayout = confirmAccountLayout;
        this.nameLayout = nameLayout;
        this.ifscLayout = ifscLayout;
        this.fifthLayout = fifthLayout;
        this.txtAccountNumberError = txtAccountNumberError;
        this.txtAccountHolderNameError = txtAccountHolderNameError;
        this.txtIfscError = txtIfscError;
        this.txtErrorMsg = txtErrorMsg;
        this.txtFifthError = txtFifthError;
    }

}
