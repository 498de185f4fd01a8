/*
 * Fills an education list with three kinds of rows: one per saved school or college entry, a
 * section row listing education types that can still be added, and a button row. Each
 * SessionData's getAudience value picks the row kind, and entry fields are read through getters
 * such as getIssuer (school or college), getRefreshToken (sub-type) and getLimit (end year). Edit
 * and delete icons carry their adapter position as a view tag. Delete posts to a school or college
 * URL through the shared Volley queue and, on success, reopens the education details screen. Edit
 * and add-more open the school or college form with a Bundle.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.model.SessionData;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Raw RecyclerView.Adapter, so each branch of onBindViewHolder checks the holder's concrete class
 * with instanceof and casts it.
 */
@Deprecated
public class EducationAdapter extends RecyclerView.Adapter {

    /**
     * A new MainContentFragment that this adapter uses only to call navigate.
     */
    private final MainContentFragment fragmentLauncher;
    private final ServerResponseHandler formatter;
    private final DialogHelper progressHelper;
    private final JsonParser viewHelper;
    private final ViewHelper colorHelper;
    /**
     * Education types that can still be added: key is the type tag, value is its label. Iteration
     * order sets the order of rows in the section row, and the value is also sent as the form
     * title.
     */
    private final LinkedHashMap<String, String> detailsMap;
    /**
     * Title per sub-type, looked up by getRefreshToken when an entry is opened for editing.
     */
    private final LinkedHashMap<String, String> titleMap;

    private final Context context;
    private final Activity activity;

    private final List<SessionData> items;
    private final LayoutInflater inflater;

    /**
     * Returned by getItemViewType for saved entries. viewTypeSection marks the section row, and
     * any other value (-1) becomes the button row in onCreateViewHolder.
     */
    private final int viewTypeEducation = 0;
    private final int viewTypeSection = 1;
    /**
     * Visible text of the button row, while buttonLabel is the navigation tag that button opens.
     * setButtonLabel writes this field and setExperienceLabel writes buttonLabel.
     */
    private String experienceLabel;
    private String buttonLabel;
    /**
     * The button row and the section row's message appear only when this is above zero.
     */
    private int educationCount;
    /**
     * Handed on to the education details screen after a delete and to the button row's target.
     */
    private final Bundle bundle;
    private final AppUtils dialogHelper;

    public EducationAdapter(
            Context context,
            Activity activity,
            List<SessionData> data,
            LinkedHashMap<String, String> detailsMap,
            LinkedHashMap<String, String> titleMap,
            int educationCount,
            Bundle bundle
    ) {
        this.items = data;
        this.titleMap = titleMap;
        this.detailsMap = detailsMap;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.educationCount = educationCount;

        dialogHelper = new AppUtils();
        progressHelper = new DialogHelper();
        colorHelper = new ViewHelper();
        formatter = new ServerResponseHandler();
        viewHelper = new JsonParser();
        fragmentLauncher = new MainContentFragment();

        // Default target of the button row is the experience details tag.
        buttonLabel = context.getResources().getString(R.string.nav_item_experience_details_tag);
        experienceLabel = "Next";


        this.bundle = bundle;
    }

    /**
     * Navigates to education details with false as the third argument, where every other navigate
     * call here passes true. Called after a successful delete so the list is shown again.
     */
    private void openEducationDetails() {
        fragmentLauncher.navigate(context.getResources().getString(R.string.nav_item_education_details_tag), activity, false, bundle);
    }

    /**
     * Inflated with no parent, so the row layout's root layout attributes are not applied. The
     * section binding sets explicit params only on its last row.
     */
    @SuppressLint("InflateParams")
    private View inflateAddRow() {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_row_type_with_add_more, null, false);
    }

    /**
     * Volley success callback for deleteEducation. The body must have success true and pass
     * handleSuccessCode before the progress is closed, a toast is shown and the list is reopened.
     * When success is false the progress is closed, and an error dialog with getErrorMessage
     * appears only if handleErrorCode returned false.
     */
    private void onDeleteResponse(String response) {
        try {
            JSONObject jsonObject = viewHelper.parse(response);

            if (viewHelper.isTrue(jsonObject, "success")) {
                if (formatter.handleSuccessCode(jsonObject)) {
                    progressHelper.dismissProgress();
                    ToastUtils.showToast(context, "Successfully Deleted", Toast.LENGTH_LONG);
                    openEducationDetails();
                }
            } else {
                progressHelper.dismissProgress();
                if (!formatter.handleErrorCode(jsonObject)) {
                    String message = formatter.getErrorMessage(jsonObject);

                    progressHelper.showDialog(context, "Error", message,
                            R.drawable.icon_error,
                            "OK", null, "", null);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // Parse and handler exceptions are only logged.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Network-level failures close the progress and let ErrorDialogHelper show the Volley error.
     */
    private void onDeleteError(VolleyError error) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * The clicked row's tag is a detailsMap key set during binding, and its value becomes the form
     * title. Secondary and senior secondary keys open the school form; every other key opens the
     * college form.
     */
    private void onAddMoreClick(View view) {
        Bundle bundle = new Bundle();
        String type = view.getTag().toString();

        bundle.putString("type", type);
        bundle.putString("title", detailsMap.get(type));

        if (type.equalsIgnoreCase(AppConstants.secondaryType) || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            fragmentLauncher.navigate(context.getResources().getString(R.string.nav_item_school_details_tag), activity, true, bundle);
        } else {
            fragmentLauncher.navigate(context.getResources().getString(R.string.nav_item_college_details_tag), activity, true, bundle);
        }
    }

    /**
     * Shows progress, then posts the id, type and position params. Secondary or senior secondary
     * types, compared case-insensitively, go to the school delete URL; anything else, including a
     * missing type, goes to the college URL. Results arrive in onDeleteResponse or onDeleteError.
     */
    private void deleteEducation(final Map<String, String> params) {
        progressHelper.showProgress(context);

        String tag = params.get("type");

        String url = context.getResources().getString(R.string.student_college_details_delete_url);

        if (tag != null && (tag.equalsIgnoreCase(AppConstants.secondaryType) || tag.equalsIgnoreCase(AppConstants.seniorSecondaryType))){
            url = context.getResources().getString(R.string.student_school_details_delete_url);
        }

        ApiRequest postRequest = new ApiRequest(Request.Method.POST, url, params, this::onDeleteResponse, this::onDeleteError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);
    }

    /**
     * Sets the button row's visible text (experienceLabel). An empty string keeps the current text
     * and null throws; the change shows on the next bind.
     */
    public void setButtonLabel(String buttonLabel) {
        if (buttonLabel.isEmpty()) return;
        this.experienceLabel = buttonLabel;
    }

    /**
     * Sets buttonLabel, the navigation tag the button row opens; empty input is ignored.
     */
    public void setExperienceLabel(String label){
        if (label.isEmpty()) return;
        this.buttonLabel = label;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Filled-education audiences give 0 and education-type audiences give 1, both compared
     * case-insensitively. Any other value gives -1, which onCreateViewHolder turns into the button
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getAudience().equalsIgnoreCase(AppConstants.filledEducationDetailsKey)) {
            return viewTypeEducation;
        }

        if (items.get(position).getAudience().equalsIgnoreCase(AppConstants.educationTypesKey)) {
            return viewTypeSection;
        }


        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EducationItemViewHolder) {
            SessionData current = items.get(position);

            String streamDetailsText = "";
            String performanceDetailsText = "";
            int startYear = 0;
            int endYear = 0;

            // getIssuer tells school from college. Any other value leaves title empty and endYear
            // 0, so the first line reads just "Year of Completion: 0".
            String type = current.getIssuer();
            String title = "";

            if (type.equalsIgnoreCase("school")) {
                String stream = "";

                // Secondary has no stream. For senior secondary the getAvatar stream gets a
                // leading space, and a blank value or the literal text "null" is dropped.
                if (current.getRefreshToken().equalsIgnoreCase(AppConstants.secondaryType)) {
                    title = "X (Secondary)";
                } else {
                    stream = " " + AppUtils.capitalize(current.getAvatar());

                    if (stream.trim().isEmpty() || stream.equalsIgnoreCase("null") || stream.trim().equalsIgnoreCase("null")) {
                        stream = "";
                    }

                    title = "XII (Senior Secondary)";
                }

                endYear = current.getLimit();

                String board = current.getTokenType();

                // getUsername holds the school name. With a name the text becomes e.g. "ABC Board
                // (Green School)"; without one it is just "ABC Board".
                if (current.getUsername().isEmpty() || current.getUsername().equalsIgnoreCase("") || current.getUsername().equalsIgnoreCase("null")) {
                    performanceDetailsText = board.toUpperCase() + " Board";
                } else {
                    performanceDetailsText = board.toUpperCase() + " Board" + " (" + current.getUsername() + ")";
                }

                // Example: senior secondary where AppUtils.capitalize yields "Science" gives "XII
                // (Senior Secondary), Science " before the completion year is appended.
                if (!stream.isEmpty()) {
                    title += "," + stream;
                }

                title += " ";
            } else if (type.equalsIgnoreCase("college")) {
                String stream = "";
                String degree = "";

                // Diploma and PhD use fixed degree names, and other sub-types take the degree from
                // getEmail. The stream is getAvatar in all three cases.
                if (current.getRefreshToken().equalsIgnoreCase(AppConstants.diplomaType)) {
                    stream = current.getAvatar();
                    degree = "Diploma";
                } else if (current.getRefreshToken().equalsIgnoreCase(AppConstants.phdType)) {
                    stream = current.getAvatar();
                    degree = "PhD";
                } else {
                    stream = current.getAvatar();
                    degree = current.getEmail();
                }

                startYear = current.getRetryCount();
                endYear = current.getLimit();

                // getAccessToken holds the college name, which starts the second line.
                performanceDetailsText = current.getAccessToken();

                // Setting degree title
                if (stream.isEmpty()) {
                    // Example: degree "B.Sc", stream "Physics", 2015 to 2018 gives "B.Sc, Physics
                    // (2015 - 2018) Year of Completion: 2018". With no stream the ", Physics" part
                    // is left out.
                    title = degree + " (" + startYear + " - " + endYear + ") ";
                } else {
                    title = degree + ", " + stream + " (" + startYear + " - " + endYear + ") ";

                }
            }

            // Both kinds end with the completion year. The edit and delete icons then get the
            // adapter position as their tag, which onClick and onDeleteConfirmed parse back to
            // find the entry.
            title += "Year of Completion: " + endYear;

            ((EducationItemViewHolder) holder).editButton.setTag(position);
            ((EducationItemViewHolder) holder).deleteButton.setTag(position);
            ((EducationItemViewHolder) holder).streamView.setText(title);

            String formattedPerformance;

            // Performance is appended only when getScope is non-null, non-empty and not the text
            // "null". getProvider is the scale: "100" shows as a percent and anything else as
            // "/scale". So scope "8.2" with provider "10" adds ", 8.2/10", and "76" with "100"
            // adds ", 76%".
            if (!(current.getScope() == null || current.getScope().isEmpty() || current.getScope().equalsIgnoreCase("") || current.getScope().equalsIgnoreCase("null"))) {
                String scale = "/" + current.getProvider();

                if (current.getProvider().equalsIgnoreCase("100")) {
                    scale = "%";
                }

                formattedPerformance = current.getScope() + scale;

                performanceDetailsText += ", " + formattedPerformance;
            }

            ((EducationItemViewHolder) holder).performanceView.setText(performanceDetailsText);
        } else if (holder instanceof ExperienceTypeViewHolder) {
            ((ExperienceTypeViewHolder) holder).itemsContainer.findViewById(R.id.llyt_education_experience_items).
            setVisibility(View.VISIBLE);

            // The message is only ever made visible here, never hidden.
            if (educationCount > 0) {
                ((ExperienceTypeViewHolder) holder).messageView.setVisibility(View.VISIBLE);
            }

            ((ExperienceTypeViewHolder) holder).typeListContainer.removeAllViews();

            // Rows from an earlier bind were removed just above, so a recycled holder does not
            // stack duplicates. One add-more row is built per detailsMap entry, in the map's
            // insertion order.
            for (int i = 0; i < detailsMap.size(); i++) {
                String key = (String) detailsMap.keySet().toArray()[i];
                String value = detailsMap.get(key);

                //setting up the view of row
                View rowView = inflateAddRow();
                TextView itemName = rowView.findViewById(R.id.txt_content_of_item);

                RelativeLayout addMoreItem = rowView.findViewById(R.id.rlyt_add_more_container);

                // Added this to open respective forms
                addMoreItem.setTag(key);

                colorHelper.highlightDelayed(addMoreItem, R.color.colorTheme_darkBlue);

                //click listener of item
                addMoreItem.setOnClickListener((view) -> {
                    onAddMoreClick(view);
                });

                //set marging of last items
                if (i == detailsMap.size() - 1) {
                    // The 8 bottom margin is in pixels, not dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 8);
                    rowView.setLayoutParams(layoutParams);
                }

                //setting up the text to row view
                itemName.setText(value);

                //set row to the layout
                ((ExperienceTypeViewHolder) holder).typeListContainer.addView(rowView);
            }
        } else if (holder instanceof AddButtonViewHolder) {
            ((AddButtonViewHolder) holder).button.setVisibility(View.GONE);

            // Hidden first so a recycled holder drops any earlier visible state. It is shown with
            // experienceLabel only when at least one saved entry exists.
            if (educationCount > 0) {
                ((AddButtonViewHolder) holder).button.setVisibility(View.VISIBLE);
                ((AddButtonViewHolder) holder).button.setText(experienceLabel);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == viewTypeEducation) {
            View view = inflater.inflate(R.layout.item_education_details_list, parent, false);
            holder = new EducationItemViewHolder(view);
        } else if (viewType == viewTypeSection){
            View view = inflater.inflate(R.layout.container_item_education_experience_type_list, parent, false);
            holder = new ExperienceTypeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_button, parent, false);
            holder = new AddButtonViewHolder(view);
        }

        return holder;
    }

    /**
     * Row for one saved entry. Edit and delete icons share this listener and are told apart by
     * view id.
     */
    public class EducationItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView streamView;
        private final TextView performanceView;
        private final ImageView editButton;
        private final ImageView deleteButton;

        public EducationItemViewHolder(View itemView) {
            super(itemView);

            streamView = itemView.findViewById(R.id.txt_stream_details);
            performanceView = itemView.findViewById(R.id.txt_institute_performance_details);
            editButton = itemView.findViewById(R.id.img_edit_education_item);
            deleteButton = itemView.findViewById(R.id.img_delete_education_item);

            editButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        /**
         * Runs on the dialog's positive button. Reads the position from the clicked icon's tag,
         * then passes the entry's id (getLifetime), sub-type and position to deleteEducation. A
         * bad or missing tag is only logged.
         */
        private void onDeleteConfirmed(View view, DialogInterface dialog, int which) {
            try {
                int position = Integer.parseInt(view.getTag().toString());
                SessionData current = items.get(position);

                int id = current.getLifetime();
                String type = current.getRefreshToken();

                Map<String, String> params = new HashMap<>();

                params.put("id", id + "");
                params.put("type", type);
                params.put("position", position + "");

                deleteEducation(params);
            } catch (NumberFormatException | NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }


        /**
         * Delete first asks for confirmation in an AlertDialog, and only its OK button reaches
         * onDeleteConfirmed.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.img_delete_education_item) {
                new AlertDialog.Builder(context).
                        setTitle("Delete Education Details").
                        setMessage("Do you really want to delete this education detail?").
                        setIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_delete)).
                        setPositiveButton(context.getString(R.string.ok), (dialog, which) -> onDeleteConfirmed(view, dialog, which)).
                        setNegativeButton(context.getString(R.string.cancel), null).
                        show();
            } else if (view.getId() == R.id.img_edit_education_item) {
                // Edit saves the whole entry as JSON under "resume_education_model" in preferences
                // and fills a Bundle in update mode. School sub-types add school and board and
                // open the school form; others add college, degree and start year and open the
                // college form.
                int position = Integer.parseInt(view.getTag().toString());
                SessionData current = items.get(position);
                String type = current.getRefreshToken();

                Bundle bundle = new Bundle();

                bundle.putBoolean("isUpdateMode", true);
                bundle.putString("type", current.getRefreshToken());

                PreferencesHelper.putString("resume_education_model", current.toJson());


                bundle.putString("id", current.getLifetime() + "");
                bundle.putString("type", current.getRefreshToken());
                bundle.putString("performanceScale", current.getProvider());
                bundle.putString("performance", current.getScope());
                bundle.putString("stream", current.getAvatar());
                bundle.putString("end_year", current.getLimit() + "");

                String tag = "";

                if (type.equalsIgnoreCase(AppConstants.secondaryType) || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
                    bundle.putString("title", titleMap.get(current.getRefreshToken()));
                    bundle.putString("school", current.getUsername());
                    bundle.putString("board", current.getTokenType());
                    tag = context.getResources().getString(R.string.nav_item_school_details_tag);
                } else {
                    bundle.putString("title", titleMap.get(current.getRefreshToken()));
                    bundle.putString("college", current.getAccessToken());
                    bundle.putString("degree", current.getEmail());
                    bundle.putString("start_year", current.getRetryCount() + "");
                    tag = context.getResources().getString(R.string.nav_item_college_details_tag);
                }

                fragmentLauncher.navigate(tag, activity, true, bundle);
            }

        }
    }

    /**
     * Section row: a container that receives the add-more rows, plus a message view shown once
     * entries exist.
     */
    public class ExperienceTypeViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemsContainer;
        private final LinearLayout typeListContainer;
        private final TextView messageView;

        public ExperienceTypeViewHolder(View itemView) {
            super(itemView);

            itemsContainer = itemView.findViewById(R.id.llyt_education_experience_items);
            typeListContainer = itemView.findViewById(R.id.llyt_education_and_experience_type_list_container);
            messageView = itemView.findViewById(R.id.txt_message);
        }
    }

    /**
     * Button row. A click opens buttonLabel as a navigation tag, or the experience details tag
     * when it is empty, and hands over the adapter's own bundle.
     */
    public class AddButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Button button;

        public AddButtonViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.btn_item);
            colorHelper.highlightDelayed(button, R.color.b_600);

            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_item) {
                Bundle bundle = EducationAdapter.this.bundle;

                if (!buttonLabel.isEmpty()) {
                    fragmentLauncher.navigate(buttonLabel, activity, true, bundle);
                } else {
                    fragmentLauncher.navigate(context.getResources().getString(R.string.nav_item_experience_details_tag), activity, true, bundle);
                }
            }
        }
    }
}
