/*
 * Lets the user write a contest message, attach up to ten local files, and send both as one
 * multipart request. Views are bound in onViewCreated, and onActivityCreated then reads the two
 * ids from the arguments and wires the adapter and click listeners, so it depends on that binding
 * having run. The attachments list is the shared state: a picker result appends to it, a row tap
 * removes from it, and submitContest reads at most its first ten entries. A 10 MB total-size check
 * runs both when files are added and again before sending. After a successful response, each
 * listed file is deleted through FileHelper and the server's reply is shown in a dialog.
 */
package app.rating;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.rating.list.AttachmentAdapter;
import app.base.RequestQueueManager;
import app.common.FileHelper;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.network3.MultipartRequest;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class RatingContestFragment extends MainContentFragment {


    public Activity activity;
    public Context hostContext;

    /**
     * Both ids are read from the fragment arguments in onActivityCreated and sent unchanged as
     * form fields by submitContest; without arguments they stay null and are still put into the
     * params.
     */
    public String applicationId, reportingReasonId;
    public Button contestButton;
    public EditText messageEditText;
    public RecyclerView attachmentRecyclerView;
    /**
     * Local file paths in the order they were picked; a path's list index decides both its adapter
     * row and the "attachment" key it is sent under.
     */
    public ArrayList<String> attachments;
    public AttachmentAdapter attachmentAdapter;
    public RelativeLayout attachmentIconLayout;
    public DialogHelper dialogHelper;
    public JsonParser jsonUtils;
    public ActivityResultLauncher<String> requestPermissionLauncher;
    public FileHelper fileHelper;
    public ServerResponseHandler responseChecker;


    /**
     * Runs from onViewCreated, so every view field stays null until the layout is inflated;
     * onActivityCreated relies on these fields being set.
     */
    private void bindViews(View view) {
        contestButton = view.findViewById(R.id.btn_contest);
        messageEditText = view.findViewById(R.id.txt_message);
        attachmentIconLayout = view.findViewById(R.id.rlyt_attachment_icon);
        attachmentRecyclerView = view.findViewById(R.id.recyclerView_cancel_attachment);
        fileHelper = new FileHelper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; any other Context fails here with a
        // ClassCastException.
        this.activity = (Activity) context;
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachments = new ArrayList<>();
        dialogHelper = new DialogHelper();
        jsonUtils = new JsonParser();
        responseChecker = new ServerResponseHandler();
        // The Activity Result API requires registration before the fragment is started, so it
        // happens here; the granted or denied result is delivered to onPermissionResult.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating_contest, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            reportingReasonId = getArguments().getString("application_reporting_reason_id");
            applicationId = getArguments().getString("application_id");
        }
        MainActivity.getActivity().updateBackNavigation(true);
        this.setTitleAndToolbar(hostContext.getResources().getString(R.string.title_rating_contest));

        attachmentAdapter = new AttachmentAdapter(attachments, new AttachmentAdapter.AttachmentListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A row tap deletes the file named by the path's last segment through FileHelper,
                // then removes the entry and animates its row out; for "/data/x/doc.pdf" the name
                // passed is "doc.pdf". An exception is only logged, and if it happens before
                // remove, the list and the adapter are left unchanged.
                try {
                    String fileName = attachments.get(position).substring(attachments.get(position).lastIndexOf("/") + 1);
                    fileHelper.deleteFile(fileName, hostContext);
                    attachments.remove(position);
                    attachmentAdapter.notifyItemRemoved(position);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

            @Override
            public void onRemoveClick(View v, int position) {
            }
        });
        // A RecyclerView lays out no rows without a layout manager, so it is set before the
        // adapter is attached.
        setupAttachmentList();
        attachmentRecyclerView.setAdapter(attachmentAdapter);
        
        attachmentIconLayout.setOnClickListener(
                v -> onAddAttachmentClick(v));

        contestButton.setOnClickListener(
                v -> onSubmitClick(v));
    }

    public final void setupAttachmentList() {
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        attachmentRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Once checkStoragePermission returns false, nothing opens here; the launcher passed to it
     * delivers its result to onPermissionResult, which opens the picker itself on a grant.
     */
    private void onAddAttachmentClick(View view) {
        // From API 33 (TIRAMISU) the picker opens without the READ_EXTERNAL_STORAGE check; older
        // versions must pass it first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Below 10 entries the picker opens; at exactly 10 a toast is shown; above 10 nothing
            // happens.
            if (attachments.size() < 10) {
                fileHelper.openFilePicker(this, false, hostContext, false, false);

            } else if (attachments.size() == 10) {
                ToastUtils.showToast(hostContext, "Maximum 10 attachments are allowed", Toast.LENGTH_SHORT);
            }
        } else if (!AppIntentUtils.checkStoragePermission(hostContext, requestPermissionLauncher, READ_EXTERNAL_STORAGE, this))
            return;
        else {
            if (attachments.size() < 10) {
                fileHelper.openFilePicker(this, false, hostContext, false, false);

            } else if (attachments.size() == 10) {
                ToastUtils.showToast(hostContext, "Maximum 10 attachments are allowed", Toast.LENGTH_SHORT);
            }
        }
    }

    private void onSubmitClick(View view) {
        // Lengths from 100 to 2048 inclusive are accepted: 99 characters gives the minimum toast,
        // 2048 submits, and 2049 gives the limit toast.
        if (messageEditText.length() < 100) {
            ToastUtils.showToast(hostContext, "Minimum 100 characters needed", Toast.LENGTH_SHORT);
        } else if (messageEditText.length() > 2048) {
            ToastUtils.showToast(hostContext, "Character limit reached. Maximum 2048 characters allowed.", Toast.LENGTH_SHORT);
        } else {
            submitContest();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> resourcePath = new ArrayList<>();
        // The flag is cleared on every result, including a cancelled pick, before the result code
        // is checked.
        AppConstants.isExternalActivityOpen = false;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only data.getData() is read, so each picker result adds a single path.
            resourcePath.add(fileHelper.getPathFromUri(data.getData(), hostContext));
            addAttachments(resourcePath);
        }
    }

    private void onPermissionResult(Boolean permissionGranted) {
        // When permission is denied, the toast is skipped if the stored preference marks storage
        // permission as permanently denied.
        if (permissionGranted) {
            fileHelper.openFilePicker(this, false, hostContext, false, false);
        } else if (!PreferencesHelper.getBoolean(hostContext.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(hostContext, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    private void addAttachments(ArrayList<String> path) {
        // Visibility is only ever switched to VISIBLE; an empty path list leaves it as it was,
        // though the adapter is still refreshed.
        int len = path.size();
        if (len > 0) {
            attachmentRecyclerView.setVisibility(View.VISIBLE);
        }
        // Paths are appended before the size check, so exceeding the limit only warns; the entries
        // stay until the user removes rows, and submitContest checks again.
        attachments.addAll(path);
        float total = 0;
        for (int i = 0; i < attachments.size(); i++) {
            String attachment = attachments.get(i);
            File attachmentFile = new File(attachment);
            // size in megabytes
            float file_size = (float) (attachmentFile.length() * 10.0 / 1.048576E7);
            // Multiplying by 10 and dividing by 10,485,760 equals dividing by 1,048,576, so
            // 5,242,880 bytes adds 5.0. The total covers every listed file, not only the new ones:
            // files of 6 MB and 4 MB reach 10.0 on the second file and trigger the toast, because
            // the test is >= 10.
            total += file_size;
            if (total >= 10) {
                ToastUtils.showToast(hostContext, "Total file size is greater than 10 MB. Please remove some files.",
                        Toast.LENGTH_LONG);
                break;
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    public final void submitContest() {
        // The progress dialog opens first; the size failure, the error listener and
        // handleSubmitResponse each dismiss it.
        dialogHelper.showProgress(hostContext);
        Map<String, String> params = new HashMap<>();
        params.put("application_reporting_reason_id", reportingReasonId);
        params.put("application_id", applicationId);
        params.put("contest_description", messageEditText.getText().toString());
        Map<String, File> mFileMap = new HashMap<>();
        float total = 0;
        int totalFile = attachments.size();
        // Only the first ten paths are checked and sent, whatever the list holds.
        if (totalFile > 10) totalFile = 10;
        for (int i = 0; i < totalFile; i++) {
            String attachment = attachments.get(i);
            File attachmentFile = new File(attachment);
            float file_size = (float) (attachmentFile.length() * 10.0 / 1.048576E7);
            total += file_size;
            // Same threshold as addAttachments; no request is made, so the progress dialog is
            // dismissed here before returning.
            if (total >= 10) {
                dialogHelper.dismissProgress();
                ToastUtils.showToast(hostContext, "Total file size is greater than 10 MB. Please remove some files.",
                        Toast.LENGTH_LONG);
                return;
            }
            // File.length() returns 0 for a missing file, so a missing path adds nothing to the
            // total and is left out of the map. Its index is still used up: if index 1 is missing,
            // the keys are attachment0 and attachment2.
            if (attachmentFile.exists()) {
                mFileMap.put("attachment" + i, attachmentFile);
            }
        }

        MultipartRequest request = new MultipartRequest(hostContext.getResources().getString(R.string.rating_contest_submit), mFileMap, params,
                response -> {
                    // On success, every listed path is deleted by file name, including any beyond
                    // the first ten; the error listener deletes nothing, so a new attempt can send
                    // the same files again.
                    for (int i = 0; i < attachments.size(); i++) {
                        String fileName = attachments.get(i).substring(attachments.get(i).lastIndexOf("/") + 1);
                        fileHelper.deleteFile(fileName, hostContext);
                    }
                    handleSubmitResponse(response);
                },
                response -> onSubmitError(response)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);

    }

    /**
     * Only the dialog and a toast change; the message text and the attachments stay, so the user
     * can submit again.
     */
    public void onSubmitError(VolleyError response) {
        dialogHelper.dismissProgress();
        ToastUtils.showToast(hostContext, "Unable to submit. Please try again.", Toast.LENGTH_LONG);
    }

    public final void handleSubmitResponse(String response) {
        dialogHelper.dismissProgress();
        try {
            JSONObject json = jsonUtils.parse(response);
            // Two paths lead to a dialog. If success is true and handleSuccessCode returns true,
            // the server's message is shown with a button that runs openAppSettings. If success is
            // false and handleErrorCode returns false, errorCode is shown instead. A parse
            // exception is only logged.
            if (jsonUtils.getBoolean(json, "success")) {
                if (responseChecker.handleSuccessCode(json)) {
                    String msg = jsonUtils.getString(json, "message");
                    dialogHelper.showMessageDialog(msg, (dialog, which) -> openAppSettings(dialog, which));
                }
            } else if (!responseChecker.handleErrorCode(json)) {
                String errorMsg = jsonUtils.getString(json, "errorCode");
                dialogHelper.showMessageDialog(errorMsg, (dialog, which) -> dismissDialog(dialog, which));
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Closes the error dialog and leaves the user on this screen to edit and resend.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Only pops every fragment through MainContentFragment, leaving this screen once the success
     * dialog's button is pressed; the dialog arguments are not used.
     */
    public final void openAppSettings(DialogInterface dialog, int which) {
        MainContentFragment.popAllFragments(activity);
    }
}
