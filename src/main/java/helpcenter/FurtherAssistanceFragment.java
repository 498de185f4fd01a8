/*
 * Drives a help-center query form where the user picks a subject, and for some subjects an
 * internship, from dropdowns, types a query, may attach files, and submits. The fragment
 * implements FurtherAssistanceView for FurtherAssistancePresenter. onCreateView attaches it,
 * onViewCreated binds listeners and then calls presenter.initialize, and onDestroyView detaches
 * it; between those calls the view methods set lists, hints and visibilities. Picks and
 * attachments are handed to the presenter, while AppConstants.clubItems is a static list that
 * removeFile shrinks and validateForm checks. Attaching starts with a storage permission request
 * whose result goes back to the presenter.
 */
package helpcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.adapters.FilterableStringAdapter;
import app.common.FormValidator;
import app.databinding.FormScreenBinding;
import app.model.Permission;
import app.model.SpacingItemDecoration;
import app.navigation.adapter.NavMenuAdapter;
import app.filter2.HelpCenterSubCategoryFragment;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import java.util.ArrayList;

public class FurtherAssistanceFragment extends HiltBaseFragment implements FurtherAssistanceView {
    public DialogHelper dialogHelper;
    /**
     * Holds the rows shown in itemList; showFileList loads it, removeFile removes single rows and
     * resetFormState clears it.
     */
    public NavMenuAdapter subjectAdapter;
    public FurtherAssistancePresenter presenter;
    public FormValidator validator;
    public FormScreenBinding binding;
    /**
     * Launches a runtime permission request, not a file picker; it is registered in onCreate and
     * its result arrives at onPermissionResult.
     */
    public ActivityResultLauncher<String> attachmentPicker;
    public ViewHelper fileHelper;
    /**
     * Full internship list last given to showSubjectOptions; onInternshipSelected maps filtered
     * dropdown positions back into it by object identity.
     */
    private ArrayList<String> internshipOptions = new ArrayList<>();


    /**
     * Checks every field in one pass so all errors show at once, and returns true only when none
     * fail. firstInvalid keeps the first failing view in top-down order (email, name, subject,
     * internship, attachments, query), and the form scrolls to it at the end. The email and name
     * fields are checked only for guests, when isExistingUser is false.
     */
    public boolean validateForm() {
        boolean isValid = true;
        View firstInvalid = null;
        final boolean isLoggedIn = presenter.isExistingUser();

        if (!isLoggedIn) {
            if (TextUtils.isEmpty(String.valueOf(binding.emailInput.getText()))) {
                firstInvalid = binding.emailInput;
                // Email errors are drawn on countryLayout with footerText; the emailInput watcher
                // in bindListeners clears those same views.
                validator.showInputError(getContext(), binding.countryLayout, binding.emailInput, binding.footerText, "This field is required!");
                isValid = false;
            }

            String nameValue = String.valueOf(binding.nameInput.getText());
            if (TextUtils.isEmpty(nameValue)) {
                if (firstInvalid == null) firstInvalid = binding.nameInput;
                validator.showInputError(getContext(), binding.phoneLayout, binding.nameInput, binding.counterText, "This field is required!");
                isValid = false;
            }

            // This format check is run on the nameInput value and sets no firstInvalid, so when it
            // is the only failure the form does not scroll.
            if (!validator.isValidEmail(nameValue)) {
                validator.showInputError(getContext(), binding.phoneLayout, binding.nameInput, binding.counterText, "Invalid email!");
                isValid = false;
            }
        }


        String cityValue = binding.cityField.getText().toString();
        if (TextUtils.isEmpty(cityValue)) {
            if (firstInvalid == null) firstInvalid = binding.errorText;
            validator.showError(binding.errorText, "This field is required!");
            isValid = false;
        }

        // The internship is only checked while nameLayout is shown, which refreshInternshipState
        // decides.
        if (binding.nameLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.countryField.getText().toString())) {
                if (firstInvalid == null) firstInvalid = binding.hintText;
                validator.showError(binding.hintText, "This field is required!");
                isValid = false;
            } else if (presenter.getSelectedPosition() == -1) {
                binding.countryField.setText("");
                validator.showError(binding.hintText, "Select internship from dropdown only");
                isValid = false;
            } else {
                // onInternshipSelected hands the picked text to setPreviousSubject, and the
                // current trimmed text is checked here with isPreviousSubject, so text edited
                // after a pick is checked again rather than accepted by position alone.
                String internshipText = binding.countryField.getText().toString().trim();
                if (!presenter.isPreviousSubject(internshipText)) {
                    binding.countryField.setText("");
                    validator.showError(binding.hintText, "Select internship from dropdown only");
                    isValid = false;
                }
            }
        }

        // With thirdSection shown, an empty AppConstants.clubItems fails; removeFile shrinks that
        // same static list.
        if (binding.thirdSection.getVisibility() == View.VISIBLE && AppConstants.clubItems.size() == 0) {
            if (firstInvalid == null) firstInvalid = binding.thirdSection;
            validator.showError(binding.statusText, "This field is required!");
            isValid = false;
        }

        String phoneNumber = String.valueOf(binding.phoneInput.getText()).trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            if (firstInvalid == null) firstInvalid = binding.phoneInput;
            // Clearing focus on the subject field also dismisses its dropdown if it is open.
            binding.cityField.clearFocus();
            // A guest on a subject other than Others has the query box disabled by
            // refreshInternshipState; this branch calls the validator variant that takes an
            // enabled flag, passing false.
            if (presenter.isNonOtherSubject(cityValue) && !presenter.isExistingUser()) {
                validator.showInputErrorWithEnabled(getContext(), binding.cityLayout, binding.phoneInput, false, binding.noteText, "This field is required!");
            } else {
                validator.showInputError(getContext(), binding.cityLayout, binding.phoneInput, binding.noteText, "This field is required!");
            }
            isValid = false;
        }
        // Scrolling only happens when a failing check recorded a view.
        if (!isValid && firstInvalid != null) {
            fileHelper.scrollToView(binding.scrollContainer, firstInvalid);
        }

        return isValid;
    }

    /**
     * Static accessor used by the anonymous TextWatchers in bindListeners.
     */
    public static FormScreenBinding getBinding(FurtherAssistanceFragment fragment) {
        return fragment.binding;
    }

    private void onSubmitClick(View view) {
        submitQuery();
    }

    private void onAttachClick(View view) {
        // The keyboard is hidden before the permission prompt; the presenter gets the launcher to
        // start the request and this fragment to report back to.
        fileHelper.hideKeyboard(getActivity());
        presenter.requestStoragePermission(attachmentPicker, this);
    }

    /**
     * Opens the sub-category screen with the presenter's sub-category id under the key
     * employment_type.
     */
    private void onEmploymentHelpClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("employment_type", presenter.getSubCategoryId());
        showFragment(new HelpCenterSubCategoryFragment(), getContext().getResources().getString(R.string.help_center_sub_category_tag), true, bundle, false);
    }

    private void onPermissionResult(Boolean isGranted) {
        presenter.onStoragePermissionResult(isGranted, this);
    }

    private void resetUi() {
        // Runs from onViewCreated, before presenter.initialize.
        MainActivity.getActivity().updateBackNavigation(false);
        bindListeners();
    }

    @Override
    public void showError(String message) {
        dialogHelper.showDialog(getActivity(), "Error", message, R.drawable.icon_error, "OK", null, "", null);
    }

    @Override
    public void showSubjectOptions(ArrayList<String> options) {
        // ArrayAdapter is built over this same list object, so its filtered entries are the very
        // String instances kept here, which onInternshipSelected relies on.
        internshipOptions = options;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, options);
        // Filtering with an empty string resets the adapter to the full list.
        adapter.getFilter().filter("");
        adapter.notifyDataSetChanged();
        binding.countryField.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showEmptyState() {
        // Calls the base fragment's no-argument showError, not showError(String) above.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onSessionExpired() {
        // Only hides the loading shimmer over the form; hideKeyboard shows it.
        hideShimmer(binding.scrollContainer, binding.loadingShimmer, getActivity());
    }

    @Override
    public void setQueryText(String text) {
        binding.cityField.setText(text);
    }

    @Override
    public void showDescription(String details, String content) {
        binding.bodyText.setText(details);
        // Runs after setText because it links phone numbers in the text already set. With a
        // nonzero mask, Linkify also replaces any URLSpans already on the text, including ones
        // from the HTML, so those are put back afterwards.
        Spanned html = Html.fromHtml(content);
        binding.actionText.setText(html);
        Linkify.addLinks(binding.actionText, Linkify.PHONE_NUMBERS);
        CharSequence linked = binding.actionText.getText();
        // The cast is made only when the TextView holds a Spannable; otherwise the links stay as
        // Linkify left them.
        if (linked instanceof Spannable) {
            // Offsets read from html fit linked because Linkify adds spans without changing the
            // characters.
            for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
                ((Spannable) linked).setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span));
            }
        }
    }

    @Override
    public void setRecyclerVisibility(int visibility) {
        binding.itemList.setVisibility(visibility);
    }

    @Override
    public void setAttachmentVisibility(int visibility) {
        binding.headerText.setVisibility(visibility);
    }

    @Override
    public void updateTextFieldVisibility(boolean shouldHideFields, boolean shouldShowFields) {
        // Hiding wins: with both flags true the fields are hidden, and with both false their
        // visibility is left as it was.
        if (shouldHideFields) {
            binding.countryLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
        } else if (shouldShowFields) {
            binding.countryLayout.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFieldHint(String subjectHint) {
        binding.cityLayout.setHint(subjectHint);
    }

    @Override
    public int getInternshipVisibility() {
        // Reports whether the internship row is shown; validateForm only checks the internship
        // while it is VISIBLE.
        return binding.nameLayout.getVisibility();
    }

    @Override
    public void setFooterText(String text) {
        binding.helperText.setText(text);
    }

    @Override
    public void clearAttachments(int visibility) {
        // The container is made visible and emptied of the previews added by addAttachmentView; an
        // exception while removing is printed and ignored.
        binding.firstSection.setVisibility(View.VISIBLE);
        try {
            binding.firstSection.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFileList(ArrayList<Permission> items) {
        // Each row's remove callback passes this same items list and the row index to removeFile.
        subjectAdapter.setItems(items, selectedIndex -> removeFile(items, selectedIndex));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.itemList.setLayoutManager(layoutManager);
        SpacingItemDecoration dividerItemDecoration = new SpacingItemDecoration((int) getContext().getResources().getDimension(R.dimen.dp_4dp));
        binding.itemList.addItemDecoration(dividerItemDecoration);
        binding.itemList.setAdapter(subjectAdapter);
        // Nested scrolling is turned off for this list, which sits inside the form's scroll
        // container.
        binding.itemList.setNestedScrollingEnabled(false);
    }

    /**
     * Called on each subject or internship pick: presenter selections and the attachment rows are
     * cleared and headerText is shown again.
     */
    public final void resetFormState() {
        presenter.clearSelections();
        subjectAdapter.clearItems();
        setAttachmentVisibility(View.VISIBLE);

    }

    @Override
    public void showSubjectList(ArrayList<String> titles) {
        FilterableStringAdapter adapter = new FilterableStringAdapter(getContext(), R.layout.dropdown_menu_popup_item);
        adapter.replaceItems(titles);
        binding.cityField.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void initPresenter() {
        // Runs from onCreateView once the binding exists; detachView in onDestroyView undoes it.
        presenter.attachView(this);
    }

    /**
     * For a logged-in user, the internship row shows only when the subject is in the presenter's
     * internship list and at least one internship exists, and thirdSection follows
     * isSubjectPreselected. For a guest, any subject except Others, in any case (so "others" also
     * counts), clears and disables the query box and sets its hint to the presenter's help text,
     * or to a login prompt when that text is empty.
     */
    public final void refreshInternshipState() {
        String subjectText = binding.cityField.getText().toString();
        if (!TextUtils.isEmpty(subjectText)) {
            binding.errorText.setVisibility(View.GONE);
        }

        if (presenter.isExistingUser()) {
            if (presenter.isInternshipListed(subjectText)) {
                binding.nameLayout.setVisibility(presenter.getInternshipCount() > 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.nameLayout.setVisibility(View.GONE);
            }

            if (presenter.isSubjectPreselected()) {
                binding.thirdSection.setVisibility(View.VISIBLE);
            } else {
                binding.thirdSection.setVisibility(View.GONE);
            }
        } else if (!subjectText.equalsIgnoreCase("Others")) {
            String hint = !presenter.getHelpText().isEmpty() ? presenter.getHelpText() : "In order to post a query in this subject, Login first";
            binding.phoneInput.setText("");
            binding.cityLayout.setHint(hint);
            binding.cityLayout.setEnabled(false);
        }
    }

    /**
     * The query box gets back its normal, enabled look before refreshInternshipState runs, since
     * that call may disable it again for guests; the internship text and attachments from the
     * previous subject are cleared on the way.
     */
    public final void onSubjectSelected(AdapterView<?> parent, View view, int i, long l) {
        fileHelper.hideKeyboard(getActivity());
        binding.noteText.setVisibility(View.GONE);

        binding.cityLayout.setBoxStrokeColor(getContext().getResources().getColor(R.color.b_500));
        binding.cityLayout.setHintTextAppearance(R.style.b_textInputLayout);
        presenter.showDefaultQueryHint();
        binding.cityLayout.setEnabled(true);
        presenter.selectSubject(i);
        binding.countryField.setText("");
        resetFormState();

        refreshInternshipState();
    }

    /**
     * AutoCompleteTextView puts the chosen text in the field before calling this listener, so the
     * text read here is the picked entry. The position refers to the currently filtered list and
     * is mapped back to the full list.
     */
    public final void onInternshipSelected(AdapterView<?> parent, View view, int i, long l) {
        resetFormState();
        String selectedInternship = binding.countryField.getText().toString().trim();
        if (!TextUtils.isEmpty(selectedInternship)) {
            binding.hintText.setVisibility(View.GONE);
        }

        // The filtered list holds the full list's own entries, so the picked one is found there by
        // identity; two internships can share a label.
        Object picked = binding.countryField.getAdapter().getItem(i);
        // Stays -1 when picked is not one of internshipOptions' objects; if one object appeared
        // twice, the later index would win.
        int index = -1;
        for (int k = 0; k < internshipOptions.size(); k++) {
            if (internshipOptions.get(k) == picked) index = k;
        }
        // Both position and text are stored: validateForm rejects position -1 and checks the text
        // again with isPreviousSubject.
        presenter.selectSubCategory(index);
        presenter.setSelectedPosition(index);
        presenter.setPreviousSubject(selectedInternship);
    }

    @Override
    public void addAttachmentView(String attachmentId, String attachmentLabel, String fileSize, String attachmentTag) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflating with no parent drops the root's XML layout params, so explicit LinearLayout
        // params with a 20 px bottom margin are set on the card below.
        View view = layoutInflater.inflate(R.layout.layout_chat_attachments, null);

        ConstraintLayout clytFilePreviewParentView = (ConstraintLayout) view.findViewById(R.id.clyt_attachment_parent_view);
        TextView txtViewFilePreview = (TextView) view.findViewById(R.id.txt_file_preview);
        TextView txtViewFilePreviewName = (TextView) view.findViewById(R.id.txt_file_preview_name);
        TextView txtFilePreviewSize = (TextView) view.findViewById(R.id.txt_file_preview_size);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.imgBtn_file_close_attachment_preview);

        imageButton.setTag(attachmentTag);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 20);
        clytFilePreviewParentView.setLayoutParams(lp);

        imageButton.setOnClickListener(v -> onAttachmentRemoved(imageButton, clytFilePreviewParentView, v));

        fileHelper.setAttachmentBackground(txtViewFilePreview, attachmentLabel, getContext());
        txtViewFilePreview.setText(attachmentLabel);
        txtViewFilePreviewName.setText(attachmentId);
        txtFilePreviewSize.setText(fileSize);
        binding.firstSection.addView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK with data, the URI becomes a file path handed to the presenter as a
        // one-element list; a cancelled or empty result adds nothing.
        ArrayList<String> files = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = presenter.getFileManager().getPathFromUri(data.getData(), getContext());
            files.add(path);
            presenter.setAttachments(files);

        }
        // Reset in every case, success or not.
        AppConstants.awaitingActivityResult = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before the fragment is started; registering later, for example
        // on click, throws IllegalStateException.
        attachmentPicker = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_further_assistance, container, false);
        // The binding is assigned before attachView, so it already exists when the presenter gets
        // the view.
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are in place before presenter.initialize reads the fragment arguments.
        resetUi();
        presenter.initialize(getArguments());
    }

    @Override
    public void hideKeyboard() {
        // Shows the loading shimmer over the form; onSessionExpired hides it.
        showShimmer(binding.scrollContainer, binding.loadingShimmer, getActivity());
    }

    public final void onAttachmentRemoved(ImageButton imageButton, ConstraintLayout constraintLayout, View view) {
        // A negative result leaves the card in place. On success the card is only hidden, not
        // removed from firstSection, and the attach control is shown again.
        if (presenter.removeAttachment(imageButton.getTag().toString()) >= 0) {
            constraintLayout.setVisibility(View.GONE);
            setSubmitVisibility(View.VISIBLE);
        }
    }

    /**
     * Each text watcher undoes the error styling validateForm put on its own field as soon as the
     * text changes, including changes made with setText.
     */
    public void bindListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.subheaderText.setOnClickListener(this::onAttachClick);
        binding.headerText.setOnClickListener(this::onEmploymentHelpClick);
        binding.emailInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBinding(FurtherAssistanceFragment.this).footerText.setVisibility(View.GONE);
                getBinding(FurtherAssistanceFragment.this).countryLayout.setBoxStrokeColor(getContext().getResources().getColor(R.color.b_500));
                getBinding(FurtherAssistanceFragment.this).countryLayout.setHintTextAppearance(R.style.b_textInputLayout);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });
        binding.nameInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBinding(FurtherAssistanceFragment.this).counterText.setVisibility(View.GONE);
                getBinding(FurtherAssistanceFragment.this).phoneLayout.setBoxStrokeColor(getContext().getResources().getColor(R.color.b_500));
                getBinding(FurtherAssistanceFragment.this).phoneLayout.setHintTextAppearance(R.style.b_textInputLayout);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });
        binding.phoneInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getBinding(FurtherAssistanceFragment.this).noteText.setVisibility(View.GONE);
                getBinding(FurtherAssistanceFragment.this).cityLayout.setBoxStrokeColor(getContext().getResources().getColor(R.color.b_500));
                getBinding(FurtherAssistanceFragment.this).cityLayout.setHintTextAppearance(R.style.b_textInputLayout);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });
        // Both dropdowns report picks only through item clicks, so typed text that was never
        // picked does not reach the presenter.
        binding.cityField.setOnItemClickListener(this::onSubjectSelected);
        binding.countryField.setOnItemClickListener(this::onInternshipSelected);
    }

    /**
     * Removes the same index from three lists kept parallel: items, the adapter and
     * AppConstants.clubItems. If one removal throws, for example on an index past the end, the
     * later ones are skipped and only the message is logged. With 2 items, removing index 0 leaves
     * 1 and the list stays visible; removing the last hides it.
     */
    public final void removeFile(ArrayList<Permission> items, int selectedIndex) {


        try {
            items.remove(selectedIndex);
            subjectAdapter.removeItem(selectedIndex);
            AppConstants.clubItems.remove(selectedIndex);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (items.size() == 0) {
            binding.itemList
                    .setVisibility(View.GONE);
        }
        // headerText is shown after every removal, whether or not rows remain.
        binding.headerText.setVisibility(View.VISIBLE);

    }

    public void submitQuery() {
        if (!validateForm()) {
            return;
        }
        // Subject and internship are not passed here; the presenter already received them from the
        // selection callbacks.
        presenter.submitQuery(String.valueOf(binding.emailInput.getText()).trim(), String.valueOf(binding.nameInput.getText()).trim(), String.valueOf(binding.phoneInput.getText()).trim());
    }

    @Override
    public void setSubjectHint(String hint) {
        // An empty hint falls back to the choose_subject string.
        String subjectHint = hint.isEmpty() ? getContext().getResources().getString(R.string.choose_subject) : hint;
        binding.emailLayout.setHint(subjectHint);
    }

    @Override
    public void resetSubject() {
        fileHelper.hideKeyboard(getActivity());
        binding.noteText.setVisibility(View.GONE);

        binding.cityLayout.setBoxStrokeColor(getContext().getResources().getColor(R.color.b_500));
        binding.cityLayout.setHintTextAppearance(R.style.b_textInputLayout);
        presenter.showDefaultQueryHint();
        binding.cityLayout.setEnabled(true);
        String subjectText = binding.cityField.getText().toString();
        if (!TextUtils.isEmpty(subjectText)) {
            binding.errorText.setVisibility(View.GONE);
        }

        if (presenter.isExistingUser()) {
            if (presenter.isInternshipListed(subjectText)) {
                binding.nameLayout.setVisibility(presenter.getInternshipCount() > 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.nameLayout.setVisibility(View.GONE);
            }

        } else if (!subjectText.equalsIgnoreCase("Others")) {
            String hint = !presenter.getHelpText().isEmpty() ? presenter.getHelpText() : "In order to post a query in this subject, Login first";
            binding.phoneInput.setText("");
            binding.cityLayout.setHint(hint);
            binding.cityLayout.setEnabled(false);
        }
    }

    @Override
    public void setSubmitVisibility(int visibility) {

        // subheaderText is the view whose click starts the attachment flow.
        binding.subheaderText.setVisibility(View.VISIBLE);


    }

    @Override
    public void showInternshipRow() {
        // secondSection is shown first, then refreshInternshipState applies the subject and login
        // rules to the rows inside it.
        binding.secondSection.setVisibility(View.VISIBLE);
        refreshInternshipState();
    }
}
