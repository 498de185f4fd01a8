/*
 * Asks the user to rate a skill as beginner, intermediate or advanced and posts the choice, with
 * the skill's id, name, add-to-resume flag and sources, to an add or update endpoint. onCreate
 * resets the state, onViewCreated reads the arguments and binds views, and onActivityCreated
 * copies the arguments into fields and highlights the stored level, so bindViews runs before
 * populateViews. A click goes through submitSkill, which the isSubmitting flag limits to one
 * request at a time until a Volley callback sets it back. After a successful save,
 * navigateAfterSave pops the stack or opens the resume screen depending on source and updateMode.
 */
package app.skills;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.ui.MainContentFragment;

/**
 * Title : SkillLevelDetails.<br>
 * Description : A screen to collect details about a new skill.
 */
@Deprecated
public class SkillLevelDetailsFragment extends MainContentFragment implements View.OnClickListener{
	/**
	 * These helpers are created fresh in onCreate.
	 */
	public DialogHelper progressHelper;
	public ViewHelper themeHelper;
	public JsonParser responseParser;
	public ServerResponseHandler responseHandler;
	public FormValidator tracker;
	/**
	 * Both are set from the same attach context in onAttach and are null before it.
	 */
	public Context context32;
	public Activity activity30;
	public Bundle arguments;
	
	public TextView skillNameText;
	public TextView skillDescriptionText;
	public Button saveBeginnerButton;
	public Button saveIntermediateButton;
	public Button saveAdvanceButton;
	public LinearLayout levelDetailContainer;
	public CheckBox addToResumeCheckBox;

	public boolean addToResume;
	public boolean updateMode;
	/**
	 * True while a new submission may start; submitSkill clears it after queuing a request and
	 * either callback sets it back.
	 */
	public boolean isSubmitting;
	/**
	 * source picks the post-save navigation and is sent as add_skill_from; actualSource is sent as
	 * source and, after a new skill is saved from the resume screen, replaces source in the
	 * arguments passed on.
	 */
	public String source;
	public String actualSource;
	public String internshipUrl;
	/**
	 * Default to empty strings so the isEmpty check in populateViews and the post parameters have
	 * values when an argument key is missing.
	 */
	public String skillName = "";
	public String skillId = "";
    public String skillLevel = "";

    /**
     * Looks up the views and, only when arguments exist, attaches the click listeners, so without
     * arguments the level buttons do nothing.
     */
    private void bindViews(View view){
		// Resource binding :
		skillNameText = view.findViewById(R.id.txt_skill_name);
		skillDescriptionText = view.findViewById(R.id.txt_how_good_at_skill);
		saveBeginnerButton = view.findViewById(R.id.btn_save_beginner);
		saveIntermediateButton = view.findViewById(R.id.btn_save_intermediate);
		saveAdvanceButton = view.findViewById(R.id.btn_save_advance);
		levelDetailContainer = view.findViewById(R.id.llyt_skill_level_detail_container);
		addToResumeCheckBox = view.findViewById(R.id.chk_add_skill_to_resume);
		
		// User interface setup :
		if(arguments != null){
			themeHelper.highlightDelayed(saveBeginnerButton, R.color.b_600);
			themeHelper.highlightDelayed(saveIntermediateButton, R.color.b_600);
			themeHelper.highlightDelayed(saveAdvanceButton, R.color.b_600);

			saveBeginnerButton.setOnClickListener(this);
			saveIntermediateButton.setOnClickListener(this);
			saveAdvanceButton.setOnClickListener(this);
			LogHelper.logVerbose(AppConstants.stackTraceLogKey, " " + arguments.toString());
			// The add-to-resume checkbox shows only when source equals applicationKey, ignoring
			// case; otherwise, including when the key is absent, it is hidden.
			if(arguments.containsKey("source")) {
				if(arguments.getString("source").equalsIgnoreCase(AppConstants.applicationKey)){
					addToResumeCheckBox.setVisibility(View.VISIBLE);
				}
				else{
					addToResumeCheckBox.setVisibility(View.GONE);
				}
			} else {
				addToResumeCheckBox.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Runs from onActivityCreated after bindViews; hides the level container when there are no
	 * arguments and otherwise stores each argument that is present.
	 */
	private void populateViews(){
		if(arguments == null){
			levelDetailContainer.setVisibility(View.GONE);
		}else{
			levelDetailContainer.setVisibility(View.VISIBLE);
		}

		// Getting details from the previous Fragment and Storing the same for later processing.
		if(arguments != null){
		// Each key is read only when present, so a missing key leaves the default from the field
		// initializer or onCreate.
		if(arguments.containsKey("id")){
			skillId = arguments.getString("id");
		}

		if(arguments.containsKey("skillName")) {
			skillName = arguments.getString("skillName");
		}
		if(arguments.containsKey("skillLevel")){
			skillLevel = arguments.getString("skillLevel");
		}
		if(arguments.containsKey("source")) {
			source = arguments.getString("source");
		}
		if(arguments.containsKey("actualSource")) {
			actualSource = arguments.getString("actualSource");
		}
		if(arguments.containsKey("internshipUrl")){
			internshipUrl = arguments.getString("internshipUrl");
		}
		if(arguments.containsKey("add_to_resume")) {
			addToResume = arguments.getBoolean("add_to_resume");
		}
		if(arguments.containsKey("isUpdateMode")){
			updateMode = arguments.getBoolean("isUpdateMode");
		}
		}
		// Marks the stored level's button with white text on a blue background; a level matching
		// none of the three constants leaves every button unchanged.
		if(!skillLevel.isEmpty()) {
			if (skillLevel.equalsIgnoreCase(AppConstants.beginnerLevel)) {
				saveBeginnerButton.setTextColor(ContextCompat.getColor(context32, R.color.white));
				saveBeginnerButton.setBackground(ContextCompat.getDrawable(context32, R.drawable.button_blue_background));
			} else if (skillLevel.equalsIgnoreCase(AppConstants.intermediateLevel)) {
				saveIntermediateButton.setTextColor(ContextCompat.getColor(context32, R.color.white));
				saveIntermediateButton.setBackground(ContextCompat.getDrawable(context32, R.drawable.button_blue_background));
			} else if (skillLevel.equalsIgnoreCase(AppConstants.advancedLevel)) {
				saveAdvanceButton.setTextColor(ContextCompat.getColor(context32, R.color.white));
				saveAdvanceButton.setBackground(ContextCompat.getDrawable(context32, R.drawable.button_blue_background));
			}
		}

		addToResumeCheckBox.setChecked(addToResume);

		// Setting view for the main skill activity.
		String title =  (context32.getResources().getString(R.string.rate_yourself))+" "+skillName+"?";
		skillNameText.setText(skillName);
		skillDescriptionText.setText(title);
	}

	/**
	 * Method to send the seleceted skill details to server.
	 * @param skillLevel : skill_level which user selects.
	 */
	public final void submitSkill(String skillLevel){
		// Resource lookups that fail and state errors end the attempt with only a log entry.
		try{
			// Ignores clicks while a request is in flight.
			if(!isSubmitting)
				return;
			
			// The checkbox is read at submit time, so the user's last tick overrides the
			// add_to_resume argument.
			addToResume = addToResumeCheckBox.isChecked();
			// Preparing key value pairs to be sent to the server.
			Map<String,String>postParam = new HashMap<>();
			postParam.put("skill_name",skillName);
			postParam.put("skill_level",skillLevel);
			postParam.put("student_skill_id",skillId);
			// Sent as the text true or false.
			postParam.put("add_to_resume",String.valueOf(addToResume));
			postParam.put("add_skill_from",source);
			postParam.put("source",actualSource);
			postParam.put("internshipUrl",internshipUrl);

			progressHelper.showProgress(context32);
			String url = context32.getResources().getString(R.string.student_add_skill_details_url);
			// updateMode switches to the update endpoint; the parameters are the same for both.
			if(updateMode) {
				url = context32.getResources().getString(R.string.student_update_skill_details_url);
			}
			// Success goes to onSubmitSuccess and failure to onSubmitFailure; both dismiss the
			// progress dialog and re-enable submission.
			ApiRequest addSkillRequest = new ApiRequest(
				Request.Method.POST, url,
				postParam, this::onSubmitSuccess,
					this::onSubmitFailure
			);

			// Adding the request to the queue.
			RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(addSkillRequest);
			// Cleared only after queuing succeeds, so an exception above leaves submission
			// enabled.
			isSubmitting = false;
		}catch(Resources.NotFoundException | IllegalStateException runtime){
			LogHelper.logDebug(AppConstants.stackTraceLogKey,runtime.getMessage());
		}
	}
   
	/**
     * Handling the response from the server for add skill details.
     * @param response : Response sent by the server.
     */
	public final void handleSaveResponse(String response){
		// Shows the server's message or a default and navigates on only when success is true and
		// handleSuccessCode accepts the response; otherwise the error text is shown unless
		// handleErrorCode dealt with it.
		try{
			JSONObject responseObject = responseParser.parse(response);
			if(responseParser.isTrue(responseObject,"success")){
				if(responseHandler.handleSuccessCode(responseObject)) {
					String message = responseParser.getString(responseObject, "successMsg");
					// Falls back to an add or update message when the server sends an empty
					// successMsg.
					if(message.isEmpty()) {
						if(updateMode){
							message = "Successfully Updated";
						}
						else{
							message = "Successfully Added";
						}
					}
					ToastUtils.showToast(context32, message, Toast.LENGTH_LONG);
					navigateAfterSave();
				}
			}
			else{
				if(!responseHandler.handleErrorCode(responseObject)) {
					String using = responseHandler.getErrorMessage(responseObject);
					ToastUtils.showToast(context32, "Error: "+using, Toast.LENGTH_LONG);
				}
			}

		}catch(NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception){
			// Parsing and cast failures are only logged; no toast or navigation follows.
			LogHelper.logDebug(AppConstants.stackTraceLogKey,exception.getMessage());
		}
	}

	/**
	 * Returns the name of the entry just below the top of the back stack: with 3 entries that is
	 * index 1. With one entry or none it falls back to the resume tag.
	 */
	public String getBackStackTag(){
		int backStackEntryCount = ((FragmentActivity) activity30).getSupportFragmentManager().getBackStackEntryCount();
		if(backStackEntryCount > 1) {
			return ((FragmentActivity) activity30).getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 2).getName();
		}
		else{
			return context32.getResources().getString(R.string.nav_item_resume_tag);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstance){
		super.onActivityCreated(savedInstance);
		MainActivity.getActivity().updateBackNavigation(true);
		setTitleAndToolbar(context32.getResources().getString(R.string.title_skill_level_details));
		// Runs here, after onViewCreated has read the arguments and bound the views that
		// populateViews writes to.
		populateViews();
	}

	@Override
	public void onAttach(Context context){
		super.onAttach(context);
		// The cast assumes the fragment is attached to an Activity.
		activity30 = (Activity) context;
		context32 = context;
	}

	@Override
	public void onClick(View view){
		// Maps each button id to its level constant; any other id does nothing.
		switch(view.getId()){
			case R.id.btn_save_beginner:
				// Passing the level of the clicked button.
				submitSkill(AppConstants.beginnerLevel);
				break;
				
			case R.id.btn_save_intermediate:
				submitSkill(AppConstants.intermediateLevel);
				break;
				
			case R.id.btn_save_advance:
				submitSkill(AppConstants.advancedLevel);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		
		progressHelper = new DialogHelper();
		themeHelper = new ViewHelper();
		responseParser = new JsonParser();
		responseHandler = new ServerResponseHandler();
		tracker = new FormValidator();
		// arguments is reset so onViewCreated reads getArguments; isSubmitting starts true so the
		// first click can submit.
		arguments = null;
		updateMode = false;
		isSubmitting = true;
		source = "";
		actualSource = "";
		internshipUrl = "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance){
		return inflater.inflate(R.layout.fragment_skill_level_details, container, false);
	}

	@Override
	public void onResume(){
		super.onResume();
		themeHelper.hideKeyboard(activity30);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstance){
		super.onViewCreated(view, savedInstance);
		// Reads the arguments only when none are stored, so a recreated view keeps the same
		// Bundle, including a source written by navigateAfterSave.
		if(arguments == null){
			arguments = getArguments();
		}
		bindViews(view);
	}

	/**
	 * Handles the success response from skill submission process.
	 *
	 * @param response The response received from the server upon successful submission.
	 */
	public final void onSubmitSuccess(String response) {
		progressHelper.dismissProgress();
		handleSaveResponse(response);
		// Re-enabled after the response is handled, even when handling fails, since
		// handleSaveResponse catches its own exceptions.
		isSubmitting = true;
	}

	/**
	 * Handles the failure response from the server during the skill submission process.
	 *
	 * @param error The error object containing details about the failure.
	 */
	public final void onSubmitFailure(VolleyError error) {
		progressHelper.dismissProgress();
		ErrorDialogHelper.showError(activity30, error);
		isSubmitting = true; // Allow resubmission
	}

	/**
	 * Handles navigation after a successful save operation.
	 * Navigates the user to the appropriate screen based on the context and source.
	 */
	public final void navigateAfterSave() {
		// Pops everything when the save came from an application flow, or from the resume screen
		// in update mode.
		if ((source.equalsIgnoreCase(AppConstants.resumeScreenKey) && updateMode) || (source.equalsIgnoreCase(AppConstants.applicationKey))) {
			MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
		} else if (source.equalsIgnoreCase(AppConstants.resumeScreenKey) && !updateMode) {
			// For a new skill saved from the resume screen, source in the shared arguments is
			// replaced by actualSource when one was given, before they are passed on.
			if(!actualSource.isEmpty()) {
				arguments.putString("source", actualSource);
			}

			String backstackTag = getBackStackTag();

			// If the screen below was profile or resume, popping everything returns there;
			// otherwise the resume screen is opened with the arguments.
			if (backstackTag.equalsIgnoreCase(context32.getResources().getString(R.string.nav_item_profile_tag)) ||
					backstackTag.equalsIgnoreCase(context32.getResources().getString(R.string.nav_item_resume_tag))) {
				MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
			} else {
				navigate(context32.getResources().getString(R.string.nav_item_resume_tag), activity30, false, arguments);
			}
		} else {
			// Any other source pops everything.
			MainContentFragment.popAllFragments(requireActivity());
		}
	}
}
