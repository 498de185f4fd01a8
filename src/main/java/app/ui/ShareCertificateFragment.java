/*
 * Shows an application's certificate and offers ways to share it. onActivityCreated reads the two
 * application identifiers from the arguments, may show a one-time modal, and then GETs the
 * certificate, which handleCertificateResponse turns into the image, message and share buttons.
 * The family button posts a share record and navigates to the family-sharing screen. The link
 * button opens the system chooser with a PendingIntent callback, and broadcastReceiver reports the
 * chosen app through shareWithFamily. progressHelper is shown before each request and dismissed in
 * every response and error handler.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.ImageLoader;

import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import androidx.core.content.ContextCompat;

@Deprecated
public class ShareCertificateFragment extends MainContentFragment {
    public Context context;
    public Activity hostActivity;
    public ImageView imgCertificate;
    public ScrollView llytShareCertificateViewsContainer;
    public Button btnShareWithFamily;
    public Button btnShareLink;
    public LinearLayout llytSharedWithFamilySuccessContainer;
    public TextView txtMessage;
    public String applicationId;
    public String applicationUniqueKey;

    public DialogHelper progressHelper;
    public JsonParser jsonParser;
    public ServerResponseHandler serverResponseHandler;
    /**
     * Registered in openShareSheet, it unregisters itself on the first broadcast, so each chooser
     * session reports at most once. String.valueOf on the chosen ComponentName gives its full
     * ComponentInfo text, and that text is sent as the description.
     */
    public final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this);
            ComponentName clickedComponentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            String packageName = clickedComponentName == null ? "" : String.valueOf(clickedComponentName);
            // With no chosen component the string is empty and nothing is posted.
            if(!TextUtils.isEmpty(packageName))
                shareWithFamily(packageName,"example_app_share");
        }
    };

    private void bindViews(View view)
    {
        imgCertificate = view.findViewById(R.id.img_certificate);
        llytShareCertificateViewsContainer = view.findViewById(R.id.llyt_share_certificate_views_container);
        btnShareWithFamily = view.findViewById(R.id.btn_share_with_family);
        llytSharedWithFamilySuccessContainer = view.findViewById(R.id.llyt_shared_with_family_success_container);
    }

    public static void dismissDialog(Dialog dialog, View view){
        dialog.dismiss();
    }

    public final void onFamilyShareClicked(View view){
        // Records the family share with an empty description, then opens the family screen and
        // passes on the same two identifiers.
        shareWithFamily("", "family_cta");

        Bundle bundle = new Bundle();
        bundle.putString("application_id", applicationId);
        bundle.putString("application_unique_key", applicationUniqueKey);

        navigate(context.getResources().getString(R.string.nav_item_share_with_family_tag), hostActivity, true, bundle);
    }

    public final void onShareLinkClicked(String linkToShare, View view){
        openShareSheet(linkToShare);
    }

    public final void onCertificateLoaded(String response){
        // The response is handled before the progress dialog is closed.
        handleCertificateResponse(response);
        progressHelper.dismissProgress();
    }

    public final void onFamilySharePersonResponse(String response){
        progressHelper.dismissProgress();
    }

    public final void onCertificateError(VolleyError error){
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    public final void onFamilyShareError(VolleyError error){
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    public final void handleCertificateResponse(String response){
        // The UI changes only when both "success" and "toExecuteSuccess" are true; success with
        // toExecuteSuccess false does nothing. On failure, handleErrorCode gets the first chance,
        // and a toast appears only if it returns false. Any exception is logged and swallowed,
        // which leaves the screen unchanged.
        try {
            JSONObject jsonObject = jsonParser.toJsonObject(response);
            if(jsonParser.getBoolean(jsonObject, "success")) {
                if (jsonParser.getBoolean(jsonObject, "toExecuteSuccess")) {
                    String certificateImageUrl = jsonParser.getString(jsonObject, "certificate_image_url");
                    String message = jsonParser.getString(jsonObject, "message");
                    String linkToShare = jsonParser.getString(jsonObject, "link_to_share");

                    // When family sharing is enabled the button is shown; otherwise the
                    // shared-success container is shown instead.
                    if(jsonParser.getBoolean(jsonObject, "to_enable_family_sharing")){
                        btnShareWithFamily.setVisibility(View.VISIBLE);
                        llytSharedWithFamilySuccessContainer.setVisibility(View.GONE);
                        btnShareWithFamily.setOnClickListener((View view) -> {
                                    onFamilyShareClicked(view);
                                });
                    }
                    else{
                        btnShareWithFamily.setVisibility(View.GONE);
                        llytSharedWithFamilySuccessContainer.setVisibility(View.VISIBLE);
                    }

                    llytShareCertificateViewsContainer.setVisibility(View.VISIBLE);

                    if(!TextUtils.isEmpty(certificateImageUrl))
                        ImageLoader.loadImage(imgCertificate, context, certificateImageUrl, false, false, ContextCompat.getDrawable(context, R.drawable.placeholder));

                    if(!TextUtils.isEmpty(message))
                        txtMessage.setText(message);

                    // The listener captures this response's link, so a later tap shares that
                    // value.
                    if(!TextUtils.isEmpty(linkToShare))
                        btnShareLink.setOnClickListener((View view) -> {
                            onShareLinkClicked(linkToShare, view);
                        });
                }
            }
            else {
                if (!serverResponseHandler.handleErrorCode(jsonObject)) {
                    String errorMessage = serverResponseHandler.getErrorMessage(jsonObject);
                    ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
                }
            }
        }
        catch(Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void fetchCertificate(String url){
        progressHelper.showProgress(context);
        // The response and the error come back through method references, and both close the
        // progress dialog.
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null, this::onCertificateLoaded, this::onCertificateError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    public final void shareWithFamily(String packageName, String sharer){
        progressHelper.showProgress(context);
        String url = context.getResources().getString(R.string.send_shared_certificate_app_data_url);

        Map<String,String> params=new HashMap<>();
        params.put("application_id", applicationId);
        params.put("application_unique_key", applicationUniqueKey);
        params.put("sharer", sharer);
        // packageName is sent as the description, and it is empty when the family button triggers
        // the post.
        params.put("description", packageName);

        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, params, this::onFamilySharePersonResponse, this::onFamilyShareError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    public final void openShareSheet(String linkToShare){
        PendingIntent pendingIntent;
        int version = Build.VERSION.SDK_INT;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,linkToShare);
        intent.setType("text/plain");

        Intent receiverIntent = new Intent("com.zalvinix.app.SHARE_ACTION");
        receiverIntent.putExtra("shareActionKey", "example_app");
        // Setting the package limits the broadcast to this app's own receiver.
        receiverIntent.setPackage(context.getPackageName());

        // From Android S, every PendingIntent must declare its mutability, and FLAG_MUTABLE
        // lets the chooser add the chosen component. Below S, FLAG_UPDATE_CURRENT makes an existing PendingIntent with request
        // code 0 take the new extras.
        if (version >= Build.VERSION_CODES.S)              //Android S & above
            pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_MUTABLE);
        else                                               //below Android S
            pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The chooser fires the IntentSender's broadcast after the user picks an app. Registering
        // the receiver just before launch means it is already listening when that broadcast
        // arrives.
        Intent shareIntent = Intent.createChooser(intent, "SHARE", pendingIntent.getIntentSender());
        context.registerReceiver(broadcastReceiver, new IntentFilter("com.zalvinix.app.SHARE_ACTION"));
        startActivity(shareIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_certificate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHelper = new DialogHelper();
        jsonParser = new JsonParser();
        serverResponseHandler = new ServerResponseHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // That happens when the receiver already removed itself or the share sheet was never
            // opened.
            context.unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered.
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);

        Bundle bundle = getArguments();
        // Without arguments, both identifiers stay null.
        if(bundle != null){
            applicationId = bundle.getString("application_id");
            applicationUniqueKey = bundle.getString("application_unique_key");
        }

        // Show the shared-with-family modal once when the flag is set
        if(AppConstants.showSharedWithFamilyModal) {
            // Because the static flag is cleared before the modal is shown, a rebuilt screen will
            // not show the modal again until other code sets the flag.
            AppConstants.showSharedWithFamilyModal = false;
            Dialog sharedWithFamilyDialog = new Dialog(context);
            sharedWithFamilyDialog.setContentView(R.layout.dialog_shared_with_family_modal);
            sharedWithFamilyDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            Window window = sharedWithFamilyDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog cannot be cancelled, so only the okay button closes it.
            sharedWithFamilyDialog.setCancelable(false);
            sharedWithFamilyDialog.show();

            Button btnOkay = sharedWithFamilyDialog.findViewById(R.id.btn_okay);
            btnOkay.setOnClickListener((View view) -> {
                        dismissDialog(sharedWithFamilyDialog, view);
                    });
        }
        setTitleAndToolbar(context.getResources().getString(R.string.title_share_certificate));
        // For example, identifiers "123" and "abc" append "123/abc" to the base URL.
        fetchCertificate(context.getResources().getString(R.string.share_certificate_url) + applicationId + "/" + applicationUniqueKey);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity.
        hostActivity = (Activity) context;
        this.context = context;
    }
}
