/*
 * Runs a complaint form: when the activity is created it fetches sub-category options and a query
 * placeholder, lets the user attach files through a permission-gated picker, and posts the query
 * text, chosen sub-categories and any files to the server. Sub-category state is shared through
 * static lists in AppConstants. internshipItems and jobItems are refilled from the initial
 * response. otherItems holds the user's selected entries: it is cleared in onCreate, copied into
 * complaints in onViewCreated, and shrunk when a row is removed. submitComplaint validates the
 * form, uses canSubmit to block a second send while one is in flight, and picks a plain or
 * multipart request depending on whether attachments exist. A successful submission shows a modal
 * whose buttons either open a fragment named by the server or pop the whole back stack.
 */
package app.assistance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import app.adapters.ComplaintAdapter;
import app.base.RequestQueueManager;
import app.common.FileHelper;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.model.Permission;
import app.model.SpacingItemDecoration;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.network3.MultipartRequest;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that hosts the complaint form and acts as its own click listener; onClick dispatches on
 * the clicked view's id.
 */
@Deprecated
public class ReportComplaintFragment extends MainContentFragment implements View.OnClickListener {
    public RecyclerView recyclerViewComplaints;
    public TextView textViewAddComplaints, textViewComplaintsError,
            textViewQueryError,textViewAttachmentCTA,textViewAttachmentHelper,textViewAttachmentInfo;
    public LinearLayout linearLayoutComplaintsContainer, llytAttachmentPreviewContainer;
    public ComplaintAdapter mComplaintAdapter;
    /**
     * Sub-categories shown in the recycler. onViewCreated fills it from AppConstants.otherItems
     * and removeComplaintFromView takes entries out, keeping both lists in step.
     */
    public ArrayList<Permission> complaints;
    public TextInputEditText edtQuery;
    public TextInputLayout tilQuery;
    public DialogHelper dialogHelper;
    public FormValidator validator;
    public JsonParser jsonParser;
    public ViewHelper uiUtils;
    public Activity activityToUse;
    public Context contextToUse;
    /**
     * Read from the fragment arguments in onViewCreated; each becomes an empty string when its key
     * is absent from a non-null bundle.
     */
    public String sourceName, chatConversationId, internshipId, employmentType;
    public boolean isChatBlocked;
    public CheckBox llytShouldBlockConversation;
    public FileHelper fileHelper;
    public ScrollView mScrollView;
    public ShimmerFrameLayout mShimmerLayout;
    /**
     * Paths of the chosen attachments, kept free of duplicates and capped by total size. It is
     * created in onCreate rather than with the view, so selections survive a view rebuild and are
     * redrawn in onViewCreated.
     */
    public ArrayList<String> attachmentPathList;
    public LinearLayout linearLayoutFragmentContainer;
    public ServerResponseHandler serverResponseHandler;
    public ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Set from a successful submit response; an empty value makes the dialog handlers pop all
     * fragments instead of navigating.
     */
    public String fragmentToStart;
    /**
     * True while no submit request is pending. submitComplaint clears it before sending and every
     * response callback sets it back so the user can send again.
     */
    public boolean canSubmit;
    /**
     * When set, the category and attachment controls are hidden and category selection is not
     * required by checkForInputError.
     */
    public boolean isStudentConnectChat;

    /**
     * This Method is responsible for Attachment Rendering
     */
    private void drawAttachmentPreviews(ArrayList<String> filePaths) {
        // The container is only made visible here, never hidden, so a call with an empty list
        // leaves its current visibility unchanged.
        if (filePaths.size() > 0)
            llytAttachmentPreviewContainer.setVisibility(View.VISIBLE);
        try {
            // Every call rebuilds all rows from attachmentPathList, so the old rows must be
            // cleared first or they would appear twice.
            llytAttachmentPreviewContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // New paths are appended and then passed through a LinkedHashSet, which drops duplicates
        // but keeps first-seen order: [a, b] plus [b, c] gives [a, b, c]. When onViewCreated
        // passes the list itself, it doubles and this step restores it.
        attachmentPathList.addAll(filePaths);
        LinkedHashSet<String> hashSet = new LinkedHashSet<>(attachmentPathList);
        attachmentPathList.clear();
        attachmentPathList.addAll(hashSet);

        // The size check runs after duplicates are removed, so a file picked twice is counted once
        // against the 10 MB limit.
        validateFileSize();

        // The add-attachment link stays visible only while fewer than 10 files are attached.
        if (attachmentPathList.size() < 10) {
            textViewAttachmentCTA.setVisibility(View.VISIBLE);
        } else {
            textViewAttachmentCTA.setVisibility(View.GONE);
        }
        for (int i = 0; i < attachmentPathList.size(); i++) {
            String externalFilePath = attachmentPathList.get(i);
            File file1 = new File(externalFilePath);
            View view1 = activityToUse.getLayoutInflater().inflate(R.layout.layout_chat_attachments, null);
            ConstraintLayout constraintLayout = view1.findViewById(R.id.clyt_attachment_parent_view);
            TextView textViewAttachmentPreviewType = view1.findViewById(R.id.txt_file_preview);
            TextView textViewAttachmentPreviewFileName = view1.findViewById(R.id.txt_file_preview_name);
            TextView textViewAttachmentPreviewFileSize = view1.findViewById(R.id.txt_file_preview_size);
            ImageButton imgBtnCrossAttachmentPreview = view1.findViewById(R.id.imgBtn_file_close_attachment_preview);
            // The close button carries the path as its tag, so the removal handler can find the
            // matching entry by value even after other entries have shifted position.
            imgBtnCrossAttachmentPreview.setTag(externalFilePath);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 20);
            constraintLayout.setLayoutParams(layoutParams);

            // The row's own layout is passed along so removal can hide just that row without a
            // full redraw.
            imgBtnCrossAttachmentPreview.setOnClickListener(view -> onRemoveAttachmentClick(imgBtnCrossAttachmentPreview, constraintLayout, view));
                String fileExtension = StringFormatUtils.getFileExtension(externalFilePath);
                uiUtils.setAttachmentBackground(textViewAttachmentPreviewType, fileExtension, contextToUse);
                // The displayed name is the text after the last slash; for a path with no slash,
                // lastIndexOf gives -1 and the whole path is shown.
                String name = externalFilePath.substring(externalFilePath.lastIndexOf("/") + 1);
                textViewAttachmentPreviewType.setText(fileExtension);
                textViewAttachmentPreviewFileName.setText(name);
                // A size label is set only for files that exist on disk; for a missing file the
                // size view keeps its layout default.
                if (file1.exists())
                    textViewAttachmentPreviewFileSize.setText(StringFormatUtils.formatFileSize(file1.length()));
            llytAttachmentPreviewContainer.addView(view1);
          }
        }

    /**
     * Validates the form, shows an inline error for each failing field, scrolls to the first
     * failing one and returns false if any check failed. Category selection is skipped for
     * student-connect chats.
     */
    private boolean checkForInputError() {
        boolean isValid = true;
        View focusView = null;
        if (!isStudentConnectChat && AppConstants.otherItems.size() == 0) {
            focusView = linearLayoutComplaintsContainer;
            isValid = false;
            validator.showError(textViewComplaintsError, "This field is required!");
        }

        // The query is checked even when the category check already failed, so both errors appear
        // together, while the scroll target stays on the earlier category field.
        if (TextUtils.isEmpty(String.valueOf(edtQuery.getText()).trim())) {
            if (focusView == null) {
                focusView = edtQuery;
                isValid = false;
            }
            validator.showInputError(contextToUse, tilQuery, edtQuery, textViewQueryError, "This field is required!");
        }
        if (!isValid && focusView != null) {
            uiUtils.scrollToView(mScrollView, focusView);
        }
        return isValid;
    }

    /**
     * Keeps files, in order, while the running total stays under 10 MB. The first file that brings
     * the total to 10 MB or more has its cached copy deleted, a toast is shown and the loop ends,
     * so that file and all later ones leave the list.
     */
    private void validateFileSize() {
        ArrayList<String> tempList = new ArrayList<>();
        float size = 0;
        for (int i = 0; i < attachmentPathList.size(); i++) {
            File file1 = new File(attachmentPathList.get(i));
            // Running total of attachment sizes in MB
            size += (float) (file1.length() * 10.0 / (10 * 1024 * 1024));
            // For example, with files of 4, 5 and 2 MB the totals are 4, 9 and 11, so the first
            // two are kept and the third is rejected.
            if (size < 10.0f) {
                tempList.add(attachmentPathList.get(i));
            } else {
                fileHelper.deleteCachedFile(attachmentPathList.get(i).substring(attachmentPathList.get(i).lastIndexOf("/") + 1), contextToUse);
                ToastUtils.showToast(contextToUse, "File failed to attach. Maximum allowed file size is 10 MB.", Toast.LENGTH_LONG);
                break;
            }
        }
        attachmentPathList.clear();
        attachmentPathList.addAll(tempList);
    }

    /**
     * Clears the query error state on every keystroke, restoring the normal stroke color and hint
     * style that showInputError changed.
     */
    private void queryTextListener() {
        edtQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textViewQueryError.setVisibility(View.GONE);
                tilQuery.setBoxStrokeColor(contextToUse.getResources().getColor(R.color.b_500));
                tilQuery.setHintTextAppearance(R.style.b_textInputLayout);
                textViewQueryError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Builds the form fields used by both request types. Each selected sub-category id goes under
     * an indexed key that includes employmentType: with type job and ids 3 and 7 this gives
     * query_sub_category_job[0]=3 and query_sub_category_job[1]=7.
     */
    private Map<String, String> getPostParams() {
        Map<String, String> params = new HashMap<>();
        if (!AppConstants.otherItems.isEmpty()) {
            String key = "query_sub_category_" + employmentType;
            for (int i = 0; i < AppConstants.otherItems.size(); i++) {
                params.put(key + "[" + i + "]", String.valueOf(AppConstants.otherItems.get(i).getLevel()));
            }
        }
        String shouldBlock = "0";
        // The block flag is 1 only when the checkbox is both visible and checked, so a chat that
        // is already blocked, where the box is hidden, always sends 0.
        if (llytShouldBlockConversation.getVisibility() == View.VISIBLE && llytShouldBlockConversation.isChecked())
            shouldBlock = "1";
        params.put("should_block", shouldBlock);
        params.put("chat_conversation_id", chatConversationId);
        params.put("query_internship", internshipId);
        params.put("query_data", String.valueOf(edtQuery.getText()).trim());

        return params;
    }

    /**
     * Binds the views and wires the three click targets. onViewCreated calls it before
     * drawAttachmentPreviews and the restore logic, which depend on these fields.
     */
    private void findViews(View view) {
        recyclerViewComplaints = view.findViewById(R.id.recyclerview_complaints);
        textViewAddComplaints = view.findViewById(R.id.txt_add_complaints);
        textViewComplaintsError = view.findViewById(R.id.txt_complaints_error);
        edtQuery = view.findViewById(R.id.edt_query);
        textViewAttachmentCTA = view.findViewById(R.id.txt_attachment_cta);
        llytAttachmentPreviewContainer = view.findViewById(R.id.llyt_attachment_preview_container);
        llytShouldBlockConversation = view.findViewById(R.id.chk_block_conversation);
        Button bntSubmitReport = view.findViewById(R.id.btn_send_report);
        linearLayoutComplaintsContainer = view.findViewById(R.id.llyt_complaints_container);
        textViewQueryError = view.findViewById(R.id.txt_query_error);
        tilQuery = view.findViewById(R.id.til_query);
        mScrollView = view.findViewById(R.id.scrollView);
        linearLayoutFragmentContainer = view.findViewById(R.id.llyt_fragment_layout_container);
        mShimmerLayout = view.findViewById(R.id.shimmer_lyt);
        textViewAttachmentHelper=view.findViewById(R.id.tv_attachment_helper);
        textViewAttachmentInfo=view.findViewById(R.id.txt_attachment_info);

        // An already blocked chat has no use for the block option, so the checkbox is removed from
        // the layout.
        if (isChatBlocked)
            llytShouldBlockConversation.setVisibility(View.GONE);
       textViewAddComplaints.setOnClickListener(this);
       bntSubmitReport.setOnClickListener(this);
       textViewAttachmentCTA.setOnClickListener(this);
    }

    /**
     * Refills the shared internship and job option lists from the response, turning each entry
     * into a Permission with level set to id, code to sub_category, label to type, and enabled
     * false. A list is cleared only when its array is present, so a missing key leaves the earlier
     * contents in place.
     */
    private void parseSubCategoriesData(JSONObject response)
    {
        JSONArray internshipItemsArray = jsonParser.getJsonArray(response, "internship");
        JSONArray jobItemsArray;
        if(internshipItemsArray!=null)
        {
            AppConstants.internshipItems.clear();
            for (int i = 0; i < internshipItemsArray.length(); i++) {
                JSONObject responseObject = jsonParser.getObjectAt(internshipItemsArray, i);
                int id = jsonParser.getInt(responseObject, "id");
                String type = jsonParser.getString(responseObject, "type");
                String subCategory = jsonParser.getString(responseObject, "sub_category");
                Permission subCategoryData = new Permission();
                subCategoryData.setLevel(id);
                subCategoryData.setCode(subCategory);
                subCategoryData.setLabel(type);
                subCategoryData.setEnabled(false);
                AppConstants.internshipItems.add(subCategoryData);

            }
        }

        jobItemsArray = jsonParser.getJsonArray(response, "job");
        if(jobItemsArray!=null) {
            AppConstants.jobItems.clear();
            for (int i = 0; i < jobItemsArray.length(); i++) {
                JSONObject responseObject = jsonParser.getObjectAt(jobItemsArray, i);
                int id = jsonParser.getInt(responseObject, "id");
                String type = jsonParser.getString(responseObject, "type");
                String subCategory = jsonParser.getString(responseObject, "sub_category");
                Permission subCategoryData = new Permission();
                subCategoryData.setLevel(id);
                subCategoryData.setCode(subCategory);
                subCategoryData.setLabel(type);
                subCategoryData.setEnabled(false);
                AppConstants.jobItems.add(subCategoryData);

            }
        }

    }

    /**
     * Adapter callback for removing a row. It drops the category from both the displayed list and
     * the shared selection, so the parameters sent later match what the user sees.
     */
    private void removeComplaintFromView(View view, Permission subCategory, int position) {
        try {
            complaints.remove(subCategory);
            mComplaintAdapter.notifyItemRemoved(position);
            AppConstants.otherItems.remove(subCategory);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
        // The recycler hides once it is empty, and the add link is shown again after any removal
        // because at least one option is now unselected.
        if (complaints.size() == 0)
            recyclerViewComplaints.setVisibility(View.GONE);
        textViewAddComplaints.setVisibility(View.VISIBLE);
    }
    /**
     * Only the success path makes the form container visible; onInitialDataError hides the shimmer
     * and shows an error dialog without revealing it.
     */
    private void onInitialDataLoaded(String response) {
        linearLayoutFragmentContainer.setVisibility(View.VISIBLE);
        hideShimmer(mScrollView, mShimmerLayout, activityToUse);
        handleInitialData(response);
    }

    private void onInitialDataError(VolleyError volleyError) {
        hideShimmer(mScrollView, mShimmerLayout, activityToUse);
        ErrorDialogHelper.showError(activityToUse, volleyError);
    }

    /**
     * Result of storagePermissionLauncher. A grant opens the file picker right away. A denial
     * shows a toast unless a stored preference flags the permission as permanently denied.
     */
    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            fileHelper.openFilePicker(ReportComplaintFragment.this,false, contextToUse,true,false);
        }
        else
        {
            String permanentlyDeniedKey = contextToUse.getResources().getString(R.string.isStoragePermissionPermanentlyDenied);
            boolean isPermanentlyDenied = PreferencesHelper.getBoolean(permanentlyDeniedKey);
            if(!isPermanentlyDenied)
            {
                ToastUtils.showToast(contextToUse, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Submission is re-enabled whatever the result, so the user can retry after an error or after
     * closing the dialog.
     */
    public final void onSubmitSuccess(String response) {
        hideError();
        showSubmitResult(response);
        canSubmit = true;
    }

    public final void onSubmitError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activityToUse, error);
        canSubmit = true;
    }

    public final void onAttachmentSubmitSuccess (String response)
    {
        hideError();
        canSubmit = true;
        // Cached copies of the uploaded files are deleted once the server has accepted the complaint.
        if (!showSubmitResult(response))
            return;
        // deleteCachedFile is given the part of each path after the last slash, as in the other
        // deletion paths of this class.
        for (int i = 0; i < attachmentPathList.size(); i++) {
            String fileName = attachmentPathList.get(i).substring(attachmentPathList.get(i).lastIndexOf("/") + 1);
            fileHelper.deleteCachedFile(fileName, contextToUse);
        }
    }

    public final void onAttachmentSubmitError (VolleyError error)
    {
        canSubmit = true;
        hideError();
        ErrorDialogHelper.showError(activityToUse, error);
    }

    /**
     * Parses the initial-data response. When the response succeeds and its code is accepted, it
     * sets the query hint and refreshes the option lists. When the response fails, a generic toast
     * appears only if handleErrorCode did not handle the code itself.
     */
    public final void handleInitialData (String response)
    {
        JSONObject mainObject = jsonParser.parseObject(response);
        boolean isSuccess = jsonParser.getBoolean(mainObject, "success");
        if (isSuccess) {
            if ((serverResponseHandler.handleSuccessCode(mainObject))) {

                String queryPlaceholder = jsonParser.getString(mainObject, "query_placeholder");
                tilQuery.setHint(queryPlaceholder);
                JSONObject subCategoriesDataObject = jsonParser.getJsonObject(mainObject, "query_box_sub_categories");
                parseSubCategoriesData(subCategoriesDataObject);

            }
        } else {
            if (!(serverResponseHandler.handleErrorCode(mainObject)))
                ToastUtils.showToast(contextToUse, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true only after a successful response with an accepted code, once the result modal
     * is shown. Every other outcome shows an error toast or dialog, unless the handler consumed
     * the code, and returns false; this tells the attachment path to keep its cached files.
     */
    public final boolean showSubmitResult (String response)
    {
        JSONObject mainObject = jsonParser.parseObject(response);
        boolean isSuccess = jsonParser.getBoolean(mainObject, "success");
        if (isSuccess) {
            if ((serverResponseHandler.handleSuccessCode(mainObject))) {

                String successMsgHeading = jsonParser.getString(mainObject, "successMsgHeading");
                String successMsgContents = jsonParser.getString(mainObject, "successMsgContent");
                // Kept in a field because the dialog's button handlers read it later to decide
                // where to go.
                fragmentToStart = jsonParser.getString(mainObject, "fragmentToStart");

                final Dialog dialog = new Dialog(contextToUse);
                dialog.setContentView(R.layout.dialog_report_submitted_modal);
                // Not cancelable, so the dialog can be closed only through OK or the cross, both
                // of which leave this screen.
                dialog.setCancelable(false);

                // A transparent window background lets the layout's own shape and corners show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView dialogHeading = dialog.findViewById(R.id.txt_report_submitted_heading_message);
                dialogHeading.setText(successMsgHeading);

                TextView dialogContent = dialog.findViewById(R.id.txt_report_submitted_content_message);
                dialogContent.setText(successMsgContents);

                Button dialogOkay = dialog.findViewById(R.id.btn_okay);
                dialogOkay.setOnClickListener(view -> onSuccessOkay(dialog, view));

                ImageView dialogCross = dialog.findViewById(R.id.img_cross);
                dialogCross.setOnClickListener(view -> onSuccessCross(dialog, view));
                return true;
            } else {

                if (!(serverResponseHandler.handleErrorCode(mainObject))) {

                    String errMsg = serverResponseHandler.getErrorMessage(mainObject);
                    ToastUtils.showToast(contextToUse, "Error: " + errMsg, Toast.LENGTH_LONG);
                }
            }
        } else {
            if (!(serverResponseHandler.handleErrorCode(mainObject))) {
                String errorMessage = serverResponseHandler.getErrorMessage(mainObject);
                dialogHelper.showDialog(activityToUse, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
            }
        }
        return false;
    }

    /**
     * Handler for the send button. It returns silently while a request is pending or when
     * validation fails; otherwise it locks canSubmit before building and sending the request.
     */
    public final void submitComplaint() {
        if(!canSubmit)
            return;

        boolean isInputValid = checkForInputError();

        if(!isInputValid)
            return;
        canSubmit = false;
        Map<String, String> postParams = getPostParams();

        showError();
        // Student-connect chats add a fixed source and subject; getPostParams sets neither key, so
        // nothing it produced is overwritten.
        if (isStudentConnectChat)
        {
            postParams.put("source", "chat_student_connect");
            postParams.put("query_subject", String.valueOf(12));
        }

        showError();
        String url = contextToUse.getResources().getString(R.string.report_complaint_submit);
        //If there are no files selected, send the request without attachments
        if (attachmentPathList.size() == 0) {
            ApiRequest jsonObjectRequest = new ApiRequest(1, url, postParams,

                    response -> ReportComplaintFragment.this.onSubmitSuccess(response),
                    error -> onSubmitError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(jsonObjectRequest);
            canSubmit = false;
        }
        else{
            Map<String, File> filePartsMap = new HashMap<String, File>();
            // Keys keep the list index, so a path whose file has vanished leaves a gap: for
            // example, attachments[0] and attachments[2] with no [1].
            for (int x = 0; x < attachmentPathList.size(); x++) {
                File f = new File(attachmentPathList.get(x));
                if (f.exists()) {
                    filePartsMap.put("attachments[" + x + "]", f);
                }
            }

            MultipartRequest mMultiPartRequest = new MultipartRequest(url, filePartsMap, postParams,
                    response -> ReportComplaintFragment.this.onAttachmentSubmitSuccess(response),
                    error -> onAttachmentSubmitError(error)
            );
            //Adding File request to request queue
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mMultiPartRequest);

        }
    }

    /**
     * Sets up the toolbar and the complaints recycler, then requests initial data for sourceName
     * while a shimmer is shown; the response fills the hint and the option lists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(contextToUse.getResources().getString(R.string.report_a_complaint_sentence_case));
        activityToUse.invalidateOptionsMenu();

        // The adapter's remove action is routed to removeComplaintFromView so the shared selection
        // stays in step with the list.
        mComplaintAdapter = new ComplaintAdapter(complaints, activityToUse, (view, category, position) -> removeComplaintFromView(view, category, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityToUse, RecyclerView.VERTICAL, false);
        recyclerViewComplaints.setLayoutManager(linearLayoutManager);
        int topSpacing = (int) contextToUse.getResources().getDimension(R.dimen.dp_4dp);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(topSpacing);
        recyclerViewComplaints.addItemDecoration(spacingItemDecoration);
        recyclerViewComplaints.setAdapter(mComplaintAdapter);
        // Nested scrolling is off so the list scrolls together with the outer ScrollView instead
        // of on its own.
        recyclerViewComplaints.setNestedScrollingEnabled(false);

        String url = contextToUse.getResources().getString(R.string.report_complaint_initial_data);
        Map<String, String> postParams = new HashMap<>();
        postParams.put("source", sourceName);

        showShimmer(mScrollView, mShimmerLayout, activityToUse);

        ApiRequest request = new ApiRequest(1, url, postParams,
                response -> ReportComplaintFragment.this.onInitialDataLoaded(response), error -> onInitialDataError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);

        // The watcher is attached here, after onViewCreated has bound edtQuery.
        queryTextListener();
    }

    /**
     * Receives the picker's result. A single chosen Uri is resolved to a file path and merged into
     * the previews, which also runs the duplicate and size checks. The awaiting flag is cleared
     * whether or not a file came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ArrayList<String> attachmentFilePath=new ArrayList<>();
        if(resultCode==Activity.RESULT_OK && data!=null) {
            Uri uri = data.getData();
            String path = fileHelper.getFilePathFromUri(uri, contextToUse);
            attachmentFilePath.add(path);
            drawAttachmentPreviews(attachmentFilePath);
        }
        AppConstants.isAwaitingActivityResult = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextToUse = context;
        activityToUse = (Activity) context;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_send_report) {
            submitComplaint();
        } else if (view.getId() == R.id.txt_add_complaints) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "report_complaint_fragment");
            bundle.putString("employment_type", employmentType);
            MainContentFragment subCategoryFragment = new MainContentFragment();
            subCategoryFragment.navigate(contextToUse.getResources().getString(R.string.help_center_sub_category_tag), activityToUse, true, bundle);
        }else if (view.getId() == R.id.txt_attachment_cta)
        {
            uiUtils.hideKeyboard(activityToUse);
            // Available for Android 13
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A true result opens the picker at once; otherwise the outcome arrives through
                // storagePermissionLauncher and onStoragePermissionResult. From Android 13, media
                // access is requested with READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
                if(AppIntentUtils.checkStoragePermission(contextToUse,storagePermissionLauncher, "android.permission.READ_MEDIA_IMAGES", ReportComplaintFragment.this))
                    fileHelper.openFilePicker(ReportComplaintFragment.this,false,contextToUse,true,false);
            }
            else {
                if(AppIntentUtils.checkStoragePermission(contextToUse,storagePermissionLauncher, "android.permission.READ_EXTERNAL_STORAGE", ReportComplaintFragment.this))
                    fileHelper.openFilePicker(ReportComplaintFragment.this,false,contextToUse,true,false);
            }
        }
    }

    /**
     * Creates the helpers and lists once per fragment instance, so attachments and complaints
     * outlive view rebuilds. The permission launcher is registered here because
     * registerForActivityResult must be called before the fragment starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        jsonParser = new JsonParser();
        fileHelper=new FileHelper();
        validator = new FormValidator ();
        uiUtils = new ViewHelper();
        serverResponseHandler = new ServerResponseHandler();
        attachmentPathList = new ArrayList<>();
        complaints = new ArrayList<>();
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult);
        canSubmit = true;
        // Clearing the shared selection makes each new report start with no categories chosen.
        AppConstants.otherItems.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_complaint, container, false);
    }

    @Override
    public void onDestroyView() {

        mScrollView.removeAllViews();
        mScrollView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceName = bundle.containsKey("source") ? String.valueOf(bundle.get("source")) : "";
            chatConversationId = bundle.containsKey("chat_conversation_id") ? String.valueOf(bundle.get("chat_conversation_id")) : "";
            internshipId = bundle.containsKey("internship_id") ? String.valueOf(bundle.get("internship_id")) : "";
            isChatBlocked = bundle.containsKey("is_chat_blocked") ? bundle.getBoolean("is_chat_blocked") : false;
            employmentType = bundle.containsKey("employment_type") ? String.valueOf(bundle.get("employment_type")) : "";
            // Unlike the other arguments, this one is read with a default, so a missing key gives
            // false.
            isStudentConnectChat = bundle.getBoolean("is_student_connect_chat", false);
        }
        findViews(view);

        //Redraw previews for attachments that are already selected
        drawAttachmentPreviews(attachmentPathList.isEmpty() ? new ArrayList<>() : attachmentPathList);
        if (!AppConstants.otherItems.isEmpty()) {
            complaints.clear();
            complaints.addAll(AppConstants.otherItems);
            recyclerViewComplaints.setVisibility(View.VISIBLE);
            if (mComplaintAdapter == null) {
                mComplaintAdapter = new ComplaintAdapter();
                mComplaintAdapter.notifyDataSetChanged();
            }
            // The add link hides once every option of the current type is chosen; for example,
            // with 3 internship options and 3 selected there is nothing left to add.
            if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType) && complaints.size() == AppConstants.internshipItems.size()) {
                textViewAddComplaints.setVisibility(View.GONE);
            }

            if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) && complaints.size() == AppConstants.jobItems.size()) {
                textViewAddComplaints.setVisibility(View.GONE);
            }
        }

        // Student-connect chats hide the category and attachment controls, which matches
        // checkForInputError skipping the category check for them.
        if(isStudentConnectChat)
        {
            linearLayoutComplaintsContainer.setVisibility(View.GONE);
            textViewAttachmentHelper.setVisibility(View.GONE);
            textViewAttachmentCTA.setVisibility(View.GONE);
            textViewAttachmentInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the dialog, then opens the fragment named by the server with an empty bundle. When no
     * name was given, it hides the keyboard and pops every fragment, using AppConstants.appContext
     * cast to Activity.
     */
    public final void onSuccessOkay(Dialog dialog, View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        if (!fragmentToStart.isEmpty()) {
            navigate(fragmentToStart,activityToUse, true,bundle);
        } else {
            uiUtils.hideKeyboard(activityToUse);
            MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
        }
    }

    /**
     * Handles the cross exactly as onSuccessOkay handles OK, so both ways of closing the dialog
     * lead to the same screen.
     */
    public final void onSuccessCross(Dialog dialog, View view) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        if (!fragmentToStart.isEmpty()) {
            navigate(fragmentToStart,activityToUse, true,bundle);
        } else {
            uiUtils.hideKeyboard(activityToUse);
            MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
        }
    }

    /**
     * Finds the tagged path by case-insensitive match, deletes its cached copy, removes it from
     * the list and hides that row without a full redraw; the preview container hides once the list
     * is empty.
     */
    public final void onRemoveAttachmentClick(ImageButton imgBtnCrossAttachmentPreview, ConstraintLayout constraintLayout, View view) {
        // -99 marks that the tagged path was not found in the list
        int index = -99;
        for (int j = 0; j < attachmentPathList.size(); j++) {
            if (attachmentPathList.get(j) != null && attachmentPathList.get(j).equalsIgnoreCase(imgBtnCrossAttachmentPreview.getTag().toString())) {
                index = j;
                break;
            }
        }
        // When no entry matched, index keeps its initial value and nothing changes.
        if (index >= 0) {
            fileHelper.deleteCachedFile(attachmentPathList.get(index).substring(attachmentPathList.get(index).lastIndexOf("/") + 1), contextToUse);
            attachmentPathList.remove(index);
            constraintLayout.setVisibility(View.GONE);
            if (attachmentPathList.size() == 0)
                llytAttachmentPreviewContainer.setVisibility(View.GONE);
            // The add link is shown again after any successful removal.
            textViewAttachmentCTA.setVisibility(View.VISIBLE);
        }
    }
}
