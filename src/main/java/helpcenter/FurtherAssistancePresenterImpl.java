/*
 * Presents a form for sending a help query. initialize reads the source and preselected subject
 * from a Bundle, sets the title and hint, and fetches setup data through FurtherAssistanceLoader.
 * That response fills paired subject and internship lists and the shared static sub-category lists
 * in AppConstants. The view reports choices back by list position, and file paths are collected,
 * deduplicated and capped by total size. submitQuery builds a form map, with files if any, and
 * sends it through QuerySubmitter, with canSubmit holding back a second request until a callback
 * arrives.
 */
package helpcenter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.api.assistance.FurtherAssistanceLoader;
import app.api.assistance.QuerySubmitter;
import app.common.ErrorHandler;
import app.common.FileHelper;
import app.common.PreferencesHelper;
import app.model.Counter;
import app.model.PageInfo;
import app.model.Permission;
import app.util2.AppConstants;
import app.util3.AppIntentUtils;
import app.util3.StringFormatUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.furtherAssistanceFragment.GetFurtherAssistanceQueryBoxResponse;
import com.zalvinix.app.response.furtherAssistanceFragment.SubmitFurtherAssistanceQueryResponse;

import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static app.util2.AppConstants.clubItems;
import static app.util2.AppConstants.internshipItems;
import static app.util2.AppConstants.jobItems;
import static app.util2.StringUtils.emptyIfNull;

public class FurtherAssistancePresenterImpl implements FurtherAssistancePresenter {

    public final Context context;
    /**
     * Set by attachView and nulled by detachView, so callbacks that arrive after detach skip their
     * UI work.
     */
    public FurtherAssistanceView view;
    public final FurtherAssistanceLoader loader;
    public final QuerySubmitter querySubmitter;
    public final ErrorHandler errorHandler;
    public final FileHelper fileHelper;
    /**
     * internshipLabels and internships are filled at the same indexes, so a position in the shown
     * label list picks the matching PageInfo in selectSubCategory.
     */
    public final ArrayList<String> internshipLabels;
    public final ArrayList<PageInfo> internships;
    public final ArrayList<String> listedInternships;
    /**
     * subjectNames and subjectCounters are filled at the same indexes; each Counter keeps the
     * subject id in its count.
     */
    public final ArrayList<String> subjectNames;
    public final ArrayList<Counter> subjectCounters;
    /**
     * Headings that do not contain the exact text Others, checked case-sensitively.
     */
    public final ArrayList<String> nonOtherSubjects;
    /**
     * Copy of the shared AppConstants.clubItems, taken by refreshSubCategories.
     */
    public final ArrayList<Permission> selectedSubCategories;
    public final ArrayList<String> attachments;
    /**
     * subCategoryId holds an employment type title from selectSubCategory and is reset to
     * AppConstants.internshipEmploymentType by initialize; subjectId is the chosen subject id as
     * text and is sent as query_subject.
     */
    public String subCategoryId = "", previousSubject = "", internshipPage = "", subjectId = "", source = "";
    public String preselectedSubject = "", queryHint = "", helpText = "";
    public boolean existingUser = false;
    /**
     * selectedSubjectId is set only when a heading matches preselectedSubject; complaintQueryId
     * comes from the response; selectedPosition starts at -1 and is only stored and returned.
     */
    public int selectedSubjectId = 0, complaintQueryId = 0, selectedPosition = -1;

    public FurtherAssistancePresenterImpl(Context context, FurtherAssistanceLoader loader,
                                          QuerySubmitter querySubmitter, ErrorHandler errorHandler, FileHelper fileHelper) {
        this.context = context;
        this.loader = loader;
        this.querySubmitter = querySubmitter;
        this.errorHandler = errorHandler;
        this.fileHelper = fileHelper;
        this.internshipLabels = new ArrayList<>();
        this.internships = new ArrayList<>();
        this.listedInternships = new ArrayList<>();
        this.subjectNames = new ArrayList<>();
        this.subjectCounters = new ArrayList<>();
        this.nonOtherSubjects = new ArrayList<>();
        this.selectedSubCategories = new ArrayList<>();
        this.attachments = new ArrayList<>();
        // clubItems is static shared state, so each new presenter starts with no selected
        // sub-categories.
        clubItems.clear();
    }

    /**
     * Keeps attachments in order until their total size reaches 10 MB,
     * dropping the file that crosses the limit and all after it.
     */
    private void trimAttachmentsToLimit() {

        // File.length gives 0 for a missing path, so such entries add nothing to the total and are
        // kept.
        float totalSize = 0.0F;
        ArrayList<String> validAttachments = new ArrayList<>();

        for (int i = 0; i < attachments.size(); i++) {
            File file = new File(attachments.get(i));
            // Multiplying by 10 and dividing by 10485760 (10 × 1048576) turns bytes into
            // mebibytes. For example, a 3145728-byte file adds 3.0; three such files total 9.0 and
            // all stay, and a fourth brings the total to 12.0, so it and any later files are
            // dropped.
            final double x = 10.0;
            final double y = 1.048576E7;
            totalSize += (float) (file.length() * x / y);

            // The test is inclusive, so a running total of exactly 10.0 also rejects the file;
            // only the rejected file's cached copy is deleted, and only while a view is attached.
            if (totalSize >= 10) {
                String fileName = attachments.get(i).substring(
                        attachments.get(i).lastIndexOf("/") + 1);
                if (view != null) {
                    fileHelper.deleteCachedFile(fileName, context);
                }
                if (view != null)
                    view.showMessage("File failed to attach. Maximum allowed file size is 10 MB.");
                break;
            } else {
                validAttachments.add(attachments.get(i));
            }
        }
        // The field is final, so the kept paths are copied back into the same list object.
        attachments.clear();
        attachments.addAll(validAttachments);
    }

    /**
     * Rebuilds the form from a query-box response. The six derived lists are cleared first so
     * repeated loads do not stack entries. Then the view text, user flag and subject list are set,
     * followed by internships, any preselected subject, and the shared sub-category lists.
     */
    public final void applyResponse(GetFurtherAssistanceQueryBoxResponse response) {
        internshipLabels.clear();
        internships.clear();
        listedInternships.clear();
        subjectNames.clear();
        subjectCounters.clear();
        nonOtherSubjects.clear();
        if (view != null) {
            view.setFooterText(emptyIfNull(response.title));
            view.showDescription(
                    emptyIfNull(response.footerHelperText),
                    emptyIfNull(response.footerContactDetails));
            view.updateTextFieldVisibility(response.isStudent, response.isGuest);
            view.setSubjectHint(emptyIfNull(response.subjectDropdownFormPlaceholder));
        }
        // isStudent decides whether submitQuery leaves out name and email.
        existingUser = response.isStudent;
        helpText = emptyIfNull(response.loginRequiredMsg);
        complaintQueryId = response.complaintQueryId;
        List<GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO> subject = response.subjectDropdownArray;
        // The lists were just cleared, so add(i, …) appends, which keeps each index aligned across
        // subjectCounters and subjectNames.
        for (int i = 0; i < subject.size(); i++) {
            GetFurtherAssistanceQueryBoxResponse.SubjectDropdownArrayDTO subArray = subject.get(i);
            String subjectName = emptyIfNull(subArray.heading);
            int id = subArray.id;
            Counter counter = new Counter();
            counter.setCount(id);
            counter.setName(subjectName);
            subjectCounters.add(i, counter);

            // Case-insensitive match against the selected_subject bundle value; if several
            // headings match, the last one's id wins.
            if (subjectName.equalsIgnoreCase(preselectedSubject))
                selectedSubjectId = id;

            subjectNames.add(i, subjectName);
            if (!subjectName.contains("Others")) {
                nonOtherSubjects.add(subjectName);
            }
        }
        if (view != null)
            view.showSubjectList(subjectNames);

        // isInternshipListed later checks these labels by exact, case-sensitive list membership.
        listedInternships.addAll(response.internshipQueryLabels);

        populateInternships(response.studentInternships);

        // A nonzero id means a preselected subject matched; its id becomes subjectId as if the
        // user had chosen it, and its name is written into the query field.
        if (selectedSubjectId != 0) {
            subjectId = String.valueOf(selectedSubjectId);
            if (view != null) {
                view.setQueryText(preselectedSubject);
                view.resetSubject();
            }
        }

        if (view != null) {
            view.showInternshipRow();
        }

        populateSubCategories(response.queryBoxSubCategories);
    }

    /**
     * Appends one PageInfo and one label per internship at matching indexes; it does not clear the
     * lists itself, because applyResponse does so beforehand. page holds internshipId, later sent
     * as query_internship, and title holds employmentType, later used as subCategoryId.
     */
    public final void populateInternships(List<GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO> resInternship) {
        for (int i = 0; i < resInternship.size(); i++) {
            GetFurtherAssistanceQueryBoxResponse.StudentInternshipsDTO internshipEntity = resInternship.get(i);
            int count = internshipEntity.id;
            final int page = internshipEntity.internshipId;
            String title = emptyIfNull(internshipEntity.employmentType),
                    subTitle = emptyIfNull(internshipEntity.companyName),
                    hiringCompanyCurrentDesignation = emptyIfNull(internshipEntity.companyName);

            PageInfo pageInfo = new PageInfo();
            pageInfo.setCount(count);
            pageInfo.setPage(page);
            pageInfo.setSubtitle(subTitle);
            pageInfo.setCursor(hiringCompanyCurrentDesignation);
            pageInfo.setTitle(title);

            // Both parts come from companyName, so a company named X gives the label X - X.
            String item = subTitle + " - " + hiringCompanyCurrentDesignation;
            internshipLabels.add(i, item);
            internships.add(i, pageInfo);
        }
        if (view != null)
            view.showSubjectOptions(internshipLabels);
    }

    /**
     * position indexes subjectCounters, which follows the order of subjectNames given to
     * showSubjectList; an out-of-range position throws IndexOutOfBoundsException.
     */
    @Override
    public void selectSubject(int position) {
        subjectId = String.valueOf(subjectCounters.get(position).getCount());
    }

    /**
     * Refills the shared static AppConstants.internshipItems and jobItems from the response. Each
     * list is cleared only when its category is present, so an absent category keeps its earlier
     * contents. Every item starts unselected, with level holding the id, code the subCategory text
     * and label the type text.
     */
    public final void populateSubCategories(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO queryBoxSubCategories) {

        if (queryBoxSubCategories.internship != null) {
            List<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO> internship = queryBoxSubCategories.internship;
            internshipItems.clear();
            for (int i = 0; i < internship.size(); i++) {
                GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.InternshipDTO subCategory = internship.get(i);
                int internshipEntity = subCategory.id;
                String internshipLabel = emptyIfNull(subCategory.type),
                        internshipType = emptyIfNull(subCategory.subCategory);
                Permission permissionItem = new Permission();
                permissionItem.setLevel(internshipEntity);
                permissionItem.setCode(internshipType);
                permissionItem.setLabel(internshipLabel);
                permissionItem.setEnabled(false);
                internshipItems.add(permissionItem);
            }
        }
        if (queryBoxSubCategories.job != null) {
            List<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO> job = queryBoxSubCategories.job;
            jobItems.clear();
            for (int i = 0; i < job.size(); i++) {
                GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO jobEntity = job.get(i);
                int jobId = jobEntity.id;
                String jobLabel = emptyIfNull(jobEntity.type),
                        jobType = emptyIfNull(jobEntity.subCategory);
                Permission permissionItem = new Permission();
                permissionItem.setLevel(jobId);
                permissionItem.setCode(jobType);
                permissionItem.setLabel(jobLabel);
                permissionItem.setEnabled(false);
                jobItems.add(permissionItem);
            }
        }
    }

    /**
     * Mirrors the shared clubItems selection into selectedSubCategories and hands it to the view;
     * when clubItems is empty, the local copy keeps whatever it held. If every item of the current
     * category is selected, the attachment section is hidden. For example, with subCategoryId
     * equal to the internship type, four internshipItems and four selected items, it is set to
     * GONE.
     */
    public final void refreshSubCategories() {
        if (!clubItems.isEmpty()) {
            selectedSubCategories.clear();
            selectedSubCategories.addAll(clubItems);
            if (view != null) {
                view.setRecyclerVisibility(View.VISIBLE);
            }
            if (subCategoryId.equalsIgnoreCase(AppConstants.internshipEmploymentType)
                    && selectedSubCategories.size() == internshipItems.size()) {
                if (view != null)
                    view.setAttachmentVisibility(View.GONE);
            }
            if (subCategoryId.equalsIgnoreCase(AppConstants.jobEmploymentType)
                    && selectedSubCategories.size() == jobItems.size()) {
                if (view != null)
                    view.setAttachmentVisibility(View.GONE);
            }
        }
        if (view != null)
            view.showFileList(selectedSubCategories);
    }

    /**
     * Adds paths, drops duplicates while keeping first-seen order, and applies the size cap. It
     * then updates the submit button and requests a row for every kept file that exists, including
     * files added by earlier calls. initialize passes the attachments list itself: addAll copies
     * it first, so each entry appears twice until the LinkedHashSet pass removes the copies.
     */
    @Override
    public void setAttachments(ArrayList<String> path) {
        if (path.size() > 0) {
            if (view != null)
                view.clearAttachments(View.VISIBLE);
        }
        attachments.addAll(path);

        // Duplicates are found by exact string equality, unlike removeAttachment, which matches
        // ignoring case.
        LinkedHashSet<String> set = new LinkedHashSet<>(attachments);
        attachments.clear();
        attachments.addAll(set);

        trimAttachmentsToLimit();

        // Submit shows only while fewer than 10 files remain: 9 gives VISIBLE and 10 gives GONE.
        if (view != null)
            view.setSubmitVisibility(attachments.size() < 10 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < attachments.size(); i++) {
            String attachmentPath = attachments.get(i);
            File file = new File(attachmentPath);

            String filename = attachmentPath.substring(
                    attachmentPath.lastIndexOf("/") + 1);
            String fileExtension = StringFormatUtils.getFileExtension(attachmentPath);

            // A path whose file no longer exists stays in the list but gets no row; submitQuery
            // also skips it.
            if (file.exists()) {
                String size = StringFormatUtils.formatFileSize(file.length());
                view.addAttachmentView(filename, fileExtension, size, attachmentPath);
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(FurtherAssistanceView view) {
        this.view = view;
    }

    @Override
    public void showDefaultQueryHint() {
        // Restores the hint that initialize chose from the source value.
        if (view != null)
            view.setFieldHint(queryHint);
    }

    @Override
    public FileHelper getFileManager() {
        return fileHelper;
    }

    @Override
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public String getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * Sends one request at a time: canSubmit is true on entry, so the toggle sets it to false
     * until either callback sets it back to true. Guests (isExistingUser false) also send name and
     * email. With attachments, each existing file goes under attachments[i], where i is its list
     * index, so a missing file at index 1 leaves the keys attachments[0] and attachments[2].
     */
    @Override
    public void submitQuery(String mName, String mEmail, String mQueryInput) {
        if (!canSubmit) {
            return;
        }
        if (view != null) view.showEmptyState();
        canSubmit = !canSubmit;

        Map<String, String> map = buildQueryParams();
        if (!isExistingUser()) {
            map.put("name", mName);
            map.put("email", mEmail);
        }
        map.put("query_data", mQueryInput);
        if (attachments.size() != 0) {
            Map<String, File> photoMap = new HashMap<>();
            for (int i = 0; i < attachments.size(); i++) {
                File file = new File(attachments.get(i));
                if (file.exists()) {
                    photoMap.put("attachments[" + i + "]", file);
                }
            }

            querySubmitter.submit(map, true, photoMap, new QuerySubmitter.SubmitQueryCallback() {
                @Override
                public void onSuccess(SubmitFurtherAssistanceQueryResponse response) {
                    // Both outcomes reopen the gate and call showRetry before any other handling.
                    canSubmit = true;
                    if (view != null) {
                        view.showRetry();
                        if (response.success) {
                            // Only a response that errorHandler accepts counts as sent. The cached
                            // copies of the attached files are deleted and the success message is
                            // shown. The screen then either moves to fragmentToStart or runs
                            // validateForm again.
                            if (errorHandler.handleResponse(response)) {
                                notifyAttachmentsRemoved();
                                view.showMessage(emptyIfNull(response.successMsg3));
                                if (!emptyIfNull(response.fragmentToStart).isEmpty()) {
                                    view.navigateTo(emptyIfNull(response.fragmentToStart), true);
                                } else {
                                    view.validateForm();
                                }
                            } else if (!errorHandler.handleCommonError(response) && view != null) {
                                String error = errorHandler.getErrorMessage(response);
                                view.showMessage("Error: " + error);
                            }
                        } else {
                            // A failed response shows the server's queryData validation message
                            // when errorThrown3 is present and errorHandler has not handled the
                            // response as a common error.
                            if (!errorHandler.handleCommonError(response) && response.errorThrown3 != null && view != null) {
                                view.showError(response.errorThrown3.validationError.queryData);
                            }
                        }
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    canSubmit = true;
                    if (view != null) {
                        view.showRetry();
                        errorHandler.showError(error);
                    }
                }
            });

        } else {
            canSubmit = false;
            // Without files, the same request goes out with no file map; this path differs only in
            // not deleting cached copies on success.
            querySubmitter.submit(map, false, null, new QuerySubmitter.SubmitQueryCallback() {
                @Override
                public void onSuccess(SubmitFurtherAssistanceQueryResponse response) {
                    canSubmit = true;
                    if (view != null) {
                        view.showRetry();
                        if (response.success) {
                            if (errorHandler.handleResponse(response)) {
                                view.showMessage(emptyIfNull(response.successMsg3));
                                if (!emptyIfNull(response.fragmentToStart).isEmpty()) {
                                    view.navigateTo(emptyIfNull(response.fragmentToStart), true);
                                } else {
                                    view.validateForm();
                                }
                            } else if (!errorHandler.handleCommonError(response) && view != null) {
                                String error = errorHandler.getErrorMessage(response);
                                view.showMessage("Error: " + error);
                            }
                        } else {
                            if (!errorHandler.handleCommonError(response) && response.errorThrown3 != null && view != null) {
                                view.showError(response.errorThrown3.validationError.queryData);
                            }
                        }
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    canSubmit = true;
                    if (view != null) {
                        view.showRetry();
                        errorHandler.showError(error);
                    }
                }
            });
        }
    }

    /**
     * True when the chosen subject id equals complaintQueryId; buildQueryParams uses the same test
     * to decide whether to send sub-category entries.
     */
    @Override
    public boolean isSubjectPreselected() {
        return subjectId.equalsIgnoreCase(String.valueOf(complaintQueryId));
    }

    @Override
    public String getHelpText() {
        return helpText;
    }

    /**
     * position indexes the internship list built by populateInternships; the page becomes
     * query_internship, and the employment type title becomes the subCategoryId read by
     * refreshSubCategories and buildQueryParams.
     */
    @Override
    public void selectSubCategory(int position) {
        internshipPage = String.valueOf(internships.get(position).getPage());
        subCategoryId = internships.get(position).getTitle();
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Missing keys fall back to empty strings, and a null bundle leaves source and
     * preselectedSubject as they were. The title and hint depend on whether source equals drawer,
     * ignoring case. subCategoryId is reset to the internship type, and everything after that,
     * including the network load, runs only with a view attached.
     */
    @Override
    public void initialize(Bundle bundle) {
        if (bundle != null) {
            source = bundle.containsKey("source")
                    ? String.valueOf(bundle.get("source")) : "";
            preselectedSubject = bundle.containsKey("selected_subject")
                    ? String.valueOf(bundle.get("selected_subject")) : "";
        }
        String title;
        if (source.equalsIgnoreCase("drawer")) {
            title = context.getResources().getString(R.string.title_help_center_further_assistance_drawer);
            queryHint = context.getResources().getString(R.string.please_type_your_complaint_here);
        } else {
            title = context.getResources().getString(R.string.title_help_center_further_assistance_fragment);
            queryHint = context.getResources().getString(R.string.please_type_your_query_here);
        }
        subCategoryId = AppConstants.internshipEmploymentType;
        if (view != null) {
            view.setTitle(title);
            view.setFieldHint(queryHint);
            // Re-renders attachments this presenter already holds.
            setAttachments(attachments);
            view.setAttachmentVisibility(View.VISIBLE);
            refreshSubCategories();
            loadFurtherAssistanceData(bundle);
        }
    }

    @Override
    public boolean isPreviousSubject(String subject) {
        return previousSubject.equalsIgnoreCase(subject);
    }

    /**
     * On TIRAMISU (API 33) and later the image-media read permission is checked, and before that
     * the external-storage read permission; the picker opens here only when checkStoragePermission
     * returns true.
     */
    @Override
    public void requestStoragePermission(androidx.activity.result.ActivityResultLauncher<String> result, FurtherAssistanceFragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppIntentUtils.checkStoragePermission(context, result, Manifest.permission.READ_MEDIA_IMAGES, fragment)) {
                fileHelper.openFilePicker(fragment, false, context, true, false);
            }
        } else {
            if (AppIntentUtils.checkStoragePermission(context, result, Manifest.permission.READ_EXTERNAL_STORAGE, fragment)) {
                fileHelper.openFilePicker(fragment, false, context, true, false);
            }
        }
    }

    @Override
    public void setPreviousSubject(String subject) {
        this.previousSubject = subject;
    }

    /**
     * Finds the first entry equal to path ignoring case, skipping null entries, and returns its
     * index, or -99 when none matches. The cached copy is deleted by file name only while a view
     * is attached, and submit is shown again.
     */
    @Override
    public int removeAttachment(String path) {
        int pos = -99;
        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i) != null && attachments.get(i).equalsIgnoreCase(path)) {
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            if (view != null) {
                String filename = attachments.get(pos).substring(
                        attachments.get(pos).lastIndexOf("/") + 1);
                fileHelper.deleteCachedFile(filename, context);
            }
            if (view != null) {
                // The file is still in the list here, so one entry means none will remain
                if (attachments.size() == 1) {
                    view.clearAttachments(View.GONE);
                }
                view.setSubmitVisibility(View.VISIBLE);
            }
            // Removal comes last because the name lookup and the size check above still need the
            // entry.
            attachments.remove(pos);
        }
        return pos;
    }

    @Override
    public int getInternshipCount() {
        return internships.size();
    }

    /**
     * Clears both the local copy and the shared static selection, so refreshSubCategories and
     * buildQueryParams see no selection afterwards.
     */
    @Override
    public void clearSelections() {
        this.selectedSubCategories.clear();
        AppConstants.clubItems.clear();
    }

    /**
     * When permission is granted, the picker opens. When it is denied, a message is shown unless
     * the stored preference marks the permission as permanently denied, in which case nothing is
     * shown.
     */
    @Override
    public void onStoragePermissionResult(Boolean result, FurtherAssistanceFragment fragment) {
        if (result) {
            fileHelper.openFilePicker(fragment, false, context, false, false);
        } else {
            boolean isPermanentlyDenied = PreferencesHelper.getBoolean(
                    context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied));
            if (!isPermanentlyDenied) {
                if (view != null) {
                    view.showMessage("External Storage Access Permission Denied");
                }
            }
        }
    }

    @Override
    public boolean isExistingUser() {
        return existingUser;
    }

    @Override
    public boolean isInternshipListed(String item) {
        return listedInternships.contains(item);
    }

    @Override
    public boolean isNonOtherSubject(String subjectName) {
        return nonOtherSubjects.contains(subjectName);
    }

    /**
     * Deletes the cached copy of every attachment by file name (the text after the last slash)
     * while a view is attached; the path list itself is left unchanged.
     */
    public final void notifyAttachmentsRemoved() {
        for (int i = 0; i < attachments.size(); i++) {
            String fileName = attachments.get(i).substring(
                    attachments.get(i).lastIndexOf("/") + 1);

            if (view != null) {
                fileHelper.deleteCachedFile(fileName, context);
            }
        }
    }

    /**
     * Request gate: set to false when a submission starts, and back to true when its callback runs.
     */
    public boolean canSubmit = true;

    /**
     * Fetches the query-box setup and sends source only when a bundle was given. Both callbacks
     * call onSessionExpired first and do nothing once the view is gone. A successful response that
     * errorHandler accepts goes to applyResponse; other outcomes show a message unless
     * errorHandler handles them as common errors.
     */
    public final void loadFurtherAssistanceData(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle != null) {
            map.put("source", bundle.containsKey("source") ? String.valueOf(bundle.get("source")) : "");
        }
        if (view != null) {
            view.hideKeyboard();
        }
        loader.fetchQueryBox(map, new FurtherAssistanceLoader.FurtherAssistanceCallback() {
            @Override
            public void onSuccess(GetFurtherAssistanceQueryBoxResponse response) {
                if (view != null) {
                    view.onSessionExpired();
                    if (response.success) {
                        if (errorHandler.handleResponse(response)) {
                            applyResponse(response);
                        } else if (!errorHandler.handleCommonError(response) && view != null) {
                            String error = errorHandler.getErrorMessage(response);
                            view.showMessage("Error: " + error);
                        }
                    } else if (!errorHandler.handleCommonError(response) && view != null) {
                        view.showMessage("Something went wrong. Please try again later.");
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                    errorHandler.showError(error);
                }
            }
        });
    }

    /**
     * Builds the text fields shared by both submit paths, adding query_internship only when the
     * view reports the internship row as VISIBLE. Sub-category entries go in only if some are
     * selected and the subject is the complaint subject. For example, subCategoryId T with
     * selected levels 5 and 7 gives query_sub_category_T[0]=5 and query_sub_category_T[1]=7.
     * source and query_subject are always present, even as empty strings.
     */
    public final Map<String, String> buildQueryParams() {
        Map<String, String> map = new HashMap<>();

        if (view != null && view.getInternshipVisibility() == View.VISIBLE) {
            map.put("query_internship", internshipPage);
        }
        if (!clubItems.isEmpty() && subjectId.equalsIgnoreCase(String.valueOf(complaintQueryId)))
            for (int i = 0; i < clubItems.size(); i++) {
                map.put("query_sub_category_" + subCategoryId + "[" + i + "]",
                        String.valueOf(clubItems.get(i).getLevel()));
            }
        map.put("source", source);
        map.put("query_subject", subjectId);
        return map;
    }
}
