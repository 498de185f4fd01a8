/*
 * Shows a help-center query form: it loads subjects, internships and sub-categories from the
 * server and posts the user's query, with optional file attachments. onCreate builds the lists,
 * onAttach stores the context, and onViewCreated reads the arguments and binds the views.
 * onActivityCreated then wires the sub-category list and text watchers and requests the form data,
 * whose response goes through onSubjectsLoaded into loadFormData. Picking a subject or internship
 * changes which fields are shown, and chosen sub-categories are kept in the shared
 * AppConstants.clubItems list. submitQuery validates the form and sends either a plain POST or a
 * multipart request, and canSubmit blocks repeat taps until a response callback resets it.
 */
package app.assistance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.Counter;
import app.model.PageInfo;
import app.model.Permission;
import app.model.SpacingItemDecoration;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import app.common.FileHelper;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.adapters.ComplaintAdapter;
import app.adapters.FilterableStringAdapter;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.network3.MultipartRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class FurtherAssistanceFragment extends MainContentFragment implements View.OnClickListener {
    public ViewHelper viewHelper;

    /**
     * Gate for submitQuery. It is set to false when a request is queued and set back to true by
     * each of the four response callbacks, so a second tap while a request is in flight does
     * nothing.
     */
    public boolean canSubmit;

    public ShimmerFrameLayout shimmer_lyt;

    public Activity activity;
    /**
     * Full paths of the attached files, in the order they were added. addAttachments removes
     * duplicates, and trimAttachmentsToSizeLimit cuts the list at the 10 MB running total.
     */
    public ArrayList<String> attachmentPath;
    public Context context;
    public DialogHelper dialogHelper;
    public FileHelper fileHelper;
    public JsonParser jsonHelper;
    public LinearLayout llyt_attachment_screen_preview;
    public LinearLayout llyt_form_layout;
    public FormValidator mFormValidator;

    public ServerResponseHandler serverResponseHandler;

    public TextInputLayout til_choose_subject;
    public TextInputLayout til_choose_internships;
    public TextInputLayout til_name;
    public TextInputLayout til_email;
    public TextInputLayout til_query;
    public AutoCompleteTextView dropdown_choose_subject;
    public AutoCompleteTextView dropdown_choose_internships;
    public TextInputEditText edt_name;
    public TextInputEditText edt_email;
    public TextInputEditText edt_query;
    /**
     * Index into internshipTitles and studentInternships of the internship picked from the
     * dropdown. It stays -1 until onInternshipSelected runs, and validateForm treats -1 as "typed,
     * not picked".
     */
    public int selectedInternshipPosition = -1;
    /**
     * Dropdown text for each internship, as "company - profile". It is filled at the same index as
     * studentInternships, so one index finds both.
     */
    public ArrayList<String> internshipTitles;
    /**
     * One PageInfo per student internship; parseInternships explains which field holds which
     * value.
     */
    public ArrayList<PageInfo> studentInternships;

    public FilterableStringAdapter subjectAdapter;
    public ArrayAdapter<String> internshipAdapter;

    public TextView txt_name_error;
    public TextView txt_email_error;
    public TextView txt_choose_subject_error;
    public TextView txt_choose_internship_error;
    public TextView txt_query_error;
    public TextView txt_sub_category_error;
    public TextView txt_attachment_cta;
    public TextView txt_add_complaint;
    public RecyclerView recyclerView_complaints_list;
    public LinearLayout llyt_sub_category;

    public TextView txt_support_details;
    public TextView txt_helper_message;
    public TextView txt_greetings_message;
    public ScrollView scrollView;
    public ArrayList<String> subjectNames;
    /**
     * Subject headings that need an internship. When the chosen subject text is in this list, a
     * student who has internships sees the internship dropdown.
     */
    public ArrayList<String> internshipLabels;
    /**
     * Subject id and heading pairs, added at the same index j as subjectNames, so
     * onSubjectSelected can turn a dropdown position into an id.
     */
    public ArrayList<Counter> subjects;
    /**
     * Employment type of the chosen internship. It starts as AppConstants.internshipEmploymentType
     * in onCreate. It is sent to the sub-category screen and used as the suffix of the
     * sub-category parameter key.
     */
    public String selectedCategory = "";
    public String selectedInternshipTitle = "";
    /**
     * Sub-categories shown in recyclerView_complaints_list. This is the list handed to
     * complaintAdapter, so every change is followed by a notify call on that adapter.
     */
    public ArrayList<Permission> selectedSubCategories;

    public ComplaintAdapter complaintAdapter;
    public String queryHint = "";
    public boolean isStudent = false;
    public String source = "";
    /**
     * Id of the subject whose heading matches the "selected_subject" argument. It stays 0 when
     * nothing matches, and 0 means no preselection.
     */
    public int preselectedSubjectId = 0;
    public String preselectedSubject = "";
    public String loginRequiredMessage = "";
    /**
     * Headings that do not contain "Others" (the check is case-sensitive). validateForm uses it to
     * pick the disabled-field error style for non-students.
     */
    public ArrayList<String> nonOthersSubjects;
    /**
     * Id of the chosen subject, held as a string so it can be compared with
     * String.valueOf(complaintQueryId) and sent as query_subject.
     */
    public String selectedSubjectId = "";
    public String selectedInternshipId = "";
    /**
     * Subject id that turns on the sub-category section for students and adds the sub-category ids
     * to the submitted parameters.
     */
    public int complaintQueryId = 0;
    /**
     * Registered in onCreate, because the AndroidX result API needs registration before the
     * fragment is started. Its result goes to onStoragePermissionResult.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_further_assistance, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A stored null value becomes the text "null" through String.valueOf, and a missing
            // key leaves an empty string.
            this.source = arguments.containsKey("source") ? String.valueOf(arguments.get("source")) : "";
            this.preselectedSubject = arguments.containsKey("selected_subject") ? String.valueOf(arguments.get("selected_subject")) : "";
        }
        // bindViews has to run after source is read, because it picks the toolbar title and query
        // hint from source.
        bindViews(view);
        // On first creation subjectNames and internshipTitles are still empty here. loadFormData
        // fills them later and notifies these adapters.
        this.subjectAdapter = new FilterableStringAdapter(this.context, R.layout.dropdown_menu_popup_item);
        this.subjectAdapter.replaceItems(this.subjectNames);
        this.internshipAdapter = new ArrayAdapter<>(this.context, R.layout.dropdown_menu_popup_item, this.internshipTitles);

        this.dropdown_choose_subject.setAdapter(this.subjectAdapter);
        this.dropdown_choose_internships.setAdapter(this.internshipAdapter);
    }

    /**
     * Parses the form-data response. On an accepted response it sets the texts, the user role, the
     * subjects, the internship labels, the internships and the sub-categories, then applies any
     * preselected subject. The internship, label and subject-name lists are cleared first so a
     * reload does not stack entries.
     */
    public final void loadFormData(String response) {
        this.internshipTitles.clear();
        this.studentInternships.clear();
        this.internshipLabels.clear();
        this.subjectNames.clear();
        JSONObject asJsonObject = this.jsonHelper.parseObject(response);
        // Three outcomes. If success is true and handleSuccessCode passes, the form is filled. If
        // success is true but handleSuccessCode fails, the method returns without a message. If
        // success is false, it toasts a generic message unless handleErrorCode dealt with it.
        if (this.jsonHelper.getBoolean(asJsonObject, "success")) {
            if (this.serverResponseHandler.handleSuccessCode(asJsonObject)) {
                String complaintStartScreenGreetingsMessage = this.jsonHelper.getString(asJsonObject, "title");
                this.loginRequiredMessage = this.jsonHelper.getString(asJsonObject, "login_required_msg");
                String footerHelperText = this.jsonHelper.getString(asJsonObject, "footer_helper_text");
                String footerContactDetails = this.jsonHelper.getString(asJsonObject, "footer_contact_details");
                this.txt_helper_message.setText(footerHelperText);
                // Linkify.addLinks works on the text already in the view, so it has to follow this
                // setText. It drops the URLSpans already there, so the HTML links are put back.
                Spanned contactHtml = Html.fromHtml(footerContactDetails);
                this.txt_support_details.setText(contactHtml);
                Linkify.addLinks(this.txt_support_details, Linkify.PHONE_NUMBERS);
                CharSequence linked = this.txt_support_details.getText();
                if (linked instanceof Spannable) {
                    for (URLSpan span : contactHtml.getSpans(0, contactHtml.length(), URLSpan.class)) {
                        ((Spannable) linked).setSpan(span, contactHtml.getSpanStart(span), contactHtml.getSpanEnd(span), contactHtml.getSpanFlags(span));
                    }
                }
                this.txt_greetings_message.setText(complaintStartScreenGreetingsMessage);
                // Runs before the subject loop so isStudent is set before updateFieldVisibility
                // and refreshSubjectState read it.
                applyUserRole(asJsonObject);
                this.complaintQueryId = this.jsonHelper.getInt(asJsonObject, "complaint_query_id");
                String internshipTypePlaceholderText = this.jsonHelper.getString(asJsonObject, "subject_dropdown_form_placeholder");
                // An empty placeholder from the server falls back to the local choose_subject
                // string.
                if (internshipTypePlaceholderText.isEmpty()) {
                    internshipTypePlaceholderText = this.context.getResources().getString(R.string.choose_subject);
                }

                this.til_choose_subject.setHint(internshipTypePlaceholderText);

                JSONArray subjectsArray = this.jsonHelper.getArray(asJsonObject, "subject_dropdown_array");
                // Each entry gives a heading and an id. For example,
                // {"heading":"Payments","id":12} adds Counter(12, "Payments") to subjects and
                // "Payments" to subjectNames at the same index.
                for (int j = 0; j < subjectsArray.length(); j++) {
                    JSONObject subjectJSON = this.jsonHelper.getObjectAt(subjectsArray, j);
                    String subjectName = this.jsonHelper.getString(subjectJSON, "heading");
                    int subjectId = this.jsonHelper.getInt(subjectJSON, "id");
                    Counter counter = new Counter();
                    counter.setCount(subjectId);
                    counter.setName(subjectName);
                    this.subjects.add(j, counter);
                    // The match ignores case, so the argument "payments" selects "Payments". If
                    // several headings match, the last one wins.
                    if (subjectName.equalsIgnoreCase(this.preselectedSubject)) {
                        this.preselectedSubjectId = subjectId;
                    }
                    this.subjectNames.add(j, subjectName);
                    if (!subjectName.contains("Others")) {
                        this.nonOthersSubjects.add(subjectName);
                    }
                }

                // The filterable adapter keeps its own copy of the items, so it is handed the
                // refreshed names again before the notify call.
                this.subjectAdapter.replaceItems(this.subjectNames);
                this.subjectAdapter.notifyDataSetChanged();

                JSONArray internship_query_labelsArray = this.jsonHelper.getArray(asJsonObject, "internship_query_labels");
                for (int i = 0; i < internship_query_labelsArray.length(); i++) {
                    String incomingInternshipLabels = this.jsonHelper.getStringAt(internship_query_labelsArray, i);
                    this.internshipLabels.add(incomingInternshipLabels);
                }
                // The server's student_internships and query_box_sub_categories parts are parsed
                // by the two helpers below. This must happen before updateFieldVisibility, which
                // checks studentInternships.size().
                parseInternships(this.jsonHelper.getArray(asJsonObject, "student_internships"));
                parseSubCategories(this.jsonHelper.getObject(asJsonObject, "query_box_sub_categories"));
                // setText does not fire the dropdown's item-click listener, so the id is stored
                // and refreshSubjectState is called here to give the same field reset that a tap
                // would.
                if (this.preselectedSubjectId != 0) {
                    this.dropdown_choose_subject.setText(this.preselectedSubject);
                    this.selectedSubjectId = String.valueOf(this.preselectedSubjectId);
                    refreshSubjectState();
                }
                // Runs after any preselection so the internship dropdown and sub-category section
                // match the subject now in the field.
                updateFieldVisibility();
                return;
            }
            return;
        }
        if (!this.serverResponseHandler.handleErrorCode(asJsonObject)) {
            ToastUtils.showToast(this.context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fills the shared AppConstants.internshipItems and jobItems lists. Each Permission gets level
     * = "id", label = "type", code = "sub_category" and enabled = false. A list is cleared only
     * when its array is present, so a missing array leaves the earlier entries.
     */
    public final void parseSubCategories(JSONObject categoriesRoot) {
        JSONArray internshipArray = this.jsonHelper.getArray(categoriesRoot, "internship");
        if (internshipArray != null) {
            AppConstants.internshipItems.clear();
            for (int x = 0; x < internshipArray.length(); x++) {
                JSONObject item = this.jsonHelper.getObjectAt(internshipArray, x);
                int level = this.jsonHelper.getInt(item, "id");
                String label = this.jsonHelper.getString(item, "type");
                String code = this.jsonHelper.getString(item, "sub_category");
                Permission permission = new Permission();
                permission.setLevel(level);
                permission.setCode(code);
                permission.setLabel(label);
                permission.setEnabled(false);
                AppConstants.internshipItems.add(permission);
            }
        }

        // Same mapping as the internship block, for the "job" array.
        JSONArray jobArray = this.jsonHelper.getArray(categoriesRoot, "job");
        if (jobArray != null) {
            AppConstants.jobItems.clear();
            for (int i2 = 0; i2 < jobArray.length(); i2++) {
                JSONObject item2 = this.jsonHelper.getObjectAt(jobArray, i2);
                int level2 = this.jsonHelper.getInt(item2, "id");
                String label2 = this.jsonHelper.getString(item2, "type");
                String code2 = this.jsonHelper.getString(item2, "sub_category");
                Permission permission2 = new Permission();
                permission2.setLevel(level2);
                permission2.setCode(code2);
                permission2.setLabel(label2);
                permission2.setEnabled(false);
                AppConstants.jobItems.add(permission2);
            }
        }
    }

    /**
     * Maps each internship onto PageInfo. count holds "id", page holds "internship_id" (sent as
     * query_internship), subtitle holds the company, cursor holds the profile, and title holds the
     * employment type, which later becomes selectedCategory.
     */
    public final void parseInternships(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            JSONObject item = this.jsonHelper.getObjectAt(response, i);
            int count = this.jsonHelper.getInt(item, "id");
            int internshipId = this.jsonHelper.getInt(item, "internship_id");
            String employmentType = this.jsonHelper.getString(item, "employment_type");
            String companyName = this.jsonHelper.getString(item, "company_name");
            String profileName = this.jsonHelper.getString(item, "profile_name");
            PageInfo internshipsPageInfo = new PageInfo();
            internshipsPageInfo.setCount(count);
            internshipsPageInfo.setPage(internshipId);
            internshipsPageInfo.setSubtitle(companyName);
            internshipsPageInfo.setCursor(profileName);
            internshipsPageInfo.setTitle(employmentType);
            // For example, company "CompanyA" with profile "Designer" shows as "CompanyA -
            // Designer".
            this.internshipTitles.add(i, companyName + " - " + profileName);
            this.studentInternships.add(i, internshipsPageInfo);
        }
        // An empty filter resets any earlier filtering, so the adapter shows the full new list.
        this.internshipAdapter.getFilter().filter("");
        this.internshipAdapter.notifyDataSetChanged();
    }

    /**
     * Finds every form view and sets the title and query hint from source. It rebuilds attachment
     * previews from attachmentPath and shows any sub-categories already in AppConstants.clubItems.
     * It uses this.context, which onAttach sets.
     */
    private void bindViews(View view) {
        this.scrollView = view.findViewById(R.id.scrollView);
        this.llyt_form_layout = view.findViewById(R.id.llyt_form_layout);
        this.txt_greetings_message = view.findViewById(R.id.txt_greetings_message);
        this.txt_helper_message = view.findViewById(R.id.txt_helper_message);
        this.txt_support_details = view.findViewById(R.id.txt_support_details);

        this.txt_attachment_cta = view.findViewById(R.id.txt_attachment_cta);
        this.llyt_attachment_screen_preview = view.findViewById(R.id.llyt_attachment_screen_preview);
        this.txt_add_complaint = view.findViewById(R.id.txt_add_complaint);
        this.llyt_sub_category = view.findViewById(R.id.llyt_sub_category);
        this.recyclerView_complaints_list = view.findViewById(R.id.recyclerView_complaints_list);

        this.til_name = view.findViewById(R.id.til_name);
        this.til_email = view.findViewById(R.id.til_email);
        this.til_choose_subject = view.findViewById(R.id.til_choose_subject);
        this.til_choose_internships = view.findViewById(R.id.til_choose_internships);
        this.til_query = view.findViewById(R.id.til_query);

        this.edt_name = view.findViewById(R.id.edt_name);
        this.edt_email = view.findViewById(R.id.edt_email);
        this.dropdown_choose_subject = view.findViewById(R.id.dropdown_choose_subject);
        this.dropdown_choose_internships = view.findViewById(R.id.dropdown_choose_internships);
        this.edt_query = view.findViewById(R.id.edt_query);

        this.txt_name_error = view.findViewById(R.id.txt_name_error);
        this.txt_email_error = view.findViewById(R.id.txt_email_error);
        this.txt_choose_subject_error = view.findViewById(R.id.txt_choose_subject_error);
        this.txt_choose_internship_error = view.findViewById(R.id.txt_choose_internship_error);
        this.txt_sub_category_error = view.findViewById(R.id.txt_sub_category_error);
        this.txt_query_error = view.findViewById(R.id.txt_query_error);

        this.shimmer_lyt = view.findViewById(R.id.shimmer_lyt);
        Button btn_send_query = view.findViewById(R.id.btn_send_query);
        btn_send_query.setOnClickListener(this);
        // The comparison ignores case. "drawer" gives the complaint title and hint, and any other
        // source gives the query title and hint.
        if (this.source.equalsIgnoreCase("drawer")) {
            MainActivity.setToolbarTitle(this.context.getResources().getString(R.string.title_help_center_further_assistance_drawer));
            this.queryHint = this.context.getResources().getString(R.string.please_type_your_complaint_here);
        } else {
            MainActivity.setToolbarTitle(this.context.getResources().getString(R.string.title_help_center_further_assistance_fragment));
            this.queryHint = this.context.getResources().getString(R.string.please_type_your_query_here);
        }
        this.til_query.setHint(this.queryHint);
        // When attachmentPath already has entries, the list itself is passed. addAttachments then
        // doubles every entry, and its duplicate pass folds them back, keeping the original order.
        addAttachments(this.attachmentPath.isEmpty() ? new ArrayList<>() : this.attachmentPath);
        this.txt_attachment_cta.setOnClickListener(this::onAttachClick);
        this.txt_add_complaint.setOnClickListener(this::onSubCategoryClick);
        this.txt_add_complaint.setVisibility(View.VISIBLE);
        // onCreate empties clubItems, so this branch runs only when entries were added to
        // clubItems after that. For example, it runs when the view is rebuilt while chosen
        // sub-categories exist.
        if (!AppConstants.clubItems.isEmpty()) {
            this.selectedSubCategories.clear();
            this.selectedSubCategories.addAll(AppConstants.clubItems);
            this.recyclerView_complaints_list.setVisibility(View.VISIBLE);
            this.complaintAdapter.notifyDataSetChanged();
            // The "add" link is hidden once every item of the current category is chosen. For
            // example, with 3 internship items and 3 chosen, nothing is left to add.
            if (this.selectedCategory.equalsIgnoreCase(AppConstants.internshipEmploymentType) && this.selectedSubCategories.size() == AppConstants.internshipItems.size()) {
                this.txt_add_complaint.setVisibility(View.GONE);
            }
            if (this.selectedCategory.equalsIgnoreCase(AppConstants.jobEmploymentType) && this.selectedSubCategories.size() == AppConstants.jobItems.size()) {
                this.txt_add_complaint.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.jsonHelper = new JsonParser();
        this.dialogHelper = new DialogHelper();
        this.serverResponseHandler = new ServerResponseHandler();
        this.subjectNames = new ArrayList<>();
        this.internshipLabels = new ArrayList<>();
        this.internshipTitles = new ArrayList<>();
        this.studentInternships = new ArrayList<>();
        this.subjects = new ArrayList<>();
        this.canSubmit = true;
        this.mFormValidator = new FormValidator();
        this.viewHelper = new ViewHelper();
        this.attachmentPath = new ArrayList<>();
        this.nonOthersSubjects = new ArrayList<>();
        this.fileHelper = new FileHelper();
        this.selectedSubCategories = new ArrayList<>();
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult);
        // Starts in the internship category and empties the shared sub-category list, so a new
        // form does not carry choices over from an earlier one.
        this.selectedCategory = AppConstants.internshipEmploymentType;
        AppConstants.clubItems.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_query) {
            submitQuery();
        }
    }

    /**
     * Asks for the media permission that matches the OS level: READ_MEDIA_IMAGES on API 33 and
     * above, READ_EXTERNAL_STORAGE below that. The picker opens here only when
     * checkStoragePermission returns true. The launcher passed to it delivers any later grant to
     * onStoragePermissionResult.
     */
    public final void onAttachClick(View view) {
        this.viewHelper.hideKeyboard(this.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppIntentUtils.checkStoragePermission(this.context, this.permissionLauncher, Manifest.permission.READ_MEDIA_IMAGES, this)) {
                this.fileHelper.openFilePicker(this, false, this.context, true, false);
            }
        } else if (AppIntentUtils.checkStoragePermission(this.context, this.permissionLauncher, Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
            this.fileHelper.openFilePicker(this, false, this.context, true, false);
        }
    }

    /**
     * Opens the sub-category screen with the current employment type, so that screen knows which
     * list to show. A new MainContentFragment is created here only to call navigate.
     */
    public final void onSubCategoryClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("employment_type", this.selectedCategory);
        new MainContentFragment()
                .navigate(this.context.getResources().getString(R.string.help_center_sub_category_tag), this.activity, true, bundle);
    }

    /**
     * Callback from ComplaintAdapter. It removes the item from the shown list and from the shared
     * clubItems. It hides the list when it becomes empty and always shows the "add" link, because
     * at least one item is now free to choose.
     */
    public final void onSubCategoryRemoved(View v, Permission item, int i) {
        try {
            this.selectedSubCategories.remove(item);
            this.complaintAdapter.notifyItemRemoved(i);
            AppConstants.clubItems.remove(item);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (this.selectedSubCategories.size() == 0) {
            this.recyclerView_complaints_list.setVisibility(View.GONE);
        }
        this.txt_add_complaint.setVisibility(View.VISIBLE);
    }

    /**
     * Dropdown item-click handler. It clears any query error and re-enables the query field,
     * stores the subject id for the tapped position, and clears the internship text and
     * sub-categories. updateFieldVisibility then runs last, so it can disable the query field
     * again for non-students.
     */
    private void onSubjectSelected(AdapterView parent, View view, int position, long id) {
        this.viewHelper.hideKeyboard(this.activity);
        this.txt_query_error.setVisibility(View.GONE);
        this.til_query.setBoxStrokeColor(this.context.getResources().getColor(R.color.b_500));
        this.til_query.setHintTextAppearance(R.style.b_textInputLayout);
        this.txt_query_error.setVisibility(View.GONE);
        this.til_query.setHint(this.queryHint);
        this.til_query.setEnabled(true);
        this.selectedSubjectId = String.valueOf(this.subjects.get(position).getCount());
        this.dropdown_choose_internships.setText("");
        clearSelectedSubCategories();
        updateFieldVisibility();
    }

    /**
     * The tapped item's text is looked up in the full internshipTitles list, because the position
     * belongs to the adapter's possibly filtered list. With duplicate titles, indexOf returns the
     * first one. The stored title lets validateForm spot text edited after picking.
     */
    public final void onInternshipSelected(AdapterView adapterView, View view, int i, long j) {
        clearSelectedSubCategories();
        String selectedInternship = this.dropdown_choose_internships.getText().toString().trim();
        if (!TextUtils.isEmpty(selectedInternship)) {
            this.txt_choose_internship_error.setVisibility(View.GONE);
        }
        int index = this.internshipTitles.indexOf(String.valueOf(adapterView.getItemAtPosition(i)));
        this.selectedCategory = this.studentInternships.get(index).getTitle();
        this.selectedInternshipPosition = index;
        this.selectedInternshipTitle = selectedInternship;
        this.selectedInternshipId = String.valueOf(this.studentInternships.get(index).getPage());
    }

    /**
     * On success the form is made visible before loadFormData fills it.
     */
    public final void onSubjectsLoaded(String response) {
        this.llyt_form_layout.setVisibility(View.VISIBLE);
        hideShimmer(this.scrollView, this.shimmer_lyt, this.activity);
        loadFormData(response);
    }

    /**
     * On failure only the shimmer is hidden, and llyt_form_layout is not made visible here.
     */
    public final void onLoadFailure(VolleyError error) {
        hideShimmer(this.scrollView, this.shimmer_lyt, this.activity);
    }

    /**
     * Restores canSubmit, handles the response, and deletes the cached copies of all attached files
     * by file name once the server has accepted the query.
     */
    public final void onAttachmentUploadSuccess(String response) {
        hideError();
        this.canSubmit = true;
        if (!handleSubmitResponse(response))
            return;
        for (int i = 0; i < this.attachmentPath.size(); i++) {
            // The cached name is the part after the last "/". For example, "/cache/docs/scan.pdf"
            // gives "scan.pdf", and a path with no "/" is used whole, because lastIndexOf returns
            // -1.
            String fileName = this.attachmentPath.get(i).substring(this.attachmentPath.get(i).lastIndexOf("/") + 1);
            this.fileHelper.deleteCachedFile(fileName, this.context);
        }
    }

    /**
     * canSubmit is restored before the error dialog, so the user can retry at once.
     */
    public final void onAttachmentUploadError(VolleyError error) {
        this.canSubmit = true;
        hideError();
        ErrorDialogHelper.showError(this.activity, error);
    }

    /**
     * The result of handleSubmitResponse is not needed here because there are no cached
     * attachments to delete.
     */
    public final void onSubmitSuccess(String response) {
        hideError();
        handleSubmitResponse(response);
        this.canSubmit = true;
    }

    public final void onSubmitError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(this.activity, error);
        this.canSubmit = true;
    }

    /**
     * Called from a preview's close button, whose tag holds the full path set in addAttachments.
     * The path is matched ignoring case, and -99 marks no match, in which case nothing changes. On
     * a match, the cached copy is deleted, the path is removed and only that preview row is
     * hidden.
     */
    public final void removeAttachment(ImageButton imageButton, ConstraintLayout layout, View v) {
        int selectedPosition = -99;
        int i = 0;
        while (true) {
            if (i >= this.attachmentPath.size()) {
                break;
            } else if (this.attachmentPath.get(i) == null || !this.attachmentPath.get(i).equalsIgnoreCase(imageButton.getTag().toString())) {
                i++;
            } else {
                selectedPosition = i;
                break;
            }
        }
        if (selectedPosition < 0) {
            return;
        }
        this.fileHelper.deleteCachedFile(this.attachmentPath.get(selectedPosition).substring(this.attachmentPath.get(selectedPosition).lastIndexOf("/") + 1), this.context);
        this.attachmentPath.remove(selectedPosition);
        layout.setVisibility(View.GONE);
        if (this.attachmentPath.size() == 0) {
            this.llyt_attachment_screen_preview.setVisibility(View.GONE);
        }
        // One attachment was just removed, so the count is under the limit and the attach link is
        // shown again.
        this.txt_attachment_cta.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the query once validateForm passes. canSubmit is cleared before the request is queued,
     * and each callback restores it. hideError in those callbacks pairs with showError here.
     */
    private void submitQuery() {
        if (!this.canSubmit) {
            return;
        }
        if (!validateForm()) {
            return;
        }
        this.canSubmit = false;
        Map<String, String> params = buildSubmitParams();
        showError();
        String url = this.context.getResources().getString(R.string.query_box_submit);
        // With no attachments a plain POST is sent, and onSubmitSuccess and onSubmitError handle
        // the reply.
        if (this.attachmentPath.size() == 0) {
            ApiRequest stringRequest = new ApiRequest(Request.Method.POST, url, params, this::onSubmitSuccess, this::onSubmitError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
            this.canSubmit = false;
            return;
        }
        Map<String, File> fileParams = new HashMap<>();
        // The keys keep the list index even when a file is missing, so they can skip numbers. For
        // example, three paths with the second one missing give attachments[0] and attachments[2].
        for (int i = 0; i < this.attachmentPath.size(); i++) {
            File file = new File(this.attachmentPath.get(i));
            if (file.exists()) {
                fileParams.put("attachments[" + i + "]", file);
            }
        }
        MultipartRequest request = new MultipartRequest(url, fileParams, params, this::onAttachmentUploadSuccess, this::onAttachmentUploadError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Builds the form fields. name and email are sent only for non-students, and query_internship
     * only while the internship dropdown is visible. The sub-category ids are sent only when the
     * subject is the complaint subject and clubItems has entries. For example, with category "X"
     * and levels 4 and 7, the keys are query_sub_category_X[0]=4 and query_sub_category_X[1]=7.
     */
    public final Map<String, String> buildSubmitParams() {
        Map<String, String> map = new HashMap<>();
        if (!this.isStudent) {
            map.put("name", String.valueOf(this.edt_name.getText()).trim());
            map.put("email", String.valueOf(this.edt_email.getText()).trim());
        }
        if (this.til_choose_internships.getVisibility() == View.VISIBLE) {
            map.put("query_internship", this.selectedInternshipId);
        }
        if (!AppConstants.clubItems.isEmpty() && this.selectedSubjectId.equalsIgnoreCase(String.valueOf(this.complaintQueryId))) {
            String key = "query_sub_category_" + this.selectedCategory;
            for (int i = 0; i < AppConstants.clubItems.size(); i++) {
                map.put(key + "[" + i + "]", String.valueOf(AppConstants.clubItems.get(i).getLevel()));
            }
        }
        map.put("source", this.source);
        map.put("query_subject", this.selectedSubjectId);
        map.put("query_data", String.valueOf(this.edt_query.getText()).trim());
        return map;
    }

    /**
     * A success with a valid body shows successMsg, then either opens fragmentToStart or, when
     * that is empty, pops every fragment. A success with an invalid body toasts the error, and a
     * failed body shows an error dialog. Both error paths are skipped when serverResponseHandler
     * has already handled the response. Returns whether the server accepted the query.
     */
    public final boolean handleSubmitResponse(String response) {
        JSONObject root = this.jsonHelper.parseObject(response);
        if (this.jsonHelper.getBoolean(root, "success")) {
            if (this.serverResponseHandler.handleSuccessCode(root)) {
                String message = this.jsonHelper.getString(root, "successMsg");
                String fragmentToStart = this.jsonHelper.getString(root, "fragmentToStart");
                ToastUtils.showToast(this.context, message, Toast.LENGTH_LONG);
                Bundle bundle = new Bundle();
                if (!fragmentToStart.isEmpty()) {
                    navigate(fragmentToStart, this.activity, true, bundle);
                } else {
                    this.viewHelper.hideKeyboard(this.activity);
                    // The pop uses AppConstants.appContext cast to Activity, not this.activity, so
                    // that value has to hold an Activity here.
                    MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
                }
                return true;
            } else if (!this.serverResponseHandler.handleErrorCode(root)) {
                String message2 = this.serverResponseHandler.getErrorMessage(root);
                ToastUtils.showToast(this.context, "Error: " + message2, Toast.LENGTH_LONG);
            }
        } else if (!this.serverResponseHandler.handleErrorCode(root)) {
            String defaultMessage = this.serverResponseHandler.getErrorMessage(root);
            this.dialogHelper.showDialog(this.activity, "Error", defaultMessage, R.drawable.icon_error, "OK", null, "", null);
        }
        return false;
    }

    /**
     * Decides which fields the chosen subject needs. For a student, the internship dropdown
     * appears for subjects listed in internshipLabels when internships exist, and the sub-category
     * section appears only for complaintQueryId. For anyone else, every subject except "Others"
     * clears and disables the query box and shows the login message.
     */
    private void updateFieldVisibility() {
        String selectedSubject = this.dropdown_choose_subject.getText().toString();
        if (!TextUtils.isEmpty(selectedSubject)) {
            this.txt_choose_subject_error.setVisibility(View.GONE);
        }
        if (this.isStudent) {
            if (this.internshipLabels.contains(selectedSubject)) {
                this.til_choose_internships.setVisibility((this.studentInternships.size() > 0) ? View.VISIBLE : View.GONE);
            } else {
                this.til_choose_internships.setVisibility(View.GONE);
            }
            if (this.selectedSubjectId.equalsIgnoreCase(String.valueOf(this.complaintQueryId))) {
                this.llyt_sub_category.setVisibility(View.VISIBLE);
                return;
            } else {
                this.llyt_sub_category.setVisibility(View.GONE);
                return;
            }
        }
        // This method never re-enables the query field. The callers onSubjectSelected and
        // refreshSubjectState enable it before it may be disabled here.
        if (!selectedSubject.equalsIgnoreCase("Others")) {
            String subjectQueryPlaceholder = this.loginRequiredMessage.isEmpty() ? "In order to post a query in this subject, Login first" : this.loginRequiredMessage;
            this.edt_query.setText("");
            this.til_query.setHint(subjectQueryPlaceholder);
            this.til_query.setEnabled(false);
        }
    }

    /**
     * Students hide the name and email fields because buildSubmitParams does not send them. Guests
     * show them. When neither flag is set, the layout's own visibility is kept.
     */
    public final void applyUserRole(JSONObject root) {
        boolean isStudent = this.jsonHelper.getBoolean(root, "is_student");
        boolean isGuest = this.jsonHelper.getBoolean(root, "is_guest");
        this.isStudent = isStudent;
        if (isStudent) {
            this.til_name.setVisibility(View.GONE);
            this.til_email.setVisibility(View.GONE);
        } else if (isGuest) {
            this.til_name.setVisibility(View.VISIBLE);
            this.til_email.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for a preselected subject. It gives the same query-field reset as onSubjectSelected and
     * the same internship and login rules as updateFieldVisibility, but leaves the sub-category
     * section to the updateFieldVisibility call that follows in loadFormData.
     */
    private void refreshSubjectState() {
        this.viewHelper.hideKeyboard(this.activity);
        this.txt_query_error.setVisibility(View.GONE);
        this.til_query.setBoxStrokeColor(this.context.getResources().getColor(R.color.b_500));
        this.til_query.setHintTextAppearance(R.style.b_textInputLayout);
        this.txt_query_error.setVisibility(View.GONE);
        this.til_query.setHint(this.queryHint);
        this.til_query.setEnabled(true);
        String selectedSubject = this.dropdown_choose_subject.getText().toString();
        if (!TextUtils.isEmpty(selectedSubject)) {
            this.txt_choose_subject_error.setVisibility(View.GONE);
        }
        if (this.isStudent) {
            if (this.internshipLabels.contains(selectedSubject)) {
                this.til_choose_internships.setVisibility((this.studentInternships.size() > 0) ? View.VISIBLE : View.GONE);
            } else {
                this.til_choose_internships.setVisibility(View.GONE);
            }
        } else if (!selectedSubject.equalsIgnoreCase("Others")) {
            String subjectQueryPlaceholder = this.loginRequiredMessage.isEmpty() ? "In order to post a query in this subject, Login first" : this.loginRequiredMessage;
            this.edt_query.setText("");
            this.til_query.setHint(subjectQueryPlaceholder);
            this.til_query.setEnabled(false);
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show together.
     * The checks run in screen order: name, email, subject, internship, sub-category, then query.
     * focusView keeps the first failure and the form scrolls to it.
     */
    private boolean validateForm() {
        boolean isValid = true;
        View focusView = null;
        if (!this.isStudent) {
            if (TextUtils.isEmpty(String.valueOf(this.edt_name.getText()))) {
                focusView = this.edt_name;
                this.mFormValidator.showInputError(this.context, this.til_name, this.edt_name, this.txt_name_error, "This field is required!");
                isValid = false;
            }
            String emailValue = String.valueOf(this.edt_email.getText());
            if (TextUtils.isEmpty(emailValue)) {
                if (focusView == null) {
                    focusView = this.edt_email;
                }
                this.mFormValidator.showInputError(this.context, this.til_email, this.edt_email, this.txt_email_error, "This field is required!");
                isValid = false;
            }
            // This check runs even when the empty check above already failed, so its message is
            // shown after the required one.
            if (!this.mFormValidator.isValidEmail(emailValue)) {
                if (focusView == null) {
                    focusView = this.edt_email;
                }
                this.mFormValidator.showInputError(this.context, this.til_email, this.edt_email, this.txt_email_error, "Invalid email!");
                isValid = false;
            }
        }
        String subjectValue = this.dropdown_choose_subject.getText().toString();
        if (TextUtils.isEmpty(subjectValue)) {
            if (focusView == null) {
                focusView = this.txt_choose_subject_error;
            }
            this.mFormValidator.showError(this.txt_choose_subject_error, "This field is required!");
            isValid = false;
        }
        // The internship is checked only while its dropdown is shown. Text that was typed instead
        // of picked, or that no longer equals the picked title, is cleared and rejected.
        if (this.til_choose_internships.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(this.dropdown_choose_internships.getText().toString())) {
                if (focusView == null) {
                    focusView = this.txt_choose_internship_error;
                }
                this.mFormValidator.showError(this.txt_choose_internship_error, "This field is required!");
                isValid = false;
            } else if (this.selectedInternshipPosition == -1) {
                this.dropdown_choose_internships.setText("");
                this.mFormValidator.showError(this.txt_choose_internship_error, "Select internship from dropdown only");
                isValid = false;
            } else if (!this.dropdown_choose_internships.getText().toString().trim().equalsIgnoreCase(this.selectedInternshipTitle)) {
                this.dropdown_choose_internships.setText("");
                this.mFormValidator.showError(this.txt_choose_internship_error, "Select internship from dropdown only");
                isValid = false;
            }
        }
        // The sub-category section counts as required whenever it is visible. The chosen items are
        // read from the shared clubItems, not from selectedSubCategories.
        if (this.llyt_sub_category.getVisibility() == View.VISIBLE && AppConstants.clubItems.size() == 0) {
            if (focusView == null) {
                focusView = this.llyt_sub_category;
            }
            this.mFormValidator.showError(this.txt_sub_category_error, "This field is required!");
            isValid = false;
        }
        if (TextUtils.isEmpty(String.valueOf(this.edt_query.getText()).trim())) {
            if (focusView == null) {
                focusView = this.edt_query;
            }
            this.dropdown_choose_subject.clearFocus();
            // For non-students on a subject other than "Others", updateFieldVisibility has
            // disabled the query box. The error is then shown with the field kept disabled.
            if (this.nonOthersSubjects.contains(subjectValue) && !this.isStudent) {
                this.mFormValidator.showInputErrorWithEnabled(this.context, this.til_query, this.edt_query, false, this.txt_query_error, "This field is required!");
            } else {
                this.mFormValidator.showInputError(this.context, this.til_query, this.edt_query, this.txt_query_error, "This field is required!");
            }
            isValid = false;
        }
        if (!isValid && focusView != null) {
            this.viewHelper.scrollToView(this.scrollView, focusView);
        }
        return isValid;
    }

    /**
     * Empties both the shown list and the shared clubItems and shows the "add" link again. It runs
     * whenever the subject or internship changes, because the sub-categories depend on the
     * category.
     */
    private void clearSelectedSubCategories() {
        this.selectedSubCategories.clear();
        this.complaintAdapter.notifyDataSetChanged();
        AppConstants.clubItems.clear();
        this.txt_add_complaint.setVisibility(View.VISIBLE);
    }

    /**
     * On a grant it opens the same picker as onAttachClick. On a denial it toasts only while the
     * permanent-denial preference is false.
     */
    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            this.fileHelper.openFilePicker(this, false, this.context, true, false);
        } else if (!PreferencesHelper.getBoolean(this.context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(this.context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Each watcher hides its field's error text and restores the normal stroke and hint style as
     * soon as the text changes. The two dropdown item listeners are set here too.
     */
    private void setupTextWatchers() {
        this.edt_name.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                FurtherAssistanceFragment.this.txt_name_error.setVisibility(View.GONE);
                FurtherAssistanceFragment.this.til_name.setBoxStrokeColor(FurtherAssistanceFragment.this.context.getResources().getColor(R.color.b_500));
                FurtherAssistanceFragment.this.til_name.setHintTextAppearance(R.style.b_textInputLayout);
                FurtherAssistanceFragment.this.txt_name_error.setVisibility(View.GONE);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }
        });
        this.edt_email.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                FurtherAssistanceFragment.this.txt_email_error.setVisibility(View.GONE);
                FurtherAssistanceFragment.this.til_email.setBoxStrokeColor(FurtherAssistanceFragment.this.context.getResources().getColor(R.color.b_500));
                FurtherAssistanceFragment.this.til_email.setHintTextAppearance(R.style.b_textInputLayout);
                FurtherAssistanceFragment.this.txt_email_error.setVisibility(View.GONE);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }
        });
        this.edt_query.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                FurtherAssistanceFragment.this.txt_query_error.setVisibility(View.GONE);
                FurtherAssistanceFragment.this.til_query.setBoxStrokeColor(FurtherAssistanceFragment.this.context.getResources().getColor(R.color.b_500));
                FurtherAssistanceFragment.this.til_query.setHintTextAppearance(R.style.b_textInputLayout);
                FurtherAssistanceFragment.this.txt_query_error.setVisibility(View.GONE);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }
        });
        this.dropdown_choose_subject.setOnItemClickListener(this::onSubjectSelected);
        this.dropdown_choose_internships.setOnItemClickListener(this::onInternshipSelected);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(false);
        Map<String, String> params = new HashMap<>();
        params.put("source", this.source);
        // The adapter gets selectedSubCategories, the list the other methods change before they
        // notify the adapter. Removals come back through onSubCategoryRemoved.
        this.complaintAdapter = new ComplaintAdapter(this.selectedSubCategories, this.activity, this::onSubCategoryRemoved);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false);
        this.recyclerView_complaints_list.setLayoutManager(mLayoutManager);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) this.context.getResources().getDimension(R.dimen.dp_4dp));
        this.recyclerView_complaints_list.addItemDecoration(itemDecoration);
        this.recyclerView_complaints_list.setAdapter(this.complaintAdapter);
        this.recyclerView_complaints_list.setNestedScrollingEnabled(false);
        showShimmer(this.scrollView, this.shimmer_lyt, this.activity);
        String finalURLLink = this.context.getResources().getString(R.string.help_center_query_box_data);
        ApiRequest stringRequest = new ApiRequest(Request.Method.POST, finalURLLink, params, this::onSubjectsLoaded, this::onLoadFailure);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
        setupTextWatchers();
    }

    /**
     * Each result adds one file, from intent.getData(), and every OK
     * result with data is taken as a picked file whatever requestCode is. awaitingActivityResult
     * is reset on every outcome.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ArrayList<String> imagePath = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A one-item list is passed so addAttachments merges the new path with the existing
            // ones and rebuilds every preview.
            imagePath.add(this.fileHelper.getPathFromUri(intent.getData(), this.context));
            addAttachments(imagePath);
        }
        AppConstants.awaitingActivityResult = false;
    }

    /**
     * Merges the new paths into attachmentPath, removes duplicates, applies the 10 MB limit, and
     * then redraws every preview row from scratch. The container is shown only when the new list
     * has entries. removeAllViews runs before the redraw so rows are not doubled.
     */
    private void addAttachments(ArrayList<String> path) {
        if (path.size() > 0) {
            this.llyt_attachment_screen_preview.setVisibility(View.VISIBLE);
        }
        try {
            this.llyt_attachment_screen_preview.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.attachmentPath.addAll(path);
        // LinkedHashSet drops repeated paths but keeps first-seen order. For example, [a, b, a]
        // becomes [a, b].
        LinkedHashSet<String> removeDuplicateAttachmentArray = new LinkedHashSet<>(this.attachmentPath);
        this.attachmentPath.clear();
        this.attachmentPath.addAll(removeDuplicateAttachmentArray);
        trimAttachmentsToSizeLimit();
        // The attach link is hidden once there are 10 attachments. Below 10 it stays visible.
        this.txt_attachment_cta.setVisibility((this.attachmentPath.size() < 10) ? View.VISIBLE : View.GONE);
        for (int i = 0; i < this.attachmentPath.size(); i++) {
            String fullPath = this.attachmentPath.get(i);
            File attachment = new File(fullPath);
            View attachmentLayout = this.activity.getLayoutInflater().inflate(R.layout.layout_chat_attachments, null);
            ConstraintLayout clyt_attachment_parent_view = attachmentLayout.findViewById(R.id.clyt_attachment_parent_view);
            TextView txt_preview_view = attachmentLayout.findViewById(R.id.txt_file_preview);
            TextView txt_file_preview_title = attachmentLayout.findViewById(R.id.txt_file_preview_name);
            TextView txt_file_preview_size = attachmentLayout.findViewById(R.id.txt_file_preview_size);
            ImageButton imgBtn_close_attachment = attachmentLayout.findViewById(R.id.imgBtn_file_close_attachment_preview);
            // The full path is stored on the close button so removeAttachment can find the entry
            // to remove.
            imgBtn_close_attachment.setTag(fullPath);
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 20);
            clyt_attachment_parent_view.setLayoutParams(lp);
            imgBtn_close_attachment.setOnClickListener(v -> removeAttachment(imgBtn_close_attachment, clyt_attachment_parent_view, v));
            String fileExtension = StringFormatUtils.getFileExtension(fullPath);
            this.viewHelper.setAttachmentBackground(txt_preview_view, fileExtension, this.context);
            String fileName = fullPath.substring(fullPath.lastIndexOf("/") + 1);
            txt_preview_view.setText(fileExtension);
            txt_file_preview_title.setText(fileName);
            // A path whose file is gone still gets a row, just without a size.
            if (attachment.exists()) {
                txt_file_preview_size.setText(StringFormatUtils.formatFileSize(attachment.length()));
            }
            this.llyt_attachment_screen_preview.addView(attachmentLayout);
        }
    }

    /**
     * Keeps attachments in order while their sizes add up to less than 10 MB. The file that brings
     * the total to 10 MB or more has its cached copy deleted and triggers a toast, and the loop
     * stops there. For example, files of 4, 4 and 3 MB give totals 4, 8 and 11, so only the first
     * two are kept.
     */
    private void trimAttachmentsToSizeLimit() {
        float totalSize = 0.0f;
        ArrayList<String> allowedAttachments = new ArrayList<>();
        int i = 0;
        while (i < this.attachmentPath.size()) {
            File attachment = new File(this.attachmentPath.get(i));
            // running total in MB; the first file that reaches 10 MB and all after it are dropped
            totalSize += (float) (attachment.length() * 10.0d / 1.048576E7d);
            if (totalSize >= 10.0f) {
                String tempAttachmentPath = this.attachmentPath.get(i);
                String attachmentName = tempAttachmentPath.substring(tempAttachmentPath.lastIndexOf("/") + 1);
                this.fileHelper.deleteCachedFile(attachmentName, this.context);
                ToastUtils.showToast(this.context, "File failed to attach. Maximum allowed file size is 10 MB.", Toast.LENGTH_LONG);
                break;
            } else {
                allowedAttachments.add(this.attachmentPath.get(i));
                i++;
            }
        }
        // The list is replaced by the kept prefix, so callers see only attachments within the
        // limit.
        this.attachmentPath.clear();
        this.attachmentPath.addAll(allowedAttachments);
    }
}
