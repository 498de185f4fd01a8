/*
 * RecyclerView adapter that shows a student's experience as mixed rows: job and internship
 * entries, training and project entries, position-of-responsibility entries, a block of tappable
 * "add more" rows built from educationMap, and a closing button row. getItemViewType maps each
 * item's key to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it and stores the adapter position in the edit and delete icons' tags. Edit clicks read
 * that tag back and navigate to a details screen with a Bundle. Delete clicks ask for
 * confirmation, POST the item id through Volley behind a progress dialog, and on success navigate
 * back to the experience details screen rather than editing the local list.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.model.ExperienceItem;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;

/**
 * One adapter handles five row layouts. The view holders are inner classes so that their click
 * handlers can reach the list, the navigator, the activity and the request helpers through
 * ExperienceAdapter.this.
 */
@SuppressWarnings("ALL")
public class ExperienceAdapter extends RecyclerView.Adapter {

    /**
     * A LinkedHashMap from entry type key to display title. Its insertion order sets the order of
     * the "add more" rows, and openAddDetails and WorkViewHolder use it to look up a title for job
     * and internship types.
     */
    private final LinkedHashMap<String, String> educationMap;
    /**
     * The same list the caller passed in, not a copy. Positions stored in view tags index into it,
     * so changing it without notifying the adapter leaves those tags pointing at the wrong items.
     */
    private final List<ExperienceItem> items;
    private final LayoutInflater inflater;
    private final Context context;
    private final DialogHelper progressHelper;
    private final ViewHelper viewTintHelper;
    private final ServerResponseHandler responseParser;
    private final JsonParser jsonParser;

    /**
     * View type codes returned by getItemViewType. The value -1, returned for an unrecognised key,
     * matches none of them and so falls to the button row in onCreateViewHolder.
     */
    private final int viewTypeWork = 0, viewTypeEducation = 1,
            viewTypePor = 2, viewTypeOther = 3;
    /**
     * A fresh fragment instance that is only used to call navigate. Every screen change in this
     * adapter goes through it.
     */
    private final MainContentFragment navigator;
    private final Bundle arguments;
    private final Activity activity;
    /**
     * Read only in onBindViewHolder, where their sum decides whether the education message shows
     * and whether the button reads Next or Skip. After changing them, a row only reflects the new
     * values when it is rebound.
     */
    public int trainingCount, projectCount, workCount, educationCount, skillCount;

    public ExperienceAdapter(Context context, Activity activity, List<ExperienceItem> data, LinkedHashMap<String, String> educationMap,
                             int educationCount, int skillCount, Bundle arguments) {

        this.educationMap = educationMap;
        this.items = data;
        this.educationCount = educationCount;
        this.skillCount = skillCount;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.progressHelper = new DialogHelper();
        this.viewTintHelper = new ViewHelper();
        this.responseParser = new ServerResponseHandler();
        this.jsonParser = new JsonParser();
        // Created here rather than injected, so each adapter navigates through its own
        // MainContentFragment instance.
        this.navigator = new MainContentFragment();
        this.arguments = arguments;
    }


    @Override
    public int getItemCount() {
        // The button row and the "add more" block are expected to arrive as items in the list
        // themselves. The count adds no extra rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Keys are compared without regard to case. workExperienceTypesKey selects
        // viewTypeEducation, the "add more" block, and any other key returns -1, which
        // onCreateViewHolder turns into the button row. For example, an item whose key equals
        // filledOtherTrainingProjectsKey returns 3 and is inflated as an OtherViewHolder.
        if (items.get(position).getKey().equalsIgnoreCase(AppConstants.filledExperienceDetailsKey))
            return viewTypeWork;
        else if (items.get(position).getKey().equalsIgnoreCase(AppConstants.filledOtherTrainingProjectsKey))
            return viewTypeOther;
        else if (items.get(position).getKey().equalsIgnoreCase(AppConstants.filledOtherPositionOfResponsibilityKey))
            return viewTypePor;
        else if (items.get(position).getKey().equalsIgnoreCase(AppConstants.workExperienceTypesKey))
            return viewTypeEducation;
        else
            return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolderMain, int position) {

        // Dispatches on the holder's runtime class rather than on the view type code. Every branch
        // has to set each visibility it depends on, because holders are recycled between
        // positions.
        if (viewHolderMain instanceof WorkViewHolder) {
            ExperienceItem current = items.get(position);
            final WorkViewHolder viewHolder = (WorkViewHolder) viewHolderMain;
            viewHolder.positionText.setText(current.getPosition());
            viewHolder.descriptionText.setText(current.getDescription());

            // Shows the description only when it is non-empty and is not the literal text "null"
            // in any case. "NULL", for example, hides it.
            if (!current.getDescription().isEmpty() && !current.getDescription().equalsIgnoreCase("")
                    && !current.getDescription().equalsIgnoreCase("null"))
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
            else
                viewHolder.descriptionText.setVisibility(View.GONE);

            // The company line has three forms. A virtual item gives "Acme (Virtual)". Otherwise
            // location "Pune" gives "Acme, Pune", and a null or empty location gives just "Acme".
            String location = current.getLocation();
            if (current.isVirtual())
                viewHolder.companyText.setText(current.getCompanyName() + " (Virtual)");
            else if (location != null && !location.equalsIgnoreCase(""))
                viewHolder.companyText.setText(current.getCompanyName() + ", " + location);
            else
                viewHolder.companyText.setText(current.getCompanyName());

            // The section header and divider appear only on items flagged isCurrent, using a jobs
            // caption for job types and an internships caption for internship types, so each group
            // shows one heading.
            if (current.getType().equalsIgnoreCase(AppConstants.jobType)) {
                if (current.isCurrent()) {
                    viewHolder.jobsHeader.setText(context.getString(R.string.jobs_caps));
                    viewHolder.jobsHeader.setVisibility(View.VISIBLE);
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.jobsHeader.setVisibility(View.GONE);
                    viewHolder.dividerLine.setVisibility(View.GONE);
                }
            } else if (current.getType().equalsIgnoreCase(AppConstants.internshipType)) {
                if (current.isCurrent()) {
                    viewHolder.jobsHeader.setText(context.getString(R.string.internships_caps));
                    viewHolder.jobsHeader.setVisibility(View.VISIBLE);
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.jobsHeader.setVisibility(View.GONE);
                    viewHolder.dividerLine.setVisibility(View.GONE);
                }
            }

            // Stores the bind-time position on both icons. WorkViewHolder.onClick parses it back
            // with Integer.parseInt to find the item.
            viewHolder.editButton.setTag(position);
            viewHolder.deleteButton.setTag(position);

            // Builds "start - end", or "start - Present" when isPresent is set. For example, start
            // "Jan 2020" with isPresent true gives "Jan 2020 - Present".
            String duration = current.getStartDate() + " - ";

            if (current.isPresent())
                duration += "Present";
            else
                duration += current.getEndDate();
            viewHolder.durationText.setText(duration);

        } else if (viewHolderMain instanceof OtherViewHolder) {

            ExperienceItem current = items.get(position);
            final OtherViewHolder viewHolder = (OtherViewHolder) viewHolderMain;

            viewHolder.descriptionText.setText(current.getDescription());

            if (!current.getDescription().isEmpty() && !current.getDescription().equalsIgnoreCase("")
                    && !current.getDescription().equalsIgnoreCase("null"))
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
            else
                viewHolder.descriptionText.setVisibility(View.GONE);

            // The duration string is computed here for both trainings and projects. Projects later
            // move it to companyText and reuse durationText for the link.
            String duration = current.getStartDate() + " - ";

            if (current.isPresent())
                duration += "Present";
            else
                duration += current.getEndDate();
            viewHolder.durationText.setText(duration);
            viewHolder.durationText.setVisibility(View.VISIBLE);
            // Both icons are reset to visible on every bind, because the training branch below
            // hides them for non-editable items and a recycled holder would otherwise keep them
            // hidden.
            viewHolder.editButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);

            // The experience type is matched case-insensitively against "project" and "training".
            // Any other value keeps only the description, duration and icons set above, and
            // heading, title and company are not touched.
            if (current.getExperienceType().equalsIgnoreCase("project")) {

                // Only the item marked "firstProject" shows the "Projects" heading and divider, so
                // the heading appears once above the group.
                if (current.getMarker().equalsIgnoreCase("firstProject")) {
                    viewHolder.headingText.setVisibility(View.VISIBLE);
                    viewHolder.headingText.setText("Projects");
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.headingText.setVisibility(View.GONE);
                    viewHolder.dividerLine.setVisibility(View.GONE);
                }

                viewHolder.titleText.setText(current.getProjectName());
                // For projects, the company line shows the date range and durationText shows the
                // link instead.
                viewHolder.companyText.setText(duration);


                viewHolder.durationText.setText(current.getLink());
                // Linkify turns web URLs in the link text into clickable spans. An empty link
                // hides the line entirely.
                if (!current.getLink().isEmpty()) {
                    Linkify.addLinks(viewHolder.durationText, Linkify.WEB_URLS);
                    viewHolder.durationText.setVisibility(View.VISIBLE);
                } else
                    viewHolder.durationText.setVisibility(View.GONE);

                viewHolder.descriptionText.setText(current.getDescription());

                if (!current.getDescription().isEmpty() && !current.getDescription().equalsIgnoreCase("")
                        && !current.getDescription().equalsIgnoreCase("null"))
                    viewHolder.descriptionText.setVisibility(View.VISIBLE);
                else
                    viewHolder.descriptionText.setVisibility(View.GONE);

            } else if (current.getExperienceType().equalsIgnoreCase("training")) {

                // Only the item marked "firstTraining" carries the "Trainings" heading and
                // divider.
                if (current.getMarker().equalsIgnoreCase("firstTraining")) {
                    viewHolder.headingText.setText("Trainings");
                    viewHolder.headingText.setVisibility(View.VISIBLE);
                    viewHolder.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.headingText.setVisibility(View.GONE);
                    viewHolder.dividerLine.setVisibility(View.GONE);
                }

                viewHolder.titleText.setText(current.getTrainingName());

                // Same three-way company line as work items, except that virtual trainings use the
                // online_braces string resource instead of a literal suffix.
                if (current.isVirtual())
                    viewHolder.companyText.setText(current.getCompanyName() + " " + context.getResources().getString(R.string.online_braces));
                else if (current.getLocation() != null && !current.getLocation().equalsIgnoreCase(""))
                    viewHolder.companyText.setText(current.getCompanyName() + ", " + current.getLocation());
                else
                    viewHolder.companyText.setText(current.getCompanyName());

                viewHolder.descriptionText.setText(current.getDescription());

                // Non-editable trainings hide both icons with INVISIBLE rather than GONE, which
                // keeps the row's layout space.
                if (!current.isEditable()) {
                    viewHolder.editButton.setVisibility(View.INVISIBLE);
                    viewHolder.deleteButton.setVisibility(View.INVISIBLE);
                }
            }

            // Stored for OtherViewHolder.onClick, which parses the position back to read id and
            // otherType.
            viewHolder.editButton.setTag(position);
            viewHolder.deleteButton.setTag(position);

        } else if (viewHolderMain instanceof PorViewHolder) {

            ExperienceItem current = items.get(position);

            // Only the "firstPOR" item shows the section heading and divider. Its text comes from
            // the layout, not from code.
            if (current.getMarker().equalsIgnoreCase("firstPOR")) {
                ((PorViewHolder) viewHolderMain).headingText.setVisibility(View.VISIBLE);
                ((PorViewHolder) viewHolderMain).dividerLine.setVisibility(View.VISIBLE);
            } else {
                ((PorViewHolder) viewHolderMain).headingText.setVisibility(View.GONE);
                ((PorViewHolder) viewHolderMain).dividerLine.setVisibility(View.GONE);
            }
            ((PorViewHolder) viewHolderMain).editButton.setTag(position);
            ((PorViewHolder) viewHolderMain).deleteButton.setTag(position);
            ((PorViewHolder) viewHolderMain).descriptionText.setText(current.getDescription());
        } else if (viewHolderMain instanceof EducationViewHolder) {

            // The message appears when at least one training, project, work, education or skill
            // entry exists, counted by summing the five public counters.
            if ((trainingCount + projectCount + workCount + educationCount + skillCount) > 0)
                ((EducationViewHolder) viewHolderMain).messageText.setVisibility(View.VISIBLE);

            ((EducationViewHolder) viewHolderMain).typeListContainer.removeAllViews();

            // Walks educationMap in insertion order, producing one "add more" row per entry. An
            // empty map leaves the container empty.
            for (int i = 0; i < educationMap.size(); i++) {
                // Recovers the i-th key by converting the key set to an array, so each pass
                // rebuilds that array.
                String key = (String) educationMap.keySet().toArray()[i];
                String value = educationMap.get(key);

                View view = ((EducationViewHolder) viewHolderMain).itemsContainer.findViewById(R.id.llyt_education_experience_items);

                // Each row is a freshly inflated item_row_type_with_add_more layout. It replaces
                // the view found just above, which is not used.
                view = createEmptyRow();

                TextView typeText = (TextView) view.findViewById(R.id.txt_content_of_item);
                RelativeLayout rltAddMore = (RelativeLayout) view.findViewById(R.id.rlyt_add_more_container);
                // The entry's key is stored as the tag, and openAddDetails reads it back to pick
                // the target screen and title.
                rltAddMore.setTag(key);

                viewTintHelper.highlightDelayed(rltAddMore, R.color.colorPrimaryDark);

                rltAddMore.setOnClickListener(view1 -> openAddDetails(view1));

                // Only the last row gets explicit params, wrap-content with a bottom margin of 8.
                // setMargins takes pixels, so it is 8 pixels, not 8dp.
                if (i == educationMap.size() - 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 8);
                    view.setLayoutParams(layoutParams);
                }
                typeText.setText(value);
                ((EducationViewHolder) viewHolderMain).typeListContainer.addView(view);
            }

        } else if (viewHolderMain instanceof SkillButtonHolder) {

            ((SkillButtonHolder) viewHolderMain).actionButton.setVisibility(View.VISIBLE);

            // With any entries present the button reads Next with white text on a blue background.
            // With none it reads Skip in b_500 text on a white, b_500-outlined background. The
            // click target is the same either way.
            if ((trainingCount + projectCount + workCount + educationCount + skillCount) > 0) {
                ((SkillButtonHolder) viewHolderMain).actionButton.setText(context.getResources().getString(R.string.next));
                ((SkillButtonHolder) viewHolderMain).actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((SkillButtonHolder) viewHolderMain).actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue_background));
            } else {
                ((SkillButtonHolder) viewHolderMain).actionButton.setText(context.getResources().getString(R.string.skip));
                ((SkillButtonHolder) viewHolderMain).actionButton.setTextColor(ContextCompat.getColor(context, R.color.b_500));
                ((SkillButtonHolder) viewHolderMain).actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_b500_1dp));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // Each known code inflates its own row layout. Any other code, including the -1 from
        // getItemViewType, gets the item_button layout and a SkillButtonHolder.
        if (viewType == viewTypeWork) {
            View itemView = inflater.inflate(R.layout.item_work_experience_details_list, parent, false);
            holder = new WorkViewHolder(itemView);
        } else if (viewType == viewTypeOther) {
            View itemView = inflater.inflate(R.layout.item_other_experience_training_project_details_list, parent, false);
            holder = new OtherViewHolder(itemView);
        } else if (viewType == viewTypePor) {
            View itemView = inflater.inflate(R.layout.item_other_experience_postion_of_responsibility_details_list, parent, false);
            holder = new PorViewHolder(itemView);
        } else if (viewType == viewTypeEducation) {
            View itemView = inflater.inflate(R.layout.container_item_education_experience_type_list, parent, false);
            holder = new EducationViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_button, parent, false);
            holder = new SkillButtonHolder(itemView);
        }
        return holder;
    }

    /**
     * Called after a successful delete. It passes false and the adapter's original arguments,
     * unlike the edit and add paths, which pass true and a new bundle.
     */
    private void openExperienceDetails() {
        navigator.navigate(context.getResources().getString(R.string.nav_item_experience_details_tag), activity, false, arguments);
    }

    /**
     * The bundle carries only isUpdateMode. The item itself is written as JSON to preferences
     * under "work_experience_model", so it travels through PreferencesHelper rather than the
     * bundle.
     */
    private Bundle buildWorkBundle(ExperienceItem current) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        PreferencesHelper.putString("work_experience_model", current.toJson());
        return bundle;
    }

    /**
     * Used by the position-of-responsibility edit path. Unlike the other builders, it puts the id,
     * as a string, and the description straight into the bundle and writes nothing to preferences.
     */
    private Bundle buildWorkEditBundle(ExperienceItem current) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putString("id", "" + current.getId());
        bundle.putString("description", current.getDescription());
        return bundle;
    }

    /**
     * Like buildWorkBundle, but the JSON goes under "other_experience_model".
     */
    private Bundle buildOtherBundle(ExperienceItem current) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        PreferencesHelper.putString("other_experience_model", current.toJson());
        return bundle;
    }

    @SuppressLint("InflateParams")
    private View createEmptyRow() {
        // Inflated with a null root, so layout attributes on the XML root are ignored until the
        // view is added to its container. That is why the InflateParams lint warning is
        // suppressed.
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_row_type_with_add_more, null, false);
        return view;
    }

    /**
     * A response must have a true "success" flag and pass handleSuccessCode before the progress
     * dialog is dismissed, the toast shown and the details screen reopened. On failure, progress
     * is dismissed and a dialog with the server's message appears only if handleErrorCode did not
     * already handle the code.
     */
    private void handleDeleteWorkResponse(String response) {
        try {
            JSONObject job = jsonParser.parse(response);

            if (jsonParser.isSuccess(job, "success")) {
                if (responseParser.handleSuccessCode(job)) {
                    progressHelper.dismissProgress();
                    ToastUtils.showToast(context, "Successfully Deleted", Toast.LENGTH_LONG);
                    openExperienceDetails();
                }
                return;
            } else {
                progressHelper.dismissProgress();
                if (!responseParser.handleErrorCode(job)) {
                    String msg = responseParser.getErrorMessage(job);
                    progressHelper.showDialog(activity, "Error", msg,
                            R.drawable.icon_error, "OK", null, "", null);
                }
                return;
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            progressHelper.dismissProgress();
            progressHelper.showDialog(activity, "Error", "Unable to delete. Please try again.",
                    R.drawable.icon_error, "OK", null, "", null);
        }
    }

    /**
     * Network or HTTP failures from Volley end up here. Progress must be dismissed first, or the
     * spinner stays over the error dialog.
     */
    private void showDeleteWorkError(VolleyError apiError) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, apiError);
    }

    /**
     * Same flow as handleDeleteWorkResponse, used for training, project and
     * position-of-responsibility deletes.
     */
    private void handleDeleteOtherResponse(String response) {
        try {
            JSONObject job = jsonParser.parse(response);

            if (jsonParser.isSuccess(job, "success")) {
                if (responseParser.handleSuccessCode(job)) {
                    progressHelper.dismissProgress();
                    ToastUtils.showToast(context, "Successfully Deleted", Toast.LENGTH_LONG);
                    openExperienceDetails();
                }
                return;
            } else {
                progressHelper.dismissProgress();
                if (!responseParser.handleErrorCode(job)) {
                    String msg = responseParser.getErrorMessage(job);
                    progressHelper.showDialog(activity, "Error", msg,
                            R.drawable.icon_error, "OK", null, "", null);
                }
                return;
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            progressHelper.dismissProgress();
            progressHelper.showDialog(activity, "Error", "Unable to delete. Please try again.",
                    R.drawable.icon_error, "OK", null, "", null);
        }
    }

    private void showDeleteOtherError(VolleyError apiError) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, apiError);
    }

    /**
     * The tapped row's tag is the educationMap key set at bind time. Job and internship keys take
     * their title from educationMap, projects and trainings use fixed titles, and position of
     * responsibility gets no title. A key matching none of these leaves the navigation tag empty.
     */
    private void openAddDetails(View view) {
        Bundle bundle = new Bundle();
        String string = view.getTag().toString();
        bundle.putString("type", string);
        String tag = "";

        if (string.equalsIgnoreCase(AppConstants.jobType) || string.equalsIgnoreCase(AppConstants.internshipType)) {
            bundle.putString("title", educationMap.get(string));
            tag = context.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);
        } else if (string.equalsIgnoreCase(AppConstants.projectType)) {
            bundle.putString("title", AppConstants.projectDetailsTitle);
            tag = context.getResources().getString(R.string.nav_item_project_experience_details_tag);
        } else if (string.equalsIgnoreCase(AppConstants.trainingType)) {
            bundle.putString("title", AppConstants.trainingDetailsTitle);
            tag = context.getResources().getString(R.string.nav_item_training_experience_details_tag);
        } else if (string.equalsIgnoreCase(AppConstants.positionOfResponsibilityType)) {
            tag = context.getResources().getString(R.string.nav_item_por_experience_details_tag);
        }

        navigator.navigate(tag, activity, true, bundle);
    }

    /**
     * Shows progress before enqueuing so the dialog is up while the POST is in flight. Both
     * callbacks dismiss it. The queue is reached through the MyApp instance rather than the
     * adapter's context.
     */
    private void requestDeleteWork(final Map<String, String> parameters) {

        progressHelper.showProgress(context);

        String url = context.getResources().getString(R.string.student_delete_work_experience_url);
        ApiRequest volleyRequest = new ApiRequest(com.android.volley.Request.Method.POST, url, parameters,
                (response) -> handleDeleteWorkResponse(response),
                (error) -> showDeleteWorkError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(volleyRequest);
    }

    /**
     * Same pattern as requestDeleteWork against the other-experience delete URL. The caller
     * includes the item's type in the parameters.
     */
    private void requestDeleteOther(final Map<String, String> parameters) {

        progressHelper.showProgress(context);

        String url = context.getResources().getString(R.string.student_delete_other_work_experience_url);
        ApiRequest volleyRequest = new ApiRequest(com.android.volley.Request.Method.POST, url, parameters,
                (response) -> handleDeleteOtherResponse(response),
                (error) -> showDeleteOtherError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(volleyRequest);
    }


    /**
     * Holds the two containers and the message for the "add more" block. Only typeListContainer
     * receives rows.
     */
    public class EducationViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemsContainer, typeListContainer;
        public TextView messageText;

        public EducationViewHolder(View itemView) {
            super(itemView);
            itemsContainer = (LinearLayout) itemView.findViewById(R.id.llyt_education_experience_items);
            typeListContainer = (LinearLayout) itemView.findViewById(R.id.llyt_education_and_experience_type_list_container);
            messageText = (TextView) itemView.findViewById(R.id.txt_message);
        }
    }

    /**
     * Row holder for job and internship entries. It listens to its own edit and delete icons and
     * tells them apart by view id.
     */
    public class WorkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView jobsHeader, positionText, companyText, durationText,
                descriptionText;
        public ImageView editButton, deleteButton;
        public View dividerLine;


        public WorkViewHolder(View itemView) {
            super(itemView);
            jobsHeader = (TextView) itemView.findViewById(R.id.txt_jobs_internship_header);
            positionText = (TextView) itemView.findViewById(R.id.txt_job_position);
            companyText = (TextView) itemView.findViewById(R.id.txt_company_name_and_location);
            durationText = (TextView) itemView.findViewById(R.id.txt_job_duration);
            descriptionText = (TextView) itemView.findViewById(R.id.txt_job_description);
            editButton = (ImageView) itemView.findViewById(R.id.img_edit_experience_item);
            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete_experience_item);
            dividerLine = itemView.findViewById(R.id.view_line_below_experience);

            // Listeners are attached once per holder. The item is resolved at click time from the
            // position tag, so they stay correct when the holder is rebound.
            editButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {

            int viewId = view.getId();
            if (viewId == R.id.img_edit_experience_item) {

                String tag = ExperienceAdapter.this.context.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);
                // Position comes from the tag set in onBindViewHolder, not from
                // getAdapterPosition.
                int position = Integer.parseInt(view.getTag().toString());
                ExperienceItem current = ExperienceAdapter.this.items.get(position);
                String type = current.getType();
                Bundle bundle = buildWorkBundle(current);
                bundle.putString("type", type);
                // The title is looked up by the item's type in educationMap, so a type missing
                // from the map puts a null title in the bundle.
                bundle.putString("title", ExperienceAdapter.this.educationMap.get(type));
                ExperienceAdapter.this.navigator.navigate(tag, ExperienceAdapter.this.activity, true, bundle);
            } else if (viewId == R.id.img_delete_experience_item) {
                // Nothing is sent until the user confirms. Cancel just closes the dialog.
                new AlertDialog.Builder(ExperienceAdapter.this.context)
                        .setTitle("Delete Experience Details")
                        .setMessage("Do you really want to delete this experience?")
                        .setIcon(R.drawable.icon_delete)
                        .setPositiveButton(ExperienceAdapter.this.context.getString(R.string.ok), (dialog, which) -> {
                            // The tag is read again when OK is pressed, so the id matches the item
                            // bound when the dialog was confirmed. The position is also sent to
                            // the server as a string.
                            int position1 = Integer.parseInt(view.getTag().toString());
                            int id = ExperienceAdapter.this.items.get(position1).getId();
                            Map<String, String> parameters = new HashMap<>();
                            parameters.put("id", "" + id);
                            parameters.put("position", "" + position1);
                            requestDeleteWork(parameters);
                        }).setNegativeButton(ExperienceAdapter.this.context.getString(R.string.cancel), null).show();
            }
        }
    }

    /**
     * Row holder for trainings and projects, whose edit target depends on the item's otherType.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView headingText, titleText, companyText, durationText,
                descriptionText;
        public ImageView editButton, deleteButton;
        public View dividerLine;


        public OtherViewHolder(View itemView) {
            super(itemView);
            headingText = (TextView) itemView.findViewById(R.id.txt_other_experience_training_heading);
            titleText = (TextView) itemView.findViewById(R.id.txt_training_title);
            companyText = (TextView) itemView.findViewById(R.id.txt_company_name_and_location);
            durationText = (TextView) itemView.findViewById(R.id.txt_duration);
            descriptionText = (TextView) itemView.findViewById(R.id.txt_description);
            dividerLine = itemView.findViewById(R.id.view_line_below_training_or_project);

            editButton = (ImageView) itemView.findViewById(R.id.img_edit_other_experience_item);
            editButton.setOnClickListener(this);
            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete_other_experience_item);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {

            int viewId = view.getId();
            if (viewId == R.id.img_edit_other_experience_item) {

                String tag = "";
                int position = Integer.parseInt(view.getTag().toString());
                ExperienceItem current = ExperienceAdapter.this.items.get(position);
                String type = current.getOtherType();
                Bundle bundle = buildOtherBundle(current);
                bundle.putString("type", type);

                // otherType picks the training or project screen case-insensitively. Any other
                // value navigates with an empty tag.
                if (type.equalsIgnoreCase("training"))
                    tag = ExperienceAdapter.this.context.getResources().getString(R.string.nav_item_training_experience_details_tag);
                else if (type.equalsIgnoreCase("project"))
                    tag = ExperienceAdapter.this.context.getResources().getString(R.string.nav_item_project_experience_details_tag);

                ExperienceAdapter.this.navigator.navigate(tag, ExperienceAdapter.this.activity, true, bundle);
            } else if (viewId == R.id.img_delete_other_experience_item) {
                new AlertDialog.Builder(ExperienceAdapter.this.context)
                        .setTitle("Delete Experience Details")
                        .setMessage("Do you really want to delete this experience?")
                        .setIcon(R.drawable.icon_delete)
                        .setPositiveButton(ExperienceAdapter.this.context.getString(R.string.ok), (dialog, which) -> {
                            // Sends id, position and otherType, so the shared delete endpoint can
                            // tell which kind of entry to remove.
                            int position1 = Integer.parseInt(view.getTag().toString());
                            ExperienceItem current1 = ExperienceAdapter.this.items.get(position1);
                            int id = current1.getId();
                            String otherType = current1.getOtherType();
                            Map<String, String> parameters = new HashMap<>();
                            parameters.put("id", "" + id);
                            parameters.put("position", "" + position1);
                            parameters.put("type", otherType);
                            requestDeleteOther(parameters);
                        }).setNegativeButton(ExperienceAdapter.this.context.getString(R.string.cancel), null).show();
            }
        }
    }

    /**
     * Row holder for positions of responsibility. Its edit path sends id and description in the
     * bundle instead of storing JSON in preferences.
     */
    public class PorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView headingText, descriptionText;
        public ImageView editButton, deleteButton;
        public View dividerLine;


        public PorViewHolder(View itemView) {
            super(itemView);
            headingText = (TextView) itemView.findViewById(R.id.txt_other_experience_por_heading);
            descriptionText = (TextView) itemView.findViewById(R.id.txt_por_description);
            dividerLine = itemView.findViewById(R.id.view_line_below_por);

            editButton = (ImageView) itemView.findViewById(R.id.img_edit_other_experience_por_item);
            editButton.setOnClickListener(this);
            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete_other_experience_por_item);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {

            int viewId = view.getId();
            if (viewId == R.id.img_edit_other_experience_por_item) {

                // The destination is fixed to the position-of-responsibility details screen,
                // whatever otherType holds.
                String tag = ExperienceAdapter.this.context.getResources().getString(R.string.nav_item_por_experience_details_tag);
                int position = Integer.parseInt(view.getTag().toString());
                ExperienceItem current = ExperienceAdapter.this.items.get(position);
                String type = current.getOtherType();
                Bundle bundle = buildWorkEditBundle(current);
                bundle.putString("type", type);

                ExperienceAdapter.this.navigator.navigate(tag, ExperienceAdapter.this.activity, true, bundle);
            } else if (viewId == R.id.img_delete_other_experience_por_item) {
                new AlertDialog.Builder(ExperienceAdapter.this.context)
                        .setTitle("Delete Experience Details")
                        .setMessage("Do you really want to delete this experience?")
                        .setIcon(R.drawable.icon_delete)
                        .setPositiveButton(ExperienceAdapter.this.context.getString(R.string.ok), (dialog, which) -> {
                            // Deletes go through requestDeleteOther with the item's otherType,
                            // sharing the endpoint used for trainings and projects.
                            int position1 = Integer.parseInt(view.getTag().toString());
                            ExperienceItem current1 = ExperienceAdapter.this.items.get(position1);
                            int id = current1.getId();
                            String otherType = current1.getOtherType();
                            Map<String, String> parameters = new HashMap<>();
                            parameters.put("id", "" + id);
                            parameters.put("position", "" + position1);
                            parameters.put("type", otherType);
                            requestDeleteOther(parameters);
                        }).setNegativeButton(ExperienceAdapter.this.context.getString(R.string.cancel), null).show();
            }
        }
    }

    /**
     * Holder for the closing button row. Its label and style are set in onBindViewHolder from the
     * entry counters.
     */
    public class SkillButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Button actionButton;

        public SkillButtonHolder(View itemView) {
            super(itemView);

            actionButton = (Button) itemView.findViewById(R.id.btn_item);
            // The highlight is applied once, when the holder is created, not on each bind.
            viewTintHelper.highlightDelayed(actionButton, R.color.b_600);
            actionButton.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {

            if (view.getId() == R.id.btn_item) {

                // Goes to the skill details screen whether the button reads Next or Skip, passing
                // along the arguments the adapter was built with.
                ExperienceAdapter.this.navigator.navigate(ExperienceAdapter.this.context.getResources().getString(R.string.nav_item_skill_details_tag),
                        ExperienceAdapter.this.activity, true, ExperienceAdapter.this.arguments);
            }
        }
    }
}
