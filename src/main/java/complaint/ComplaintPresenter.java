/*
 * Drives a complaint form. handleArguments reads the Bundle extras into fields, sets up the
 * attached view, and fetches the placeholder text and sub-category lists through the
 * ComplaintSubmitter; saveSubCategories stores those lists in the shared AppConstants lists.
 * submitAttachments then validates the view and builds parameters from AppConstants.otherItems,
 * the view's text and checkbox, and the stored ids. It sends them through the ComplaintUploader,
 * either as plain fields or together with the attachment files that exist. The canSubmit flag
 * starts false, so handleArguments must run before any submission. The flag stays off while a
 * request is in flight, and every view call is null-checked because the view can be detached in
 * between.
 */
package complaint;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.response.quaroNia.ReportComplaintResponse;

import app.common.ErrorHandler;
import app.common.FileHelper;
import app.complaint.ComplaintSubmitter;
import app.complaint.ComplaintUploader;
import app.model.Permission;
import com.android.volley.VolleyError;
import app.util2.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ComplaintPresenter implements ReportComplaintPresenter {
    private final Context context;
    private final ComplaintSubmitter queryBoxRepository;
    private final ComplaintUploader complaintRepository;
    /**
     * Set from "is_chat_blocked"; when true, handleArguments hides the attachments view. A null
     * Bundle leaves the previous value in place.
     */
    private boolean isChatBlocked;
    /**
     * False until handleArguments runs, and false again from the start of a submission until a
     * callback re-enables it.
     */
    private boolean canSubmit;
    /**
     * Sent as the only parameter of loadQueryBoxData; like the other ids it stays null if
     * handleArguments only ever receives a null Bundle.
     */
    private String source;
    private String conversationId;
    /**
     * Used both for showReportedItems and as the suffix of the sub-category parameter keys in
     * buildQueryParams.
     */
    private String employmentType;
    private String internshipId;
    /**
     * Null while detached; each use below is guarded.
     */
    private ReportComplaintView view;
    private final ErrorHandler errorHandler;

    public ComplaintPresenter(Context context, ComplaintSubmitter queryBoxRepository, ComplaintUploader complaintRepository, ErrorHandler errorHandler) {
        this.context = context;
        this.queryBoxRepository = queryBoxRepository;
        this.complaintRepository = complaintRepository;
        this.errorHandler = errorHandler;
    }

    @Override
    public void attachView(ReportComplaintView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // Re-enables submission every time arguments are handled, even while an earlier request is
        // still pending.
        canSubmit = true;
        if (arguments != null) {
            // String.valueOf turns any stored extra into text, so an int 42 becomes "42", while a
            // missing key gives "".
            source = arguments.containsKey("source") ?
                    String.valueOf(arguments.get("source")) : "";
            conversationId = arguments
                    .containsKey("chat_conversation_id") ?
                    String.valueOf(arguments.get("chat_conversation_id")) : "";
            internshipId = arguments.containsKey("internship_id") ?
                    String.valueOf(arguments.get("internship_id")) : "";
            // getBoolean is read only when the key exists; otherwise the value is false.
            isChatBlocked = arguments.containsKey("is_chat_blocked") &&
                    arguments.getBoolean("is_chat_blocked");
            employmentType = arguments
                    .containsKey("employment_type") ?
                    String.valueOf(arguments.get("employment_type")) : "";
        }

        // View setup is skipped when no view is attached, but the query-box request below is still
        // sent.
        if (view != null) {
            if (isChatBlocked) {
                view.hideAttachments();
            }

            view.showReportedItems(employmentType);
            view.setClickListeners();
            view.addTextWatcher();
        }

        // Issues a new network request on every call.
        loadQueryBoxData();
    }

    @Override
    public void submitAttachments(ArrayList<String> attachmentFileNames) {
        // Drops taps while a request is pending or before handleArguments has run.
        if (!canSubmit) return;
        if (view != null) {
            // Validation happens only with an attached view; without one, submission proceeds
            // unchecked.
            if (!view.validateFields()) {
                return;
            }
        }
        // Cleared before the request is built, so a second tap during the call returns at the
        // check above.
        canSubmit = false;
        Map<String, String> params = buildQueryParams();
        if (view != null) {
            // Each callback below undoes this with showRetry.
            view.showEmptyState();
        }
        // An empty list sends fields only; a non-empty list takes the multipart path even if none
        // of the files exist.
        if (attachmentFileNames.size() == 0) {
            complaintRepository.submitComplaintFields(params, new ComplaintUploader.ComplaintUploaderCallback() {
                @Override
                public void onSuccess(ReportComplaintResponse queryResponse) {
                    if (view != null) {
                        view.showRetry();
                    }
                    if (queryResponse != null) {
                        handleSubmitResponse(queryResponse);
                    }
                    // Re-enabled only after the response has been handled.
                    canSubmit = true;
                }

                @Override
                public void onError(VolleyError t) {
                    onSubmitError(t);
                }
            });
            canSubmit = false;
        } else {
            // Keys keep the original list index, so paths [a, missing, c] yield attachments[0] and
            // attachments[2] with a gap.
            Map<String, File> files = new HashMap<>();
            for (int i = 0; i < attachmentFileNames.size(); i++) {
                File file = new File(attachmentFileNames.get(i));
                // Paths that no longer exist are skipped silently.
                if (file.exists()) {
                    String fileKey = "attachments[" + i + "]";
                    files.put(fileKey, file);
                }
            }
            complaintRepository.uploadComplaintWithFiles(files, params, new ComplaintUploader.ComplaintUploaderCallback() {
                @Override
                public void onSuccess(ReportComplaintResponse queryResponse) {
                    if (view != null) {
                        view.showRetry();
                    }
                    // Submission is re-enabled before the cached files are deleted and before the
                    // response is handled. The cached files are deleted only once the server has
                    // accepted the complaint.
                    canSubmit = true;

                    // Loop over attachment file names
                    for (int i = 0; queryResponse != null && queryResponse.success12 && i < attachmentFileNames.size(); i++) {
                        // Extract the file name from the path
                        String fileName = attachmentFileNames.get(i).substring(attachmentFileNames.get(i).lastIndexOf("/") + 1);

                        // Only the text after the last '/' is passed, so "/cache/a.jpg" gives
                        // "a.jpg"; a path without '/' is passed whole because lastIndexOf returns
                        // -1 and substring(0) keeps everything.
                        new FileHelper().deleteCachedFile(fileName, context);
                    }

                    // A null response skips handling, but submission has already been re-enabled
                    // above.
                    if (queryResponse != null) {
                        handleSubmitResponse(queryResponse);
                    }
                }

                // As on the fields-only path, the error is passed to errorHandler.
                @Override
                public void onError(VolleyError t) {
                    onSubmitError(t);
                }
            });
        }
    }

    /**
     * Shared error path for both upload variants: it clears the busy state, hands the VolleyError
     * to errorHandler and allows another submission.
     */
    private void onSubmitError(VolleyError t) {
        if (view != null) {
            view.showRetry();
        }
        errorHandler.showError(t);
        canSubmit = true;
    }

    /**
     * Requests the form configuration, sending only the source value read by handleArguments.
     */
    private void loadQueryBoxData() {
        if (view != null) {
            view.hideKeyboard();
        }
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        queryBoxRepository.submitComplaint(params, new ComplaintSubmitter.ComplaintSubmitterCallback() {
            @Override
            public void onSuccess(ReportComplaintResponse queryResponse) {
                if (view != null) {
                    // Both callbacks call onSessionExpired on the view before anything else.
                    view.onSessionExpired();
                    view.showAttachmentsView();
                }
                if (queryResponse != null) {
                    handleAttachmentResponse(queryResponse);
                }
            }

            @Override
            public void onError(VolleyError t) {
                if (view != null) view.onSessionExpired();
                // Same errorHandler field as elsewhere, reached through the outer-class reference
                // from inside the anonymous callback.
                ComplaintPresenter.this.errorHandler.showError(t);
            }
        });
    }

    /**
     * Expects a non-null argument, which it dereferences directly. Each AppConstants list is
     * replaced only when the response carries that group, so a null group keeps its earlier
     * entries.
     */
    private void saveSubCategories(ReportComplaintResponse.QueryBoxSubCategoriesDTO queryBoxSubCategories) {
        if (queryBoxSubCategories.internship != null) {
            // Cleared before refilling so repeated loads do not duplicate entries.
            AppConstants.internshipItems.clear();
            for (int i = 0; i < queryBoxSubCategories.internship.size(); i++) {
                Permission permission = new Permission();
                // Maps id to level, subCategory to code and type to label; every item starts
                // disabled.
                permission.setLevel(queryBoxSubCategories.internship.get(i).id);
                permission.setCode(queryBoxSubCategories.internship.get(i).subCategory);
                permission.setLabel(queryBoxSubCategories.internship.get(i).type);
                permission.setEnabled(false);
                AppConstants.internshipItems.add(permission);
            }
        }

        if (queryBoxSubCategories.job != null) {
            AppConstants.jobItems.clear();
            for (int i = 0; i < queryBoxSubCategories.job.size(); i++) {
                Permission permission = new Permission();
                permission.setLevel(queryBoxSubCategories.job.get(i).id);
                permission.setCode(queryBoxSubCategories.job.get(i).subCategory);
                permission.setLabel(queryBoxSubCategories.job.get(i).type);
                permission.setEnabled(false);
                AppConstants.jobItems.add(permission);
            }
        }
    }

    /**
     * Picks one of three outcomes. A success12 response that errorHandler accepts shows the
     * submitted dialog. A success12 response it rejects shows an "Error: " message unless
     * handleCommonError took it. Otherwise, if handleCommonError declines, the validation error's
     * queryData is shown.
     */
    private void handleSubmitResponse(ReportComplaintResponse response) {
        if (response.success12
                ) {
            if (errorHandler.handleResponse(response)) {
                String heading = response.successMsgHeading;
                String content = response.successMsgContent;
                String fragment = response.fragmentToStart12;
                if (view != null) {
                    // fragment carries the response's fragmentToStart12 value straight to the
                    // dialog.
                    view.showReportSubmittedDialog(heading, content, fragment);
                }
            } else {
                if (!errorHandler.handleCommonError(response)) {
                    String errorMessage = errorHandler.getErrorMessage(response);
                    if (view != null) {
                        view.showMessage("Error: " + errorMessage);
                    }
                }
            }
        } else {
            if (!errorHandler.handleCommonError(response)) {
                if (response.errorThrown6 != null) {
                    if (view != null) {
                        view.showError(response.errorThrown6.validationError.queryData);
                    }
                }
            }
        }
    }

    /**
     * On an accepted response, sets the input hint and stores the sub-categories. A rejected
     * success12 response shows nothing, and a non-success response shows a generic message unless
     * handleCommonError handled it.
     */
    private void handleAttachmentResponse(ReportComplaintResponse response) {
        if (response.success12
                ) {
            if (errorHandler.handleResponse(response)) {
                String placeHolder = response.queryPlaceholder;
                if (view != null) {
                    view.setFieldHint(placeHolder);
                }
                saveSubCategories(response.queryBoxSubCategories);
            }
        } else {
            if (!errorHandler.handleCommonError(response)) {
                if (view != null) {
                    view.showMessage("Something went wrong. Please try again later.");
                }
            }
        }
    }


    /**
     * Builds the form fields for submission. With employmentType "job" and two otherItems whose
     * levels are 5 and 9, it adds query_sub_category_job[0]=5 and query_sub_category_job[1]=9.
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();

        if (!AppConstants.otherItems.isEmpty()) {
            String key = "query_sub_category_" + employmentType;

            for (int i = 0; i < AppConstants.otherItems.size(); i++) {
                String hierarchyKey = key + "[" + i + "]";
                params.put(hierarchyKey, String.valueOf(AppConstants.otherItems.get(i).getLevel()));
            }
        }

        if (view != null) {
            // should_block and query_data are added only while a view is attached.
            if (view.isAgreementChecked()) {
                params.put("should_block", "1");
            } else {
                params.put("should_block", "0");
            }
            String complaintText = view.getComplaintText();
            params.put("query_data", complaintText);
        }

        // Always included, as "" when the key was absent from the arguments.
        params.put("chat_conversation_id", conversationId);
        params.put("query_internship", internshipId);

        return params;
    }
}
