/*
 * Collects family members' names and emails in a form of repeatable rows and submits them through
 * the presenter as invites. Each row is inflated by showFamilyMemberRow, numbered by rowCount and
 * tagged, so validateFields can find its inputs by tag string; rowTags keeps the numbers of rows
 * still on screen, in the same order as footerContainer's children. The view methods let the
 * presenter arm the add and submit buttons (showInviteForm), fill rows (showFamilyDetails) and put
 * an error in titleText (showError). Submitting validates every row and, only if all pass, sends
 * the parallel firstNames, lastNames and emails lists.
 */
package app.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.FormValidator;
import app.databinding.RemoveMemberFormBindingBase;
import app.databinding.ScrollFormBinding;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class ShareWithFamilyFragment extends InjectableBaseFragment implements ShareWithFamilyView {

    /**
     * Numbers of live rows as strings, e.g. "1" and "3" after row 2 was removed; entries are
     * removed by value in removeRow.
     */
    public ArrayList<String> rowTags;
    /**
     * Filled by validateFields in row order and sent together, so index k of each list is one
     * person; suggestedEmails remembers emails already offered a corrected domain and is not
     * cleared when the view is rebuilt.
     */
    public ArrayList<String> firstNames, lastNames, emails, suggestedEmails;

    public ShareWithFamilyContract presenter;
    public ViewHelper helper;
    public FormValidator validator;

    public ScrollFormBinding binding;
    /**
     * Binding of the row most recently added; onAddClick clears focus on its email field.
     */
    public RemoveMemberFormBindingBase rowBinding;
    /**
     * Counter that only grows while a view exists, so row numbers are never reused; reset in
     * onCreateView.
     */
    public int rowCount = 0;

    /**
     * Checks every row in order, showing an inline error on each failing field; the first failing
     * field is remembered for scrolling, while requestFocus leaves focus on the last one.
     */
    private boolean validateFields() {
        boolean isValid = true;
        int i = 0;
        EditText editTextRequestFocus = null;
        String shareMessage = presenter.getShareMessage();
        HashMap<String, String> junkEmailDomainsHashMap = presenter.getJunkEmailDomains();

        // The lists are rebuilt on every submit, so values from a failed attempt do not carry
        // over.
        firstNames.clear();
        lastNames.clear();
        emails.clear();

        for (String tag : rowTags) {
            // Row i is looked up by position while its fields are found by tag, which relies on
            // rowTags and footerContainer's children staying in the same order.
            LinearLayout row = (LinearLayout) binding.footerContainer.getChildAt(i);
            EditText editTextFirstName = (EditText) row.findViewWithTag("first_name-" + tag);
            TextView textViewFirstName = (TextView) row.findViewWithTag("first_name_error-" + tag);
            String firstName = editTextFirstName.getText().toString();
            if (TextUtils.isEmpty(firstName)) {
                isValid = false;
                if (editTextRequestFocus == null) {
                    editTextRequestFocus = editTextFirstName;
                }
                editTextFirstName.requestFocus();
                validator.showEditTextError(
                        getActivity(),
                        editTextFirstName,
                        textViewFirstName,
                        "This field is required!");
            } else if (!validator.isValidName(firstName)) {
                isValid = false;
                if (editTextRequestFocus == null) {
                    editTextRequestFocus = editTextFirstName;
                }
                editTextFirstName.requestFocus();
                validator.showEditTextError(
                        getActivity(),
                        editTextFirstName,
                        textViewFirstName,
                        "Invalid name!");
            } else {
                firstNames.add(firstName);
            }
            EditText editTextLastName = (EditText) row.findViewWithTag("last_name-" + tag);
            TextView textViewLastName = (TextView) row.findViewWithTag("last_name_error-" + tag);
            String lastName = editTextLastName.getText().toString();
            // Last name is optional: an empty one adds "" so lastNames stays the same length as
            // the other lists.
            if (!TextUtils.isEmpty(lastName)) {
                if (!validator.isValidName(lastName)) {
                    isValid = false;
                    if (editTextRequestFocus == null) {
                        editTextRequestFocus = editTextLastName;
                    }
                    editTextLastName.requestFocus();
                    validator.showEditTextError(
                            getActivity(),
                            editTextLastName,
                            textViewLastName,
                            "Invalid name!");
                } else {
                    lastNames.add(lastName);
                }
            } else {
                lastNames.add("");
            }
            EditText editTextEmail = (EditText) row.findViewWithTag("email_id-" + tag);
            TextView textViewEmail = (TextView) row.findViewWithTag("email_id_error-" + tag);
            LinearLayout linearLayoutEmail = (LinearLayout) row.findViewWithTag("llyt_email_id_error_container-" + tag);
            String email = editTextEmail.getText().toString().toLowerCase();
            if (TextUtils.isEmpty(email)) {
                isValid = false;
                if (editTextRequestFocus == null) {
                    editTextRequestFocus = editTextEmail;
                }
                editTextEmail.requestFocus();
                validator.showErrorWithLayout(
                        getActivity(),
                        editTextEmail,
                        textViewEmail,
                        linearLayoutEmail,
                        "This field is required!");
            } else if (!validator.isValidEmail(email)) {
                isValid = false;
                if (editTextRequestFocus == null) {
                    editTextRequestFocus = editTextEmail;
                }
                editTextEmail.requestFocus();
                validator.showErrorWithLayout(
                        getActivity(),
                        editTextEmail,
                        textViewEmail,
                        linearLayoutEmail,
                        "Invalid email!");
            } else {
                // With limit 2 only the first '@' splits, so "a@b@c" gives prefix "a" and domain
                // "b@c".
                String prefix = email.split("@",2)[0];
                String splitEmail = email.split("@",2)[1];
                // Plus-addressed emails are only accepted on the own domain
                if (prefix.contains("+") && !splitEmail.equals("jobly.example")) {
                    isValid = false;
                    if (editTextRequestFocus == null) {
                        editTextRequestFocus = editTextEmail;
                    }
                    editTextEmail.requestFocus();
                    validator.showErrorWithLayout(
                            getActivity(),
                            editTextEmail,
                            textViewEmail,
                            linearLayoutEmail,
                            "Invalid email!");

                } else if (junkEmailDomainsHashMap.containsKey(splitEmail) && !suggestedEmails.contains(email)) {
                    // Suggest the corrected domain once; a second submit accepts the email as typed
                    isValid = false;
                    if (editTextRequestFocus == null) {
                        editTextRequestFocus = editTextEmail;
                    }
                    suggestedEmails.add(email);
                    String correctedEmail = email.split("@",2)[0] + "@" + junkEmailDomainsHashMap.get(splitEmail);
                    editTextEmail.requestFocus();
                    validator.showErrorWithLayout(
                            getActivity(),
                            editTextEmail,
                            textViewEmail,
                            linearLayoutEmail,
                            "Did you mean: " + correctedEmail
                    );
                    // Turns the corrected address inside the error text into a link; tapping it
                    // writes the address into the field and hides the error text.
                    helper.setLinkSpan(
                            textViewEmail,
                            "Did you mean: " + correctedEmail,
                            correctedEmail,
                            getActivity().getResources().getColor(R.color.r_500),
                            new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            editTextEmail.setText(correctedEmail);
                            textViewEmail.setVisibility(View.GONE);
                        }
                    },
                            true);
                } else if (email.equals(shareMessage)) {
                    isValid = false;
                    if (editTextRequestFocus == null) {
                        editTextRequestFocus = editTextEmail;
                    }
                    editTextEmail.requestFocus();
                    validator.showErrorWithLayout(
                            getActivity(),
                            editTextEmail,
                            textViewEmail,
                            linearLayoutEmail,
                            "You have entered your own email id. Please enter your family member's email id."
                    );
                } else if (emails.size() > 0 && emails.contains(email)) {
                    // emails only holds addresses from earlier rows that passed, so of two equal
                    // addresses the later one is flagged.
                    isValid = false;
                    if (editTextRequestFocus == null) {
                        editTextRequestFocus = editTextEmail;
                    }
                    editTextEmail.requestFocus();
                    validator.showErrorWithLayout(
                            getActivity(),
                            editTextEmail,
                            textViewEmail,
                            linearLayoutEmail,
                            "This email id has already been added. Please enter unique email id."
                    );
                } else {
                    emails.add(email);
                }
            }
            i++;
        }
        // scrollToView gets the first failing field, which is non-null whenever isValid is false.
        if (!isValid) {
            helper.scrollToView(binding.scrollContainer, editTextRequestFocus);
        }
        return isValid;
    }

    private void setupToolbar() {
        setTitle(getActivity().getResources().getString(R.string.title_share_with_family));
        MainActivity.getActivity().updateBackNavigation(true);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showFamilyDetails(HashMap<String, ArrayList<String>> familyDetailsResponse) {
        // Fills existing rows from the map's lists; the number of rows filled equals the size of
        // first_name_list, and each of those rows must already be on screen.
        firstNames.clear();
        lastNames.clear();
        emails.clear();

        int i = 0;
        int tag = 1;
        // tag runs from 1 and i from 0 because bindRow numbers rows from 1, e.g. the first child
        // holds "first_name-1".
        while (tag <= familyDetailsResponse.get("first_name_list").size()) {
            LinearLayout row = (LinearLayout) binding.footerContainer.getChildAt(i);

            EditText editTextFirstName = (EditText) row.findViewWithTag("first_name-" + tag);
            // The field lists are reassigned to the lists held in the map, replacing the ones
            // cleared above.
            firstNames = familyDetailsResponse.get("first_name_list");
            if (firstNames != null && firstNames.size() > 0) {
                editTextFirstName.setText(firstNames.get(i));
            }

            EditText editTextLastName = (EditText) row.findViewWithTag("last_name-" + tag);
            lastNames = familyDetailsResponse.get("last_name_list");
            if (lastNames != null && lastNames.size() > 0) {
                editTextLastName.setText(lastNames.get(i));
            }

            EditText editTextEmail = (EditText) row.findViewWithTag("email_id-" + tag);
            emails = familyDetailsResponse.get("email_list");
            if (emails != null && emails.size() > 0) {
                editTextEmail.setText(emails.get(i));
            }

            tag++;
            i++;
        }
    }

    @Override
    public void showFamilyMemberRow() {
        // Inflated without a parent, then added at the end of footerContainer once its tags and
        // watchers are set.
        rowBinding = RemoveMemberFormBindingBase.inflate(LayoutInflater.from(getActivity()));
        rowCount++;
        bindRow(rowBinding);

        // The first row cannot be removed
        if (rowCount == 1) {
            rowBinding.removeButton.setVisibility(View.GONE);
        }

        binding.footerContainer.addView(rowBinding.getRoot());
    }

    @Override
    public void showError(String errorMessage) {
        binding.titleText.setText(errorMessage);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    public final void bindRow(RemoveMemberFormBindingBase rowBinding) {
        // Every view in the row carries "<name>-<rowCount>", e.g. row 3 gets "email_id-3" and
        // "remove_cta-3", which validateFields and removeRow parse.
        rowBinding.firstNameInput.setTag("first_name-" + rowCount);
        rowBinding.lastNameInput.setTag("last_name-" + rowCount);
        rowBinding.emailInput.setTag("email_id-" + rowCount);

        rowBinding.firstNameError.setTag("first_name_error-" + rowCount);
        rowBinding.lastNameError.setTag("last_name_error-" + rowCount);
        rowBinding.emailError.setTag("email_id_error-" + rowCount);

        rowBinding.emailErrorContainer.setTag("llyt_email_id_error_container-" + rowCount);
        rowBinding.removeButton.setTag("remove_cta-" + rowCount);

        rowTags.add(String.valueOf(rowCount));

        // Validator watchers are hooked to each input and its error view; requireActivity throws
        // if the fragment is detached.
        validator.addErrorResetWatcher(requireActivity(), rowBinding.firstNameInput, rowBinding.firstNameError);
        validator.addErrorResetWatcher(requireActivity(), rowBinding.lastNameInput, rowBinding.lastNameError);
        validator.addClearOnChangeWatcher(requireActivity(), rowBinding.emailErrorContainer, rowBinding.emailInput, rowBinding.emailError);

        // Hides the add control once five rows are live; removeRow shows it again at four, so the
        // form holds at most five rows.
        if (rowTags.size() > 4) {
            this.binding.contentContainer.setVisibility(View.GONE);
        }

        rowBinding.removeButton.setOnClickListener(this::removeRow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance, so they outlive view rebuilds.
        rowTags = new ArrayList<String>();
        firstNames = new ArrayList<String>();
        lastNames = new ArrayList<String>();
        emails = new ArrayList<String>();
        suggestedEmails = new ArrayList<String>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_with_family, container, false);
        // A rebuilt view starts with no rows, so the row bookkeeping is reset to match.
        rowTags.clear();
        rowCount = 0;

        // Attached before returning so the presenter is in place for handleArguments in
        // onViewCreated.
        attachPresenter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached when the view is torn down; the fragment and its lists stay.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        // Hands the arguments to the presenter once the view exists, so its callbacks can reach
        // the binding.
        presenter.handleArguments(getArguments());
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void removeRow(View v) {
        // From a tag such as "remove_cta-3" the part after the first '-' gives "3", which is
        // removed from rowTags by value.
        String tagToBeRemoved = v.getTag().toString().split("-",2)[1];
        rowTags.remove(tagToBeRemoved);

        if (rowTags.size() <= 4) {
            binding.contentContainer.setVisibility(View.VISIBLE);
        }

        // Expects the button to sit directly in the row's root layout, whose parent is
        // footerContainer; the whole row is removed from it.
        LinearLayout viewToBeRemoved = (LinearLayout) v.getParent().getParent();
        LinearLayout container = (LinearLayout) v.getParent();
        viewToBeRemoved.removeView(container);
    }

    public final void onAddClick(View view) {
        // rowBinding must hold a row, so at least one row has to be added before this runs.
        rowBinding.emailInput.clearFocus();
        showFamilyMemberRow();
    }

    public final void onSubmitClick(View view){
        // Hides any message left by showError before a new attempt.
        binding.titleText.setVisibility(View.GONE);

        if (validateFields()) {
            // Sent only when every row passed, so the three lists are complete and aligned.
            presenter.sendFamilyInvites(firstNames, lastNames, emails);
        }
    }

    @Override
    public void showInviteForm() {
        // contentContainer acts as the add control and actionButton as submit; neither responds
        // until this is called.
        binding.contentContainer.setOnClickListener(this::onAddClick);
        binding.actionButton.setOnClickListener(this::onSubmitClick);
    }
}
