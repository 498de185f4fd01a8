/*
 * Lets a user submit an assignment into a chat conversation: a required note plus up to three
 * attachments in total, split between picked files and typed links, posted to the URL in the
 * chat_submit_assignment string resource. Files flow from onUploadClicked through the permission
 * launcher and onActivityResult into addAttachments, which caps their combined size at 50 MB and
 * redraws the file rows, while links come in through addLinkAttachment. The attachedFiles and
 * attachedLinks lists are shared state read by the row delete buttons, updateAttachmentState and
 * submitAssignment. Views are bound in onViewCreated, which runs before onActivityCreated wires
 * the listeners that use them.
 */
package app.chat3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import app.common.FileHelper;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.network3.MultipartRequest;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

/*Some important Points:

1) There are two types of submission for assignment
    1. MultipartRequest:- for attachment types = file or file with link
    2. ApiRequest:- for attachment types = text only or text with link

 */

public class AssignmentSubmissionFragment extends MainContentFragment {

    /**
     * onCreate and onResume both assign this, so it points at whichever instance was created or
     * resumed last.
     */
    @SuppressLint("StaticFieldLeak") // This will always hold the most recent instance, static works Fine.
    public static AssignmentSubmissionFragment current;
    /**
     * Read from the "conversation_id" argument and sent as chat_conversation_id; it becomes ""
     * when the key is missing and stays null when there are no arguments.
     */
    public String conversationId;
    public TextView notesError;
    public Button submitButton;
    public TextInputEditText notesInput;
    public TextInputLayout notesLayout;
    public TextView charLimitText;
    public ConstraintLayout attachmentLinkLayout;
    public EditText linkEditText;
    public TextView addLinkButton;
    public LinearLayout attachmentContainer;
    public LinearLayout uploadContainer;
    public LinearLayout limitWarningLayout;
    public ImageView uploadIcon;
    public TextView uploadFileText;
    /**
     * Link URLs exactly as typed; together with attachedFiles they count toward the limit of
     * three.
     */
    public ArrayList<String> attachedLinks;
    /**
     * Absolute file paths from the picker, trimmed by limitAttachmentSize and sent as multipart
     * parts.
     */
    public ArrayList<String> attachedFiles;
    /**
     * Registered in onCreate with onPermissionResult as its callback.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Both set in onAttach from the same object, so the host must be an Activity.
     */
    public Activity activity;
    public Context context;
    public FileHelper fileHelper;
    public ViewHelper linkHelper;
    public FormValidator formValidator;
    public JsonParser responseParser;
    public ServerResponseHandler errorParser;
    public DialogHelper requestHelper;

    /**
     * Keeps a running total in MB across the list in order, and at the first file that brings it
     * to 50 or more, deletes that file and drops it and every file after it from attachedFiles.
     */
    private void limitAttachmentSize() { // function to limit attachment size to 50 MB only
        ArrayList<String> attachments = new ArrayList<>();
        float totalAttachmentSize = 0;

        for (int i = 0; i < attachedFiles.size(); i++) {
            File file = new File(attachedFiles.get(i));
            double conversionForInBytes = 10.0;
            double conversionIntoMb = 1.048576E07;

            // Multiplying by 10 and dividing by 10485760 equals dividing by 1048576, so a
            // 5,242,880-byte file adds exactly 5.0.
            totalAttachmentSize += (float) ((file.length() * conversionForInBytes) / conversionIntoMb);

            if (totalAttachmentSize >= 50.00f) {
                // Only the last path segment is passed to deleteFile here.
                String fileName = attachedFiles.get(i).substring(attachedFiles.get(i).lastIndexOf("/") + 1);

                fileHelper.deleteFile(fileName, context);

                ToastUtils.showToast(context, "File failed to attach. Maximum allowed file size is 50 MB.", Toast.LENGTH_LONG);

                break;
            }

            attachments.add(attachedFiles.get(i));
        }

        // The list is rebuilt in place so other holders of the same list see the trimmed result.
        attachedFiles.clear();
        attachedFiles.addAll(attachments);
    }

    private void bindViews(View itemView) {
        notesError = itemView.findViewById(R.id.notes_error);
        attachmentLinkLayout = itemView.findViewById(R.id.attachment_link_layout);
        notesLayout = itemView.findViewById(R.id.tilNotes);
        submitButton = itemView.findViewById(R.id.submit_button);
        charLimitText = itemView.findViewById(R.id.txt_char_limit);
        notesInput = itemView.findViewById(R.id.notes);
        addLinkButton = itemView.findViewById(R.id.add_link_cta);
        linkEditText = itemView.findViewById(R.id.assignment_link_et);
        attachmentContainer = itemView.findViewById(R.id.assignment_submission_attachment_layout);
        uploadContainer = itemView.findViewById(R.id.upload_container);
        limitWarningLayout = itemView.findViewById(R.id.llyt_limit_message_warning);
        uploadIcon = itemView.findViewById(R.id.icon_upload);
        uploadFileText = itemView.findViewById(R.id.upload_file_text);
    }

    private void onSubmitClicked(View v) {   // function to submit anssignment
        // Whitespace-only notes count as empty and block submission.
        if (notesInput.getText().toString().trim().length() == 0) {
            formValidator.showInputError(context, notesLayout, notesInput, notesError, "This field is required!");
            return;
        }

        String assignmentLink = linkEditText.getText().toString();

        // An empty link field is allowed; a non-empty one must pass isValidUrl before anything is
        // sent.
        if (assignmentLink.trim().length() > 0) {

            if (!linkHelper.isValidUrl(assignmentLink)) {

                ToastUtils.showToast(context, "Invalid URL", Toast.LENGTH_SHORT);

            } else {

                // A link typed but never added with the add button is attached now so it goes out
                // with the submission.
                if (!attachedLinks.contains(assignmentLink))
                    addLinkAttachment();

                submitAssignment();

            }

        } else {
            submitAssignment();
        }
    }

    private void onAddLinkClicked(View v) {  // function to add links
        // This path validates with formValidator.isValidHttpUrl, unlike the submit path, which
        // uses linkHelper.isValidUrl.
        if (!formValidator.isValidHttpUrl(linkEditText.getText().toString())) {

            ToastUtils.showToast(context, "Invalid URL", Toast.LENGTH_SHORT);

        } else {

            addLinkAttachment();

        }
    }

    private void setUpListeners() { // function to setup listeners

        linkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At the limit, updateAttachmentState clears the field, and that setText("") fires
                // this watcher again with empty text, which disables the add button.
                if (s.length() > 0) {
                    addLinkButton.setEnabled(true);
                    updateAttachmentState(); // function to update the addition of file / link based on limit i.e. 3
                } else {
                    addLinkButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clears the required-field error on the notes input once the user edits it.
        formValidator.addInputResetWatcher(context, notesLayout, notesInput, notesError);

        submitButton.setOnClickListener(this::onSubmitClicked);

        addLinkButton.setOnClickListener(this::onAddLinkClicked);

        uploadContainer.setOnClickListener(this::onUploadClicked);
    }

    private void onUploadClicked(View v) {  // function to choose files
        linkHelper.hideKeyboard(activity);

        // From API 33 (TIRAMISU) the media permission READ_MEDIA_IMAGES is checked instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The picker opens straight away only when the check returns true; the launcher passed
            // in reports through onPermissionResult.
            if (AppIntentUtils.checkStoragePermission(context, permissionLauncher, Manifest.permission.READ_MEDIA_IMAGES, this)) {
                fileHelper.openFilePicker(this, false, context, true, true);
            }
        } else {
            if (AppIntentUtils.checkStoragePermission(context, permissionLauncher, Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                fileHelper.openFilePicker(this, false, context, true, true);
            }
        }
    }

    private void onPermissionResult(Boolean granted) {
        // Only the denial toast depends on the stored permanently-denied flag; a grant always
        // opens the picker.
        if (granted) {

            fileHelper.openFilePicker(this, false, context, true, true);

        } else if (!PreferencesHelper.getBoolean(context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {

            ToastUtils.showToast(context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);

        }
    }

    private void addAttachments(ArrayList<String> attachment) { // function to add attachments
        // Only the first path is checked for duplicates, so picking a file already attached
        // changes nothing.
        if (!attachedFiles.contains(attachment.get(0))) {
            attachedFiles.addAll(attachment);
            limitAttachmentSize();

            // File rows are cleared, and one row is re-inflated for each remaining file.
            for (int k = attachmentContainer.getChildCount() - 1; k >= 0; k--) {
                // Link rows carry no tag, so only file rows are removed, including rows hidden by
                // removeFileAttachment.
                if ("file".equals(attachmentContainer.getChildAt(k).getTag()))
                    attachmentContainer.removeViewAt(k);
            }

            for (int j = 0; j < attachedFiles.size(); j++) {
                String attach = attachedFiles.get(j);
                File file = new File(attach);

                View attachmentView = activity.getLayoutInflater().inflate(R.layout.layout_assignment_submission_attachment, null);
                // The "file" tag marks this row for removal on the next redraw.
                attachmentView.setTag("file");

                ConstraintLayout clytAttachmentLayout = attachmentView.findViewById(R.id.clyt_attachment_parent_view);
                TextView txtAttachmentPreview = attachmentView.findViewById(R.id.txt_file_preview);
                TextView fileName = attachmentView.findViewById(R.id.txt_file_preview_name);
                TextView fileSize = attachmentView.findViewById(R.id.txt_file_preview_size);
                ImageView deleteAttachment = attachmentView.findViewById(R.id.img_delete_attachment_cta);
                ImageView linkPreviewIcon = attachmentView.findViewById(R.id.img_link_preview);

                linkPreviewIcon.setVisibility(View.INVISIBLE);
                txtAttachmentPreview.setVisibility(View.VISIBLE);

                // The tag holds the full path that removeFileAttachment matches against
                // attachedFiles.
                deleteAttachment.setTag(attach);

                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                marginLayoutParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                clytAttachmentLayout.setLayoutParams(marginLayoutParams);
                // The inner layout is handed over so a delete hides this row without removing it
                // from the container.
                deleteAttachment.setOnClickListener(v -> removeFileAttachment(deleteAttachment, clytAttachmentLayout, v));


                String fileExtension = StringFormatUtils.getFileExtension(attach);
                linkHelper.setAttachmentBackground(txtAttachmentPreview, fileExtension, context);
                String name = attach.substring(attach.lastIndexOf("/") + 1);

                txtAttachmentPreview.setText(fileExtension);
                fileName.setText(name);                                     // File name extracted from attachment path

                // A path that no longer exists keeps the layout's default size text.
                if (file.exists()) {
                    fileSize.setText(StringFormatUtils.formatFileSize(file.length()));      // Getting File Size and formatting it for displaying in view
                }

                attachmentContainer.addView(attachmentView);

                // Runs once per redrawn row; the last call decides the final enabled state.
                updateAttachmentState();    // function to update the addition of file / link based on limit i.e. 3
            }
        }
    }

    /**
     * Appends a link row without removing or redrawing the existing rows.
     */
    private void addLinkAttachment() {      // function to add link yo preview
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.layout_assignment_submission_attachment, null);

        ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        marginLayoutParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);

        view.setLayoutParams(marginLayoutParams);

        ConstraintLayout linkPreviewParentLayout = view.findViewById(R.id.clyt_attachment_parent_view);
        TextView linkName = view.findViewById(R.id.txt_file_preview_name);
        TextView linkSize = view.findViewById(R.id.txt_file_preview_size);
        ImageView fileNameAndSizeDivider = view.findViewById(R.id.img_file_name_and_size_divider);
        ImageView deleteLinkAttachment = view.findViewById(R.id.img_delete_attachment_cta);

        // The tag equals the string added to attachedLinks below, which is what
        // removeLinkAttachment matches with equals.
        deleteLinkAttachment.setTag(linkEditText.getText().toString());

        linkName.setText(linkEditText.getText().toString());
        linkSize.setVisibility(View.INVISIBLE);
        fileNameAndSizeDivider.setVisibility(View.INVISIBLE);

        attachedLinks.add(linkEditText.getText().toString());

        deleteLinkAttachment.setOnClickListener(attachmentLink -> removeLinkAttachment(deleteLinkAttachment, linkPreviewParentLayout, attachmentLink));

        attachmentContainer.addView(view);

        // Cleared only after the text has been read for the tag, label and list entry.
        linkEditText.setText("");

        addLinkButton.setEnabled(false);

        updateAttachmentState();    // function to update the addition of file / link based on limit i.e. 3
    }

    private void updateAttachmentState() {   // function to update the addition of file / link based on limit i.e. 3
        // For example, two files and one link make 3, which disables uploading and link entry and
        // shows the limit warning.
        if (attachedFiles.size() + attachedLinks.size() >= 3) {
            limitWarningLayout.setVisibility(View.VISIBLE);
            linkEditText.setText("");
            uploadContainer.setEnabled(false);
            addLinkButton.setEnabled(false);
            uploadIcon.setColorFilter(ContextCompat.getColor(context, R.color.n_400), PorterDuff.Mode.SRC_IN);
            uploadFileText.setTextColor(context.getResources().getColor(R.color.n_400));
            linkEditText.setEnabled(false);
            attachmentLinkLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_background_filled_n_50));
        } else {
            limitWarningLayout.setVisibility(View.GONE);
            uploadContainer.setEnabled(true);

            // Below the limit, the add button is re-enabled only when the field already holds
            // text.
            if (linkEditText.getText().toString().length() > 0)
                addLinkButton.setEnabled(true);

            uploadIcon.setColorFilter(ContextCompat.getColor(context, R.color.b_600), PorterDuff.Mode.SRC_IN);
            uploadFileText.setTextColor(context.getResources().getColor(R.color.b_600));
            linkEditText.setEnabled(true);
            attachmentLinkLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_border_stroke_n200_1dp));
        }
    }

    public final void handleSubmitResponse(String response) {    // function to handle the submit response
        // Called on every response, pairing with the showError call made before the request is
        // queued.
        hideError();

        JSONObject object = responseParser.parse(response);

        if (responseParser.getBoolean(object, "success")) {

            // On success, each attached file is deleted using its full path before the screen is
            // closed.
            for (int j = 0; j < attachedFiles.size(); j++) {
                String assignment = attachedFiles.get(j);

                fileHelper.deleteFile(assignment, context);
            }

            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.assignment_submitted_message), 0, true);
            popAllFragments(activity);
        } else {
            // When handleErrorCode returns false, the server's error message is shown in a toast.
            if (!errorParser.handleErrorCode(object)) {
                String errorMessage = errorParser.getErrorMessage(object);
                ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views used by the listeners and the char counter are
        // already bound.
        MainActivity.getActivity().updateBackNavigation(true);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.containsKey("conversation_id") ? args.getString("conversation_id") : "";
        }
        setUpListeners();
        // Counts the notes input against a limit of 2048 characters.
        ViewHelper.bindCharCounter(notesInput, charLimitText, 2048);
    }

    @Override  // function to handle the result of file picker
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> selectedFiles = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Only data.getData() is read, so each result adds a single file.
            selectedFiles.add(fileHelper.getFilePath(data.getData(), context));
            addAttachments(selectedFiles);
        }

        // Reset on every result, including cancelled or empty ones.
        AppConstants.awaitingActivityResult = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;

        fileHelper = new FileHelper();
        linkHelper = new ViewHelper();
        attachedFiles = new ArrayList<>();
        attachedLinks = new ArrayList<>();
        formValidator = new FormValidator();
        responseParser = new JsonParser();
        errorParser = new ServerResponseHandler();
        requestHelper = new DialogHelper();

        // Registration happens in onCreate because the launcher must be registered before the
        // fragment is started.
        permissionLauncher = registerForActivityResult(new RequestPermission(), this::onPermissionResult);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_submission, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the static reference when this fragment comes back to the front.
        current = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    public final void removeFileAttachment(ImageView advertisedFileDelete, ConstraintLayout link, View v) {  // function to remove the attachments
        // -99 marks "not found"; paths are compared ignoring case.
        int index = -99;

        for (int i = 0; i < attachedFiles.size(); i++) {
            if (attachedFiles.get(i) != null) {
                if (attachedFiles.get(i).equalsIgnoreCase(advertisedFileDelete.getTag().toString())) {
                    index = i;
                    break;
                }
            }
        }

        if (index >= 0) {
            String fileName = attachedFiles.get(index).substring(attachedFiles.get(index).lastIndexOf("/") + 1);

            // The file is deleted by its last path segment before leaving the list.
            fileHelper.deleteFile(fileName, context);

            attachedFiles.remove(index);
            // The row is hidden rather than removed; its "file" tag lets the next addAttachments
            // redraw drop it.
            link.setVisibility(View.GONE);
            updateAttachmentState();
        }
    }

    public final void removeLinkAttachment(ImageView assignmentLinkDelete, ConstraintLayout link, View v) {  // function to remove the link attachments
        // -99 marks "not found". Links are matched exactly against the tag set in
        // addLinkAttachment.
        int index = -99;

        for (int i = 0; i < attachedLinks.size(); i++) {
            if (attachedLinks.get(i) != null) {
                if (attachedLinks.get(i).equals(assignmentLinkDelete.getTag().toString())) {
                    index = i;
                    break;
                }
            }
        }

        // The row stays in the container but is hidden, and updateAttachmentState re-enables input
        // once the count drops below three.
        if (index >= 0) {
            attachedLinks.remove(index);
            link.setVisibility(View.GONE);
            updateAttachmentState();
        }
    }

    /**
     * Behaves the same as onSubmitError; both are kept as separate callbacks for the two request
     * types.
     */
    public final void onMultipartSubmitError(VolleyError error) {  // function to handle the error code of type multipart
        hideError();
        ErrorDialogHelper.showError(activity, error);

        LogHelper.logDebug("error", error.getMessage());

    }

    public final void onSubmitError(VolleyError error) { // function to handle the error code of submit type
        hideError();
        ErrorDialogHelper.showError(activity, error);

        LogHelper.logDebug("error", error.getMessage());
    }

    /**
     * Links fill attachment_1..attachment_n in params, and files continue the numbering as parts;
     * with two links and two files, the files become attachment_3 and attachment_4.
     */
    public final void submitAssignment() {

        Map<String, String> params = new HashMap<>();

        int i = 0;
        if (attachedLinks.size() > 0) {
            for (int j = 0; j < attachedLinks.size(); j++) {
                i++;
                String link = "attachment_" + i;
                params.put(link, attachedLinks.get(j));
            }
        }

        params.put("message", notesInput.getText().toString());
        params.put("chat_conversation_id", conversationId);

        String requestURL = context.getResources().getString(R.string.chat_submit_assignment);

        // Shown before the request is queued and hidden again by either response or error
        // callback.
        showError();

        // Any file switches the request to multipart; otherwise the fields go out as a plain POST.
        if (attachedFiles.size() > 0) {

            Map<String, File> attachmentsMap = new HashMap<>();
            File attachmentFile;


            for (int j = 0; j < attachedFiles.size(); j++) {
                attachmentFile = new File(attachedFiles.get(j));

                // A missing file is skipped but i still advances, leaving a gap in the numbering.
                if (attachmentFile.exists())
                    attachmentsMap.put("attachment_" + (i + 1), attachmentFile);

                i++;
            }

            MultipartRequest multipartRequest = new MultipartRequest(
                    requestURL,
                    attachmentsMap,
                    params,
                    response -> handleSubmitResponse(response),
                    error -> onMultipartSubmitError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(multipartRequest);
        } else {
            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    requestURL,
                    params,
                    response -> handleSubmitResponse(response),
                    error -> onSubmitError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
        }
    }
}
