/*
 * Holds the named actions that dialog buttons trigger. DialogFunctions.showConfirmDialog looks
 * these methods up by name through reflection, so each public method name is a string contract
 * with the code that builds dialogs, and renaming one only produces a logged
 * NoSuchMethodException. Most methods log their name under the callback tag and then restart a
 * fetch in a shared feature service, or call a static entry on MainActivity or DeepLinking. Of the
 * methods taking a Context, activation_redirect, register and exitApp cast it to Activity, so they
 * must receive an Activity.
 */
package com.zalvinix.app.utils.commonFunctions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import shared.core.app.features.BookmarksService;
import shared.core.app.features.InternshipsService;
import shared.core.app.features.FragmentRequestService;
import shared.core.app.features.RegistrationService;
import shared.core.app.features.application.ApplicationDetailService;
import shared.core.app.features.application.SimilarInternshipsService;
import shared.core.app.features.application.SimilarJobsService;
import shared.core.app.features.preferences.PreferenceService;
import shared.core.app.features.resume.experience.WorkExperienceService;
import shared.core.app.features.resume.details.ResumeDetailsService;
import shared.core.app.features.rating.RatingService;
import shared.core.app.features.rating.RatingQuizService;
import shared.core.app.features.rating.RatingSolutionsService;
import shared.core.app.features.chat.ConversationsService;
import shared.core.app.features.chat.ChatService;
import shared.core.app.features.dashboard.ArchivedApplicationsService;
import shared.core.app.features.dashboard.DashboardService;
import app.util2.AppConstants;
import shared.core.app.util.Logger;
import shared.core.app.util.helpers.GcmRegistrationTask;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.DeepLinking;
import com.zalvinix.app.activities.MainActivity;

public class CallbackFunctions {

    /**
     * Restarts MainActivity with CLEAR_TOP, so an existing instance in the task is brought forward
     * and the activities above it are closed.
     */
    public void activation_redirect(Context context) {
        Intent intent = new Intent(((Activity) context).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is built from the activity's base context but started from the activity
        // itself; finish() then removes the calling screen.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void register(Context context) {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "Register");
        // Passes the register navigation tag from resources, together with the calling activity,
        // to RegistrationService.start.
        new RegistrationService().start(context.getResources().getString(R.string.nav_item_register_tag), ((Activity) context));
    }

    public void exitApp(Context context) {
        // Only the calling activity is finished; other activities in the task stay.
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "ExitApp");
        ((Activity) context).finish();
    }

    public void gcmRetry(Context context) {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryGcm");

        // Each retry creates a fresh GcmRegistrationTask and executes it.
        new GcmRegistrationTask(context).execute();
    }

    /*    Make request from fragment   */
    public void retryRequestFromFragment() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryRequestFromFragment");

        // Every retry here calls a static entry on its service and keeps no instance state, so the
        // new CallbackFunctions created per click is enough.
        FragmentRequestService.fetch();
    }

    // Retry account activation
    public void accountActivateRetry() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "accountActivateRetry");

        DeepLinking.getInstance().retry();
    }

    /*
        Dialogs For MainActivity
     */

    //  Start fragment after a dialog response
    public void startFragmentFromDialogOnResponse() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "startFragmentFromDialogOnResponse");

        // Each service or MainActivity entry is given a fixed source string ("dialogMsg", "retry",
        // "callback" or "resumeError"), and how that string is used is defined in the receiving
        // class.
        MainActivity.startFragmentWithMessage("dialogMsg");
    }

    //  Make request after a dialog response
    public void makeRequestFromDialogOnResponse() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "makeRequestFromDialogOnResponse");

        MainActivity.sendRequest("dialogMsg");
    }

    //  Make request again after a dialog response
    public void retryRequestFromDialogOnResponse() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryRequestFromDialogOnResponse");

        // Unlike sendRequest and startFragmentWithMessage, retryRequest takes no source string.
        MainActivity.retryRequest();
    }

    /* Resume Section */

    //  Start fragment after a resume error
    public void startFragmentOnErrorFromResume() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "startFragmentOnErrorFromResume");

        ResumeDetailsService.fetchOnError("resumeError");
    }


    /*
        Refresh application details after a successful application
     */
    public void internship_application_success(Context context) {
        // Takes a Context because DialogFunctions invokes this name with a Context argument, and
        // getMethod would not find it with any other signature. Unlike the others, it writes no
        // log line.
        ApplicationDetailService.refresh();
    }

    // Retry GetSimilarInternshipController
    public void getWelneTroRetry() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getWelneTroRetry");

        SimilarInternshipsService.fetch();
    }

    // Retry GetSimilarJobsController
    public void getSimilarJobsRetry() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getSimilarJobsRetry");

        SimilarJobsService.fetch();
    }

    // Retry getting internships
    public void getInternshipsRetry() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getInternshipsRetry");

        InternshipsService.fetch();
    }

    // Retry rating fragment data request
    public void retryRatingFragmentDataRequest() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryRatingFragmentDataRequest");

        RatingService.fetch();
    }

    // Retry rating quiz fragment data request
    public void retryRatingQuizFragmentDataRequest() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryRatingQuizFragmentDataRequest");

        RatingQuizService.fetch();
    }

    // Retry retryRatingSolutionsIntermediateDataRequest
    public void retryRatingSolutionsIntermediateDataRequest() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryRatingSolutionsIntermediateDataRequest");

        RatingSolutionsService.fetch();
    }

    /**
     * Retry getting all the filled work experiences
     */
    public void getFilledWorExperienceList() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getFilledWorExperienceList");

        WorkExperienceService.fetch("retry");
    }

    /**
     * Retry the resume details request
     */
    public void makeResumeDetailsRequest() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "makeResumeDetailsRequest");

        ResumeDetailsService.fetch("retry");
    }

    // Retry GetApplicationDetails
    public void getApplicationDetail() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getApplicationDetail");

        ApplicationDetailService.fetch();
    }

    // Retry getting bookmarks
    public void getBookmarksForStudentDashboard() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getBookmarksForStudentDashboard");

        BookmarksService.fetch("retry");
    }

    // Retry getInitialGalriRexData
    public void getInitialGalriRexData() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getInitialGalriRexData");

        ArchivedApplicationsService.fetch("retry");
    }

    // Retry getInitialDashboardData
    public void getInitialDashboardData() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getInitialDashboardData");

        DashboardService.fetchInitial("retry");
    }

    // Retry getInternshipsForStudentDashboard
    public void getInternshipsForStudentDashboard() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getInternshipsForStudentDashboard");

        DashboardService.fetchInternships("retry");
    }

    // Retry getPreference
    public void getPreferenceData() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "getPreferenceData");

        PreferenceService.fetch("retry");
    }

    // Retry/Refresh startDesiredFragment
    public void startDesiredFragment() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "startDesiredFragment");

        // Passes "callback" rather than "dialogMsg", unlike startFragmentFromDialogOnResponse.
        MainActivity.startFragment("callback");
    }

    // get Conversations
    public void retryGetConversations() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryGetConversations");

        ConversationsService.fetch();
    }

    // Chat messages
    public void retryInitialGetChatMessages() {
        // Both chat retries log the same text, so the log alone doesn't show whether the initial
        // or the unread fetch was retried.
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryGetChatMessages");

        ChatService.fetchInitial();
    }

    // Unread Chat messages
    public void retryUnreadGetChatMessages() {
        Logger.log(AppConstants.LOG_TAG_CALLBACK, "retryGetChatMessages");

        ChatService.fetchUnread();
    }

    /**
     * A method rather than a constructor because it declares a void return type; instances come
     * from the implicit no-argument constructor, as in new CallbackFunctions() in DialogFunctions.
     */
    public void CallbackFunctions() {}
}
