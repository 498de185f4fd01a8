/*
 * Shows a student's saved education entries in a RecyclerView and sets up step navigation around
 * them. On activity creation it copies the section-title map, creates the item list and adapter,
 * and posts a request. onDetailsResponse then parses the JSON reply into SessionData rows, drops
 * sections the server reports as available, appends a button row (only when entries exist) and a
 * types row, and sets up the header and chevron buttons. The item list and the visible-header map
 * are passed to EducationAdapter, and educationCount is copied to it after each reply. Request
 * failures and parse exceptions dismiss the progress dialog and show an error dialog, while a
 * reply without success goes to handleErrorCode.
 */
package app.education;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.adapters.EducationAdapter;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.model.SessionData;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class EducationDetailsFragment extends MainContentFragment {

    public Activity activity;
    public Context context;
    public EducationAdapter adapter;
    public JsonParser apiClient;
    public List<SessionData> educationItems;
    public RecyclerView educationList;
    public ConstraintLayout rootLayout;
    public LinearLayout headerContainer;
    public TextView headerText;
    public TextView proTipText;
    public ImageView chevronRight;
    public ImageView chevronLeft;
    public DialogHelper progressHelper;
    public ServerResponseHandler dataHelper;
    /**
     * Number of entries in the latest response array; it must be set before parsing because
     * parseEducationDetails loops up to it, not to the array length.
     */
    public int educationCount;
    public Bundle arguments;
    /**
     * Every education type mapped to its section title, in the insertion order of initHeaderMap;
     * filled once in onCreate and never trimmed.
     */
    public final LinkedHashMap<String, String> headerTitles = new LinkedHashMap<>();
    /**
     * Copy of headerTitles given to the adapter; its secondary and senior secondary entries are
     * removed when the server flags those details as available, and onActivityCreated restores
     * every entry with putAll.
     */
    public final LinkedHashMap<String, String> visibleHeaders = new LinkedHashMap<>();
    public ViewHelper layoutHelper;

    // Hook up views.
    private void initViews(@NonNull View root) {
        this.educationList = root.findViewById(R.id.recyclerView_education_list);
        View bottomShadow = root.findViewById(R.id.view_shadow);
        this.rootLayout = root.findViewById(R.id.clyt_root_layout);
        this.headerContainer = root.findViewById(R.id.llyt_header_container);
        this.headerText = root.findViewById(R.id.txt_header);
        this.proTipText = root.findViewById(R.id.txt_header_pro_tip);
        this.chevronRight = root.findViewById(R.id.img_chevron_right);
        this.chevronLeft = root.findViewById(R.id.img_chevron_left);
        // Relies on layoutHelper, which onCreate creates before the view exists; the shadow view
        // is used only here and is not kept in a field.
        layoutHelper.bindRecyclerVisibility(educationList, bottomShadow);
    }

    // Build one education item per entry of the response array.
    private void parseEducationDetails(@NonNull JSONArray array) {
        // Reads exactly educationCount entries, so the caller sets educationCount to the array
        // length first.
        for (int i = 0; i < educationCount; i++) {
            JSONObject item = apiClient.getObjectAt(array, i);
            SessionData data = new SessionData();
            // Tags each parsed row with the filled-details key; the button and types rows added in
            // onDetailsResponse get different keys.
            data.setAudience(AppConstants.filledEducationDetailsKey);
            data.setLifetime(apiClient.getInt(item, "id"));
            String educationType = apiClient.getString(item, "education_type");
            data.setIssuer(educationType);
            data.setRefreshToken(apiClient.getString(item, "type"));
            data.setProvider(apiClient.getString(item, "performance_scale"));
            data.setScope(apiClient.getString(item, "performance"));
            // Only college and school entries, matched case-insensitively, get type-specific
            // fields; any other education_type keeps just id, type, scale and performance. A
            // college entry of type diploma skips the degree, and a school entry of type tenth
            // skips the stream, so it sets school, degree, board and end year only.
            if (educationType.equalsIgnoreCase("college")) {
                data.setAccessToken(apiClient.getString(item, "college"));
                data.setAvatar(apiClient.getString(item, "stream"));
                data.setRetryCount(apiClient.getInt(item, "start_year"));
                data.setLimit(apiClient.getInt(item, "end_year"));
                if (!apiClient.getString(item, "type").equalsIgnoreCase("diploma")) {
                    data.setEmail(apiClient.getString(item, "degree"));
                }
            } else if (educationType.equalsIgnoreCase("school")) {
                data.setUsername(apiClient.getString(item, "school"));
                data.setEmail(apiClient.getString(item, "degree"));
                data.setTokenType(apiClient.getString(item, "board"));
                data.setLimit(apiClient.getInt(item, "end_year"));
                if (!apiClient.getString(item, "type").equalsIgnoreCase("tenth")) {
                    data.setAvatar(apiClient.getString(item, "stream"));
                }
            }
            educationItems.add(data);
        }
    }

    // Fill the map of education types to their section titles.
    public final void initHeaderMap() {
        this.headerTitles.put(AppConstants.ugPgType, AppConstants.graduationDetailsTitle);
        this.headerTitles.put(AppConstants.seniorSecondaryType, AppConstants.seniorSecondaryDetailsTitle);
        this.headerTitles.put(AppConstants.secondaryType, AppConstants.secondaryDetailsTitle);
        this.headerTitles.put(AppConstants.pgType, AppConstants.postGraduationDetailsTitle);
        this.headerTitles.put(AppConstants.diplomaType, AppConstants.diplomaDetailsTitle);
        this.headerTitles.put(AppConstants.phdType, AppConstants.phdDetailsTitle);
    }

    // Fill the list from the server response and set up the header and navigation.
    public final void onDetailsResponse(@NonNull String raw) {
        try {
            JSONObject root = apiClient.parseObject(raw);
            boolean success = apiClient.getBoolean(root, "success");
            // Both flags are read before success is checked; when true, they remove the secondary
            // or senior secondary section from visibleHeaders below.
            boolean hasCbse = apiClient.getBoolean(root, "is_secondary_details_available");
            boolean hasState = apiClient.getBoolean(root, "is_senior_secondary_details_available");
            if (success) {
                rootLayout.setVisibility(View.VISIBLE);
                if (dataHelper.handleSuccessCode(root)) {
                    // Clears old rows and notifies the adapter at once, so a repeated response
                    // replaces earlier entries instead of adding to them.
                    educationItems.clear();
                    adapter.notifyDataSetChanged();
                    JSONArray detailsArray = apiClient.getJsonArray(root, "student_education_details_data");
                    // Removes through the iterator, because removing from the map directly while
                    // looping over its entry set throws ConcurrentModificationException.
                    for (Iterator<Map.Entry<String, String>> iterator = visibleHeaders.entrySet().iterator(); iterator.hasNext(); ) {
                        String key = iterator.next().getKey();
                        if (hasCbse && key.equalsIgnoreCase(AppConstants.secondaryType)) {
                            iterator.remove();
                        } else if (hasState && key.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
                            iterator.remove();
                        }
                    }
                    educationCount = detailsArray.length();
                    parseEducationDetails(detailsArray);
                    // Example: two entries give the list [entry, entry, button, types], and the
                    // right chevron is tinted and leads to experience details. An empty array
                    // gives just [types]; the right chevron then shows a fill-details toast and
                    // the left one leads to internships.
                    if (educationCount > 0) {
                        SessionData button = new SessionData();
                        button.setAudience(AppConstants.educationButtonKey);
                        educationItems.add(button);
                        chevronLeft.setOnClickListener(v -> onBackClicked(v));
                        chevronRight.setColorFilter(ContextCompat.getColor(context, R.color.b_600));
                        chevronRight.setOnClickListener(v -> onExperienceClicked(v));
                    } else {
                        chevronRight.setOnClickListener(v -> showFillDetailsError(v));
                        chevronLeft.setOnClickListener(v -> onInternshipsClicked(v));
                    }
                    // The types row is appended last whatever the count.
                    SessionData types = new SessionData();
                    types.setAudience(AppConstants.educationTypesKey);
                    educationItems.add(types);
                    // The adapter got educationCount when it was built, before this reply arrived,
                    // so the new count is pushed to it here.
                    adapter.educationCount = educationCount;
                    String fragment = apiClient.getString(root, "fragmentToStart");
                    String nextButton = apiClient.getString(root, "buttonTextToDisplay");
                    adapter.setButtonText(nextButton);
                    adapter.setFragmentToStart(fragment);
                    adapter.notifyDataSetChanged();
                    progressHelper.dismiss();

                    // Key names are used exactly as the server sends them. An empty header message
                    // hides the whole container, pro tip included.
                    JSONObject header = apiClient.getJsonObject(root, "ralteZoHeaderMessage");
                    String headerMessage = apiClient.getString(header, "header");
                    String proTip = apiClient.getString(header, "pro_tip");

                    if (!headerMessage.isEmpty()) {
                        headerText.setText(headerMessage);
                        proTipText.setText(proTip);
                        headerContainer.setVisibility(View.VISIBLE);
                    } else {
                        headerContainer.setVisibility(View.GONE);
                    }
                }
            } else {
                dataHelper.handleErrorCode(root);
                progressHelper.dismiss();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            progressHelper.dismiss();
            ErrorDialogHelper.showError(this.activity, new com.android.volley.ServerError());
        }
    }

    // Request the student's education details.
    public final void fetchEducationDetails() {
        HashMap<String, String> postData = new HashMap<>();
        // A new ServerResponseHandler is made for every request; onDetailsResponse uses this
        // instance.
        dataHelper = new ServerResponseHandler();
        String url = context.getResources().getString(R.string.student_education_details_url);
        // This progress dialog is dismissed by onDetailsResponse or onDetailsError.
        progressHelper.show(context);
        // Sends an empty post map; replies go to onDetailsResponse and failures to onDetailsError.
        ApiRequest request = new ApiRequest(
                1,
                url,
                postData,
                response -> onDetailsResponse(response),
                error -> onDetailsError(error)
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Target of the left chevron when entries exist. This handler and the three below ignore their
     * view argument and are wired up in onDetailsResponse.
     */
    public final void onBackClicked(View view) {
        MainContentFragment.popAllFragments(activity);
    }

    public final void onExperienceClicked(View view) {
        navigate(context.getResources().getString(R.string.nav_item_experience_details_tag), activity, true, arguments);
    }

    public final void showFillDetailsError(View view) {
        ToastUtils.showToast(context, context.getResources().getString(R.string.please_fill_relevant), Toast.LENGTH_LONG);
    }

    public final void onInternshipsClicked(View view) {
        navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, arguments);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_education_details));
        // Restores all sections before each fetch, undoing removals made by an earlier response.
        this.visibleHeaders.putAll(this.headerTitles);
        // The list is created before the request, so the adapter and the reply handler work on
        // this same list object.
        this.educationItems = new ArrayList<>();
        // The fetch starts before the adapter exists, and onDetailsResponse uses adapter, so this
        // relies on the reply being delivered after this method returns.
        fetchEducationDetails();
        this.educationList.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter = new EducationAdapter(
                this.context,
                this.activity,
                this.educationItems,
                this.visibleHeaders,
                this.headerTitles,
                this.educationCount,
                this.arguments);
        this.educationList.setAdapter(this.adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; every later callback uses these two
        // fields.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apiClient = new JsonParser();
        this.progressHelper = new DialogHelper();
        this.layoutHelper = new ViewHelper();
        initHeaderMap();
        // Falls back to an empty Bundle so the navigation calls never pass null arguments.
        arguments = getArguments();
        if (arguments == null) arguments = new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_education_details, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar stays hidden while this screen is resumed and is shown again in onStop.
        layoutHelper.hideKeyboard(activity);
        ((AppCompatActivity) activity).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) activity).getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here, before onActivityCreated sets up the list.
        initViews(view);
    }

    public final void onDetailsError(@NonNull VolleyError error) {
        progressHelper.dismiss();
        ErrorDialogHelper.showError(this.activity, error);
    }
}
