/*
 * Holds the app's global state as public static fields that every screen reads and writes
 * directly: flags for syncing, chat, timers and activity results, the user id and tokens, cached
 * bundles, shared lists and maps, and the message texts, keys and log tags compared elsewhere.
 * None of the fields is final, so any class can reassign a value at any time. The lists and maps
 * are single instances that callers change in place. Some fields are assigned the same object as
 * another field, so a change made through one name shows through the other. The Calendar-based
 * year bounds are computed once, when the class is first loaded.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;

import items.ItemModel;
import app.model.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AppConstants {

    // region App

    public static boolean isSyncing = false;
    /**
     * isSyncing and isRefreshing start false. The other booleans in this region that have no
     * initializer also start false, because Java zero-fills static fields.
     */
    public static boolean isRefreshing = false;

    // region General values

    public static boolean isReady;
    /**
     * The annotation only silences lint's warning about a Context stored in a static field. The
     * field keeps that object reachable until it is reassigned or cleared.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * requestMethod and defaultHttpMethod both start as upper-case "GET". retryMethod further down
     * uses lower-case "get", and a case-sensitive equals between them returns false.
     */
    public static String requestMethod = "GET";
    public static String defaultHttpMethod = "GET";
    public static String genericErrorMessage = "Oops! Something went wrong. Please try again later";
    public static String internshipDetailsUnavailableMessage = "Details are not available for this internship";
    public static String jobDetailsUnavailableMessage = "Details are not available for this job";
    public static String studentOnlyMessage= "The app is only for students. Login to your account on web " +
            "at http://careerhub.example/login/user";
    public static int selectedTab;
    public static int selectedPosition;
    /**
     * cutoffYear is fixed at 2018 and is not derived from the calendar, unlike currentYear below.
     */
    public static int cutoffYear = 2018;
    public static int minYear = 1980;
    public static String currentTitle = "";
    public static String currentSubtitle = "";
    public static String currentScreen = "";
    public static boolean isAnalyticsEnabled = true;
    public static boolean isFirstLaunch, isDataLoaded;
    /**
     * retryCount, errorCode and selectedTab start at 0. cachedBundle, pendingBundle,
     * restoredBundle and userId start null, so anything that reads them has to check for null
     * first.
     */
    public static int retryCount;
    public static int errorCode;
    public static String lastMessage = "";
    public static String lastError = "";
    public static Bundle cachedBundle;
    /**
     * AnalyticsHelper reads this value. While it is null, events go out without user_id and the
     * Crashlytics user id is left unset.
     */
    public static String userId;
    public static Bundle pendingBundle;
    public static String pendingToken = "";
    public static int retryAttempt = 0;
    public static Bundle restoredBundle;
    public static boolean isNotificationsEnabled = true;
    public static boolean isSoundEnabled = true;
    public static boolean isOnline;
    public static boolean isPaused;
    public static boolean isVisible;
    public static boolean isUpdateAvailable;
    /**
     * Like every other field here, this is a plain non-final int, so a caller can change the limit
     * at runtime.
     */
    public static int maxInputLength = 600;
    public static int unreadCount = 0;
    public static int chatCount = 0;
    public static String chatDraftMessage = "";
    public static String selectedFilterKey = "";
    public static String searchQuery = "";
    public static String defaultRatingValue = "0.0";
    //endregion

    // region App links
    public static String trainingsUrl = "https://trainings.careerhub.example/";
    public static String helpCenterUrl = "https://careerhub.example/student/help_center?utm_source=app_help_center";
    public static String helpFaqUrl = "https://careerhub.example/student/help_center_faq/7?utm_source=app_details_page";
    // endregion

    // region Authentication

    // region Strings
    public static String authToken = "";
    public static String refreshToken = "";
    // endregion

    // region Permissions
    public static String storagePermissionMessage = "You need to allow access to External Storage";
    // endregion

    // endregion

    // region Account

    public static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    public static int minBirthYear = 1980;
    /**
     * Computed as the class-load year plus 5, so a load year Y gives Y + 5. It is frozen in the
     * same way as currentYear.
     */
    public static int maxGraduationYear = Calendar.getInstance().get(Calendar.YEAR) + 5;
    public static int minExperienceYear = 1980;
    /**
     * maxExperienceYear is fixed at 2018, while maxGraduationYear moves with the calendar.
     * minBirthYear, minExperienceYear and minYear all hold 1980.
     */
    public static int maxExperienceYear = 2018;

    // region Keys

    public static String filledEducationDetailsKey = "filledEducationDetails";
    public static String educationButtonKey = "educationButton";
    public static String educationTypesKey = "educationTypes";

    // endregion

    // region Types
    public static String secondaryType = "secondary";
    public static String seniorSecondaryType = "senior_secondary";
    public static String ugPgType = "ug-pg";
    public static String pgType = "pg";
    public static String diplomaType = "diploma";
    public static String phdType = "phd";
    // endregion

    // region Titles
    public static String secondaryDetailsTitle = "X (secondary) details";
    public static String seniorSecondaryDetailsTitle = "XII (senior secondary) details";
    public static String graduationDetailsTitle = "Graduation/ Post graduation details";
    public static String postGraduationDetailsTitle = "Post Graduation details";
    public static String diplomaDetailsTitle = "Diploma details";
    public static String phdDetailsTitle = "PhD details";
    // endregion

    // region Experience

    // region Keys
    public static String filledExperienceDetailsKey = "filledExperienceDetails";
    public static String workExperienceButtonKey = "workExperienceButton";
    public static String workExperienceTypesKey = "workExperienceTypes";
    // endregion

    // region Types
    public static String internshipType = "internship";
    public static String jobType = "job";
    public static String positionOfResponsibilityType = "position_of_responsibility";
    public static String trainingType = "training";
    public static String projectType = "project";
    // endregion

    // region Titles
    public static String internshipDetailsTitle = "Internship details";
    public static String jobDetailsTitle = "Job details";
    public static String positionOfResponsibilityDetailsTitle = "Position of responsibility details";
    public static String trainingDetailsTitle = "Trainings/ courses details";
    public static String projectDetailsTitle = "Project details";
    // endregion

    // region Other details

    public static String filledOtherTrainingProjectsKey = "filledOtherExperienceTrainingProjectsDetails";
    public static String filledOtherPositionOfResponsibilityKey = "filledOtherExperiencePositionOfResponsibility";

    // endregion

    // region Levels
    public static String beginnerLevel = "Beginner";
    public static String intermediateLevel = "Intermediate";
    public static String advancedLevel = "Advanced";
    // endregion

    // endregion

    // region Upload Resume

    public static String preferencesIncompleteState = "preferences_incomplete";
    public static String preferencesIncompleteButProfileCompleteState = "preferences_incomplete_but_profile_complete";
    public static String preferencesCompleteButNotUpdatedState = "preferences_complete_but_not_update";
    public static String personalDetailsIncompleteState = "personal_details_incomplete";
    public static String resumeNotDisplayedState = "resume_not_displayed";


    // endregion

    // region Skill Certification

    public static String jobEmploymentType = "job";
    public static String internshipEmploymentType = "internship";
    public static String jobWithInternshipEmploymentType = "job_with_internship";
    public static String employmentTypeDownloadCertificateKey = "employment_type_download_certificate";
    // endregion

    // endregion

    // region Notifications

    public static String dynamicNotificationDataKey = "dynamicNotificationDataFromServer";
    public static String defaultNotificationKey = "zalvinixNotification";
    /**
     * Both flags start false and stay false until some caller sets them, since nothing in this
     * class resets them.
     */
    public static boolean isNotificationOpened = false;
    public static boolean isDeepLinkHandled = false;

    // endregion

    // region Sources

    public static String salutationIncompleteKey = "salutationIncomplete";
    public static String resumeSource = "resume";
    public static String resumeWebViewSource = "resumeWebView";
    public static String registrationSource = "registration";
    public static String applicationSource = "application";
    public static String dashboardSource = "dashboard";
    /**
     * This value equals internshipDetailKey, and the error-clicked source equals
     * internshipDetailErrorClickedKey. Either name can be used in a comparison and it will match.
     */
    public static String internshipDetailSource = "ralteZo";
    public static String jobDetailSource = "jobDetail";
    public static String deepLinkingSource = "deepLinking";
    public static String drawerSource = "drawer";
    public static String loginSource = "login";
    public static String googleLoginSource = "googleLogin";
    public static String internshipDetailErrorClickedSource = "ralteZoErrorClicked";
    public static String getParamsTag = "getParams";

    // endregion

    // region Logs

    public static String fcmMessageLogKey = "zalvinixFcmMessage";
    public static String appBlockLogKey = "zalvinixAppBlock";
    public static String stackTraceLogKey = "zalvinixStackTrace";
    public static String responseLogKey = "zalvinixResponse";
    public static String generalLogKey = "zalvinixLogs";
    public static String errorLogKey = "zalvinixErrorLogs";
    public static String deepLinkLogKey = "zalvinixDeepLinkLogs";
    public static String backStackLogKey = "zalvinixBackStackLogs";
    public static String myActivityLogKey = "zalvinixMyActivity";
    public static String pageLogKey = "zalvinixPage";
    public static String dataKeyLogKey = "zalvinixDataKey";
    public static String dialogBoxLogKey = "zalvinixDialogBox";
    public static String requestHeadersLogKey = "zalvinixRequestHeaders";
    public static String headersResponseLogKey = "zalvinixHeadersResponse";
    public static String databaseLogKey = "zalvinixDatabase";
    public static String webSocketLogKey = "zalvinixWebSocket";
    public static String urlLogKey = "zalvinixUrl";
    public static String apiLogKey = "zalvinixApiLogs";

    // endregion

    // region Preferences

    public static String internshipTypeRequiredMessage = "Please indicate the type of internships you are looking for.";
    public static String internshipFieldRequiredMessage = "Please select at least one field in which you are looking for internship.";
    public static String jobFieldRequiredMessage = "Please select at least one field in which you are looking for job.";
    public static String preferenceIncompleteKey = "preferenceIncomplete";

    // endregion

    // region Chat

    public static boolean isChatOpen = false;
    public static String professionalReplyMessage = "Please reply in a professional manner and avoid using SMS language, emojis etc. Use of unprofessional language may lead to rejection of your application.";
    public static String employerBlockedReportMessage = "You have blocked this employer. Would you also like to report them? Unblock to send message.";
    public static String chatBlockedByEmployerMessage = "This chat has been blocked by the employer. You cannot send further messages.";
    public static String employerBlockedMessage = "You have blocked this employer. Unblock to send message.";
    public static String notInterestedInternshipMessage = "Are you sure you are not interested in the internship";
    public static String notInterestedJobMessage = "Are you sure you are not interested in the job";
    public static String chatBlockedReportMessage = "You have blocked this chat. Would you also like to report them? Unblock to send message.";
    public static String chatBlockedMessage = "You have blocked this chat. Unblock to send message.";
    /**
     * These are single shared HashMap instances keyed by Integer. messagesById and
     * messageListsById point to the same objects, so a put through either name is visible through
     * both.
     */
    public static HashMap<Integer, ChatMessageListItemModel> chatMessageMap = new HashMap<>();
    public static HashMap<Integer, ArrayList<ChatMessageListItemModel>> chatMessageListMap = new HashMap<>();
    public static String conversationFragmentTag = "conversationFragment";
    public static String chatSocketNotificationKey = "chatSocketNotification";
    public static String chatFcmNotificationKey = "chatFcmNotification";
    /**
     * socketTimeout holds the same number, 60000, as reconnectIntervalMs further down.
     */
    public static int socketTimeout = 60000;
    public static String chatSocketUrl = "wss://careerhub.example/chat/pushpin_endpoint";
    public static boolean isSocketConnected = false;

    // endregion

    // region Invitations

    public static String invitationExpiredKey = "invitation_expired";
    public static String isInvitedKey = "is_invited";

    // endregion

    // region Lists

    public static ArrayList<ItemModel> savedItems = new ArrayList<>();
    public static ArrayList<ItemModel> selectedItems = new ArrayList<>();
    public static ArrayList<ItemModel> filteredItems = new ArrayList<>();
    public static ArrayList<ItemModel> recentItems = new ArrayList<>();
    /**
     * queryParams, selectedFilters and extraHeaders start empty and are shared in the same way.
     * isFilterApplied and isFilterChanged start false.
     */
    public static HashMap<String, String> queryParams = new HashMap<>();
    public static boolean isFilterApplied = false;
    public static boolean isFilterChanged = false;
    public static HashMap<String, String> selectedFilters = new HashMap<>();
    public static HashMap<String, String> extraHeaders = new HashMap<>();

    // endregion

    // region Notification channels

    public static List<String> notificationCategories = new ArrayList<>(Arrays.asList("CareerHub", "Chat",
            "Promotional", "Branding", "Transactional", "Transactional", "Branding", "Promotional"));
    public static List<String> notificationChannelIds = new ArrayList<>(Arrays.asList("zalvinixNotification",
            "chatNotification", "promotionalNotification", "brandingNotification", "transactionalNotification",
            "clubsTransactionalNotification", "clubsBrandingNotification", "clubsPromotionalNotification"));
    public static List<String> notificationChannelNames = new ArrayList<>(Arrays.asList("CareerHub Notification",
            "Chat Notification", "Promotional Notification", "Branding Notification", "Transactional Notification",
            "Clubs Transactional Notification", "Clubs Branding Notification", "Clubs Promotional Notification"));
    /**
     * Group ids and names are also paired by index: "01_zalvinixGroup" with "CareerHub", and
     * "02_clubsGroup" with "Clubs".
     */
    public static List<String> notificationGroupIds = new ArrayList<>(Arrays.asList("01_zalvinixGroup", "02_clubsGroup"));
    /**
     * Wrapping the lists in new ArrayList makes them resizable, unlike the fixed-size list that
     * Arrays.asList returns.
     */
    public static List<String> notificationGroupNames = new ArrayList<>(Arrays.asList("CareerHub", "Clubs"));

    // endregion

    // region Members the callers read under these names

    /** Other names of the lists above (the same list objects). */
    public static List<String> channelIds = notificationChannelIds;
    /**
     * Only the reference is copied at class initialization. If either field is later assigned a
     * new list, the two names no longer share it.
     */
    public static List<String> channelNames = notificationChannelNames;
    public static List<String> channelGroupIds = notificationGroupIds;
    public static List<String> channelGroupNames = notificationGroupNames;
    /** Channel descriptions: the channel names. */
    public static List<String> channelDisplayNames = notificationChannelNames;
    /**
     * messagesById is the same HashMap object as chatMessageMap, and messageListsById is the same
     * object as chatMessageListMap, as long as neither field is reassigned.
     */
    public static HashMap<Integer, ChatMessageListItemModel> messagesById = chatMessageMap;
    public static HashMap<Integer, ArrayList<ChatMessageListItemModel>> messageListsById = chatMessageListMap;

    /**
     * CURRENT_CONTEXT and context are two separate static fields. Setting one does not set the
     * other.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context CURRENT_CONTEXT;
    /**
     * The activity that is in front; MainActivity sets it to itself and clears it on destroy.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * ERROR_TAG, LOG_TAG_ERROR, errorLogTag and errorTag all hold "zalvinixError", so log lines
     * written under them cannot be told apart by tag.
     */
    public static String LOG_TAG = "zalvinixLog";
    public static String DEBUG_TAG = "zalvinixDebug";
    public static String ERROR_TAG = "zalvinixError";
    public static String LOG_TAG_CALLBACK = "zalvinixCallback";
    public static String LOG_TAG_DIALOG = "zalvinixDialog";
    public static String LOG_TAG_ERROR = "zalvinixError";
    public static String LOG_TAG_GCM_DATA = "zalvinixGcmData";
    public static String LOG_TAG_REGISTRATION = "zalvinixRegistration";
    public static String errorLogTag = "zalvinixError";
    public static String errorTag = "zalvinixError";
    /**
     * errorLogsKey equals errorLogKey, but apiLogsKey differs from apiLogKey and backStackLogsKey
     * differs from backStackLogKey. Similar names do not imply equal values.
     */
    public static String errorLogsKey = "zalvinixErrorLogs";
    public static String exceptionLogKey = "zalvinixException";
    public static String apiLogsKey = "zalvinixApi";
    public static String backStackLogsKey = "zalvinixBackStack";
    public static String dataLogKey = "zalvinixData";
    public static String datePickerLogKey = "zalvinixDatePicker";
    public static String dateTag = "zalvinixDate";
    public static String deepLinkLogsKey = "zalvinixDeepLink";
    public static String dismissTag = "zalvinixDismiss";
    public static String logsKey = "zalvinixLogs";
    public static String modalNotificationLogKey = "zalvinixModalNotification";
    public static String startupLogKey = "zalvinixStartup";
    public static String DYNAMIC_NOTIFICATION_TYPE = "dynamic";
    public static String EXPERIENCE_TYPE_PRIMARY = "regular";
    public static String EXPERIENCE_TYPE_SECONDARY = "virtual";
    public static String OPPORTUNITY_TYPE_INTERNSHIP = "internship";
    public static String OPPORTUNITY_TYPE_JOB = "job";
    /**
     * These values are capitalized, while internshipEmploymentType and jobEmploymentType are lower
     * case, so a case-sensitive equals between the two sets returns false.
     */
    public static String INTERNSHIP_EMPLOYMENT_TYPE = "Internship";
    public static String JOB_EMPLOYMENT_TYPE = "Job";
    public static String internshipTypeKey = "internship";
    public static String jobTypeKey = "job";
    /**
     * These are separate fields from internshipFieldRequiredMessage and jobFieldRequiredMessage,
     * which differ only in the case of the first letter and hold different texts.
     */
    public static String InternshipFieldRequiredMessage = "Please select at least one internship type";
    public static String JobFieldRequiredMessage = "Please select at least one job type";
    public static String TypeField = "Please select your availability";
    public static String SLANT_COLOR = "#1A008BDC";
    public static String TRAININGS_URL = "https://trainings.careerhub.example/";
    public static String basicAuthUsername = "";
    public static String basicAuthPassword = "";
    public static String blockedChatMessage = "You have blocked this chat. To reply again, Unblock it.";
    public static String blockedChatReportMessage = "You have blocked this chat. If they misbehaved, report them. To reply again, Unblock it.";
    public static String blockedEmployerReportMessage = "You have blocked this employer. If they misbehaved, report them. To reply again, Unblock it.";
    public static String jobReportedBlockedMessage = "This listing has been reported. Visit the help center or contact us for more information.";
    public static String defaultErrorMessage = "Oops! Something went wrong. Please try again later";
    public static String invalidRoleMessage = "The app is only for students. Login to your account on web";
    public static String professionalReplyWarning = "";
    // Source keys: values put under "source" in screen arguments and compared on the screen opened.
    public static String applicationKey = "application";
    public static String conversationFragmentKey = "conversation";
    public static String dashboardKey = "dashboard";
    public static String deepLinkingKey = "deepLinking";
    public static String drawerKey = "drawer";
    public static String googleLoginKey = "googleLogin";
    /**
     * googleSignInSource, googleLoginKey and googleLoginSource all hold "googleLogin", so they are
     * interchangeable in comparisons.
     */
    public static String googleSignInSource = "googleLogin";
    public static String interstitialSourceKey = "interstitial";
    public static String jobDetailKey = "jobDetail";
    public static String loginKey = "login";
    public static String preferenceSource = "preference";
    public static String internshipDetailErrorClickedKey = "ralteZoErrorClicked";
    public static String internshipDetailKey = "ralteZo";
    public static String registrationKey = "registration";
    public static String resumeScreenKey = "resumeScreen";
    public static String resumeWebViewKey = "resumeWebView";
    public static String getParamsKey = "getParams";
    public static String queryStringKey = "queryString";
    /**
     * All three notification fields equal defaultNotificationKey and the first channel id.
     */
    public static String notificationChannelId = "zalvinixNotification";
    public static String notificationChannelKey = "zalvinixNotification";
    public static String zalvinixNotificationKey = "zalvinixNotification";
    public static String fragmentToStart = "";
    public static String pendingMessage = "";
    public static String pendingReplyText = "";
    public static String pendingDraftText = "";
    public static String defaultRating = "";
    /**
     * Lower-case "get", unlike requestMethod. Any check comparing the two must ignore case.
     */
    public static String retryMethod = "get";
    public static String urlToMakeRequest = "";
    public static String requestMethodToMakeRequest = "";
    /**
     * None of these booleans has an initializer, so every one starts false.
     */
    public static boolean activityResultPending, awaitingActivityResult, isActivityResultPending, isAwaitingActivityResult;
    public static boolean addToBackStack, pendingAddToBackStack, flagC, flagX, dialogNavFlag;
    public static boolean chatTimerStopped, marketingTimerStopped, remainingMilliSeconds;
    public static boolean chatTimerNotificationCancelled, chatTimerWorkerCancelled;
    public static boolean marketingTimerNotificationCancelled, marketingTimerWorkerCancelled;
    public static boolean stopChatTimer, stopMarketingTimer, stopPushTimer, stopScheduledTimer;
    /**
     * In a multi-field declaration an initializer applies only to the field it follows. Here only
     * forceUpdateCheckEnabled starts true, and customEventsEnabled and familyShareSubmitted start
     * false.
     */
    public static boolean customEventsEnabled, familyShareSubmitted, forceUpdateCheckEnabled = true;
    public static boolean imagePickerOpen, isExternalActivityOpen, isFilePickerOpen;
    public static boolean isForceUpdating, isMainActivityCreated, isMaintenanceShown;
    public static boolean keepSocketOnStop, showSharedWithFamilyModal, skipMainSetup, socketUrlChanged;
    /**
     * collegeStartYearFrom repeats 1980 and pgCutoffYear repeats 2018, but they are independent
     * fields, so changing one leaves the others as they are.
     */
    public static int collegeStartYearFrom = 1980;
    public static int pgCutoffYear = 2018;
    public static int maxImageDimension = 1024;
    /**
     * pendingCount and unreadChatsCount start at 0. bundleData and dialogBundle start null.
     */
    public static int pendingCount;
    public static int unreadChatsCount;
    /**
     * 60000 milliseconds is 60 seconds.
     */
    public static int reconnectIntervalMs = 60000;
    public static Bundle bundleData;
    public static Bundle dialogBundle;
    /**
     * The string maps start empty and are shared instances, so entries put by one screen remain
     * until some caller removes them.
     */
    public static HashMap<String, String> cachedValues = new HashMap<>();
    public static HashMap<String, String> categoryNameMap = new HashMap<>();
    public static HashMap<String, String> pendingValues = new HashMap<>();
    public static HashMap<String, String> sessionValues = new HashMap<>();
    /**
     * These four Permission lists start empty and are filled and read in place by callers.
     */
    public static ArrayList<Permission> internshipItems = new ArrayList<>();
    public static ArrayList<Permission> jobItems = new ArrayList<>();
    public static ArrayList<Permission> otherItems = new ArrayList<>();
    public static ArrayList<Permission> clubItems = new ArrayList<>();

    // endregion
}
