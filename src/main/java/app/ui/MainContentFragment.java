/*
 * Switches the screen shown in the host activity's single container view (flyt_container_body): it
 * maps a navigation tag string to a new fragment and commits a replace through the support
 * FragmentManager. The navigate overloads all funnel into navigateWithOptions, which first reports
 * the tag to the activity's ResultCallback. It then sends a fixed set of tags to navigateAlternate
 * and createAltFragment, pops for the previous-fragment tag, and builds every other tag with
 * createFragment. Both paths then run the same steps: optional back-stack clearing, a replace
 * tagged with the navigation tag, a conditional back-stack entry, an analytics call, a
 * state-loss-tolerant commit and hiding the keyboard. The class also serves as a base for screens:
 * onAttach captures the host activity, the LoadingView methods forward to it, and onStart sets
 * global AppConstants flags from the tag of the fragment in the container.
 */
package app.ui;

import app.applications.ArchivedApplicationsFragment;
import app.applications.DashboardFragment;
import app.applications.DownloadCertificateFragment;
import app.applications.ViewAppliedApplicationFragment;
import app.base.BaseFragment;
import app.chat3.AssignmentSubmissionFragment;
import app.chat3.ChatConversationsFragment;
import app.chat3.ChatMessagesFragment;
import app.chat3.InterviewRescheduleFragment;
import app.common.PreferencesHelper;
import app.experience3.ExperienceDetailsFragment;
import app.experience3.OtherExperienceProjectFragment;
import app.experience3.OtherExperienceResponsibilityFragment;
import app.experience3.OtherExperienceTrainingFragment;
import app.experience3.WorkExperienceFragment;
import app.filter.CategoryFilterFragment;
import app.filter.CityFilterFragment;
import app.helpcenter2.HelpCenterFragment;
import app.helpcenter3.FaqFragment;
import app.internship.similar.InternshipAppliedMessageFragment;
import app.internship.similar.SimilarJobListFragment;
import filters.JobFiltersFragment;
import app.torlato.PreferenceCityFilterFragment;
import app.torlato.PreferenceFieldFilterFragment;
import app.torlato.PreferencesFragment;
import app.rating.RatingContestFragment;
import app.rating.RatingHomeFragment;
import app.rating.RatingIntermediateSolutionFragment;
import app.rating.RatingSolutionsFragment;
import app.skills.SkillLevelDetailsFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.ResultCallback;
import app.util3.ViewHelper;
import app.lanlatix.UpdatePasswordFragment;
import app.calmeno.WorkSamplesFragment;
import app.share.ShareWithFamilyFragment;
import app.base2.CompanyPagesFragment;
import app.base.hilt2.JobFilterFragment;
import app.home2.HomepageFragment;
import app.applied.view.AppliedApplicationFragment;
import app.education2.CollegeEducationFragment;
import app.additionaldetails.AddAdditionalDetailsFragment;
import app.apply2.SequentialApplyFragment;
import app.application.ApplicationFormFragment;
import app.application.form.EasyApplyFragment;
import app.internship.detail.EasyApplyDetailsFragment;
import app.ui.signup.GoogleSignUpFragment;
import app.resume.NewResumeFragment;
import complaint.ReportComplaintFragment;
import app.bookmarks2.BookmarksFragment;
import app.archived.applications.ArchivedApplicationsFragment2;
import helpcenter.FurtherAssistanceFragment;
import ispro.IsProFragment;
import brarorio.BraroRioFragment;
import internship.filters.InternshipFilterFragment;
import autocomplete.LoadingView;
import screens.PrivacyPolicyFragment;
import screens.SafetyTipsFragment;
import screens.TermsFragment;
import workdetails.AddWorkAdditionalDetailsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

/**
 * The host activity must implement both LoadingView and ResultCallback, because onAttach casts it
 * to each. Every LoadingView method here forwards to that host, so none of them may be called
 * before onAttach has run.
 */
public class MainContentFragment extends Fragment implements LoadingView {

    /**
     * Receives onError(tag) or onComplete() from notifyNavigator on each navigation. It is set
     * from the host in onAttach, and notifyNavigator resolves and caches it if it is still null.
     */
    public ResultCallback navigator;
    /**
     * The host activity seen as a LoadingView. The shimmer and error methods below call it
     * directly, so it is null and unusable until onAttach.
     */
    public LoadingView listener;
    /**
     * Tag of the fragment found in the container at the start of the latest navigation, read
     * before the replace runs. It stays empty until a navigation finds a non-null container
     * fragment.
     */
    public String currentTag = "";

    /**
     * Main Activity
     */
    public Activity activity;

    /**
     * Main Activity Context
     */
    public Context context;

    /**
     * Text to display in the Activity's ActionBar
     */
    public String title;


    /**
     * Builds a new MainContentFragment subclass for a tag and stores its toolbar title on it
     * before it is attached. Branches for actions (logout, feedback, course link, the four
     * external links) build nothing and return null, so navigateWithOptions commits no transaction
     * for them. A tag that matches no branch reaches the final else and yields a HomeFragment with
     * the home title, so a misspelled tag shows home instead of failing. navItemTag must be
     * non-null.
     */
    private static MainContentFragment createFragment(String navItemTag) {
        MainContentFragment navigationFragment = null;
        // Each comparison reads the string resource through the application instance and uses
        // case-sensitive equals, so a tag matches only the exact resource text for the current
        // configuration.
        if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag))) {
            navigationFragment = new HomeFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_search_tag))) {
            navigationFragment = new HomeSearchFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag))) {
            navigationFragment = new RegistrationFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_register));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag))) {
            navigationFragment = new LoginFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_login));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag))) {
            navigationFragment = new DashboardFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_dashboard));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag))) {
            navigationFragment = new InternshipListFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internships));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))) {
            navigationFragment = new JobsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_jobs));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_tag))) {
            navigationFragment = new InternshipFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_filters));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_jobs_tag))) {
            navigationFragment = new JobFiltersFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_filters));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_city_filter_tag))
                || navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))) {
            navigationFragment = new CityFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_city));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_filter_tag))
                ||navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag))) {
            // Both category filter tags lead here and get the title_profile string as their title.
            navigationFragment = new CategoryFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_profile));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))) {
            navigationFragment = new CityFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_city));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag))) {
            navigationFragment = new CategoryFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_profile));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag))) {
            navigationFragment = new InternshipDetailFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internship_details));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag))) {
            navigationFragment = new JobDetailFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_job_details));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_terms_and_conditions_tag))) {
            navigationFragment = new TermsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_terms_and_conditions));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_safety_tips_tag))) {
            navigationFragment = new SafetyTipsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_safety_tips));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_privacy_tag))) {
            navigationFragment = new PrivacyPolicyFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_privacy));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_notification_tag))) {
            navigationFragment = new NotificationFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_notification));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_download_certificate_tag))) {
            navigationFragment = new DownloadCertificateFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_edit_certificate));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_certificate_tag))) {
            // No title is set, so getTitle returns null and that null is what navigateWithOptions
            // passes to MainActivity.setToolbarTitle.
            navigationFragment = new ShareCertificateFragment();
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))) {
            navigationFragment = new FamilyMembersFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_share_with_family));
        }else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_chat_image_view_tag))) {
            navigationFragment = new ImagePreviewFragment();
            // The image preview gets an empty string as its title rather than null.
            navigationFragment.setTitle("");
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_forgot_password_tag))) {
            navigationFragment = new ForgotPasswordFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_forgot_password));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_logout_tag))) {
            // The logout tag triggers the host's logout handler instead of building a screen. A
            // NullPointerException from the static activity lookup or from the handler is logged
            // and swallowed, and the method returns null.
            try {
                MainActivity.getActivity().onLogoutClicked();
            } catch (NullPointerException npe) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, npe.getMessage());
            }
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_feedback_tag))) {
            // The feedback branch catches any Exception, which is wider than the logout branch,
            // and it also returns null.
            try {
                MainActivity.getActivity().sendFeedbackEmail();

            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_vtc_online_training_tag))) {
            try {
                MainActivity.getActivity().openCoursesLink();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_specializations_tag))) {
            // These four link branches read a stored link string from PreferencesHelper, keyed by
            // a string resource, and pass it to the main activity. The specializations branch uses
            // openLink while the other three use openNavLink. None of them is wrapped in try, and
            // createFragment is called outside navigateWithOptions' try block, so an exception
            // here reaches the navigate caller.
            MainActivity.getActivity().openLink(PreferencesHelper.getString2(MyApp.getInstance().getString(R.string.pgc_hamburger_link)));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_study_abroad_tag))) {
            MainActivity.getActivity().openNavLink(PreferencesHelper.getString2(MyApp.getInstance().getString(R.string.studyabroad_hamburger_link)));
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_online_degree_tag))) {
            MainActivity.getActivity().openNavLink(PreferencesHelper.getString2(MyApp.getInstance().getString(R.string.onlinedegree_hamburger_link)));
        }  else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_study_in_india))) {
            MainActivity.getActivity().openNavLink(PreferencesHelper.getString2(MyApp.getInstance().getString(R.string.study_in_india_hamburger_link)));
        }else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_view_applied_application_tag))) {
            // From here on, branches return at once and skip the shared return at the end. This
            // one sets no title.
            navigationFragment = new ViewAppliedApplicationFragment();
            return navigationFragment;

        }  else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_preference_tag))) {
            navigationFragment = new PreferencesFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_category_preference));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_preference_filter_tag))) {
            navigationFragment = new PreferenceFieldFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_preference_filter));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_location_preference_filter_tag))) {
            navigationFragment = new PreferenceCityFilterFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_preference_filter));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag))) {
            navigationFragment = new WorkExperienceFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_work_experience_details));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_job_experience_details_tag))) {
            // Returned without a title, so the stored title stays null.
            return new ExperienceDetailsFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_training_experience_details_tag))) {
            navigationFragment = new OtherExperienceTrainingFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_training_details));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_project_experience_details_tag))) {
            navigationFragment = new OtherExperienceProjectFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_project_details));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_por_experience_details_tag))) {
            navigationFragment = new OtherExperienceResponsibilityFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_por_details));
            return navigationFragment;
            }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_add_additional_work_details_tag))) {
            navigationFragment = new AddWorkAdditionalDetailsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_add_additional_work_details));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_level_details_tag))) {
            navigationFragment = new SkillLevelDetailsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_skill_level_details));
            return navigationFragment;
        }

        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_about_app_tag))) {
            // Returned without a title, like the experience details screen above.
            return new AboutAppFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_applied_message_tag))) {
            navigationFragment = new InternshipAppliedMessageFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internship_applied_message));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_cover_letter_tips_message_tag))) {
            navigationFragment = new CoverLetterTipsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_cover_letter_tips_message));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_webview_tag))) {
            navigationFragment = new WebViewFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_webview));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_update_password_tag))) {
            navigationFragment = new UpdatePasswordFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_update_password));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_make_request_to_server_tag))) {
            navigationFragment = new MakeRequestFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_make_request_to_server));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_similarJobs_tag))) {
            navigationFragment = new SimilarJobListFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_similar_jobs));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag))) {
            navigationFragment = new ChatConversationsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_chat_conversation));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_chat_messages_tag))) {
            navigationFragment = new ChatMessagesFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_chat_message));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_student_rating_tag))) {
            navigationFragment = new RatingHomeFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_student_rating));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_solution_intermediate_tag))) {
            navigationFragment = new RatingIntermediateSolutionFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_solution_intermediate));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_contest_tag))) {
            navigationFragment = new RatingContestFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_contest));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_solutions_tag))) {
            navigationFragment = new RatingSolutionsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_solutions));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_further_assistance_tag))) {
            // The fully qualified name selects this class over the FurtherAssistanceFragment
            // imported from the helpcenter package, which createAltFragment uses for the same tag.
            navigationFragment = new app.assistance.FurtherAssistanceFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.
                    title_help_center_further_assistance_fragment));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                nav_item_archived_applications_tag))) {
            navigationFragment = new ArchivedApplicationsFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.
                    title_archived_applications));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                nav_item_my_bookmarks_tag))) {
            navigationFragment = new BookmarkListFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.
                    title_my_bookmarks));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                nav_item_assignment_submission_tag))) {
            navigationFragment = new AssignmentSubmissionFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.
                    title_submit_assignment));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                nav_item_interview_reschedule_tag))) {
            navigationFragment = new InterviewRescheduleFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.
                    title_reschedule_interview));
            return navigationFragment;
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                auto_login_fragment_tag))) {
            // Auto-login gets no title either.
            return new AutoLoginFragment();
        }


        else {
            // The fallback for any unmatched tag, including an empty string: the home screen with
            // the home title.
            navigationFragment = new HomeFragment();
            navigationFragment.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        }

        return navigationFragment;
    }

    /**
     * Builds the BaseFragment-based screens for the tags that navigateWithOptions routes to
     * navigateAlternate. It returns null for any other tag, and navigateAlternate then commits
     * nothing. Unlike createFragment, it sets no title and has no default screen. Only the two
     * easy-apply checks ignore case, so for the other tags the exact case matters here even where
     * the routing test in navigateWithOptions ignores it.
     */
    private BaseFragment createAltFragment(String navItemTag){
        if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag))) {
            // Fully qualified names choose between classes that share a simple name with ones
            // imported or used in createFragment.
            return new app.jobdetail.JobDetailFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_personal_details_tag))) {
            return new app.personaldetails4.PersonalDetailsFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_certificate_tag))) {
            return new app.share.ShareCertificateFragment();
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))) {
            return new ShareWithFamilyFragment();
        } else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_welneTro_tag))) {
            // The welneTro tag opens the similar-internship list from the app.similar package.
            return new app.similar.SimilarInternshipListFragment();
        }   else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag))) {
            return new app.registration2.RegistrationFragment();
        } else if(navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag))){
            return new app.chat2.ChatConversationsFragment();
        } else if(navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_sub_category_tag))){
            return new app.filter2.HelpCenterSubCategoryFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag))) {
            return new BookmarksFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_archived_applications_tag))) {
            return new ArchivedApplicationsFragment2();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag))) {
            return new app.login.LoginFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_resume_tag))||navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_profile_tag))) {
            return new NewResumeFragment();
        }
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_level_details_tag)))
            return new skilllevel.SkillLevelDetailsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_tag)))
            return new skilldetails.SkillDetailsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_filter_tag)))
            return new app.evdelia.SkillFilterFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_education_details_tag)))
            return new app.education3.EducationDetailsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_school_details_tag)))
            return new app.education.detail.EducationSchoolFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_job_experience_details_tag)))
            return new app.base.hilt.WorkExperienceFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_training_experience_details_tag)))
            return new app.experience.ui.OtherExperienceTrainingFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_project_experience_details_tag)))
            return new app.base3.OtherExperienceProjectFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_por_experience_details_tag)))
            return new app.experience.por.OtherExperiencePorFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_add_additional_work_details_tag)))
            return new AddAdditionalDetailsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_details_tag)))
            return new app.lanlaTix.WorkSamplesFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_college_details_tag)))
            return new CollegeEducationFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag)))
            return new app.experience2.WorkExperienceFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_additional_details_tag)))
            return new WorkSamplesFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_faq_tag)))
            return new FaqFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                nav_item_help_center_tag)))
            return new HelpCenterFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                report_a_complaint_tag)))
            return new ReportComplaintFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                help_center_further_assistance_tag)))
            return new FurtherAssistanceFragment();
        else if (navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                nav_item_easy_apply_details)))
            return new EasyApplyDetailsFragment();
        else if (navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                nav_item_easy_apply_application)))
            return new EasyApplyFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_update_password_tag)))
            return new app.updatepassword.UpdatePasswordFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_more_options_tag)))
            return new app.ui.moreoptions.MoreOptionsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_preference_tag)))
            return new app.preferences2.PreferencesFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag)))
            return new app.homepage3.HomePageLoggedOutFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_view_applied_application_tag)))
            return new AppliedApplicationFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_homepage_tag)))
            return new HomepageFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_interview_reschedule_tag)))
            return new interview.InterviewRescheduleFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_search_tag)))
            return new app.homesearch.HomeSearchFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_forgot_password_tag)))
            return new app.forgotpassword.ForgotPasswordFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag)))
            return new app.raltezo.InternshipDetailFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_company_pages_tag)))
            return new CompanyPagesFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag)))
            return new app.dashboard.DashboardFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag)))
            return new app.ui.cityfilter.CityFilterFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_application_tag)))
            return new ApplicationFormFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag)))
            return new app.assignment3.AssignmentSubmissionFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_jobs_tag)))
            return new JobFilterFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag)))
            return new app.jobs.JobsFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_google_sign_up)))
            return new GoogleSignUpFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_sequential_apply)))
            return new SequentialApplyFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_homepage)))
            return new IsProFragment();
        else if (navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_payment_page)))
            return new BraroRioFragment();
        else return null;
    }

    /**
     * Removes the fragment in the container and pops the back stack.
     *
     * @param activity
     */
    public static void popAllFragments(Activity activity) {
        // The cast requires a FragmentActivity. Any other Activity throws ClassCastException,
        // which this static method does not catch.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment frag = fragmentManager.findFragmentById(R.id.flyt_container_body);
        // With an empty container, only the pop below runs. With an empty back stack as well, the
        // call has no effect.
        if(frag!=null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The remove and the pop are both queued and run later on the main thread, in that
            // order. The current screen is removed, then the newest back-stack entry is reversed,
            // which can bring an earlier fragment back into the container.
            transaction.remove(frag).commit();
        }
        fragmentManager.popBackStack();
    }

    /**
     * For list, home, detail and external-link tags (compared ignoring case), this calls
     * navigator.onError(tag); for every other tag it calls onComplete(). For example, the jobs tag
     * yields onError(jobsTag), while the login tag yields onComplete(). If navigator is unset, it
     * is taken from the activity field or, when that is null, from the static
     * MainActivity.getActivity(), and it is kept for later calls. The tag must be non-null.
     */
    private void notifyNavigator(String tag){
        if(tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_homepage_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_trainings_webview_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_study_abroad_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_online_degree_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_study_in_india))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_vtc_online_training_tag))
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_specializations_tag))){
            if(navigator != null){
                navigator.onError(tag);
            }else{
                if(activity != null){
                    // The cast throws ClassCastException if the activity does not implement
                    // ResultCallback. That exception is not caught here and reaches
                    // navigateWithOptions before its try block.
                    navigator = (ResultCallback)activity;
                    navigator.onError(tag);
                }else {
                    navigator = MainActivity.getActivity();
                    navigator.onError(tag);
                }
            }
        }else{
            if(navigator != null){
                navigator.onComplete();
            }else{
                if(activity != null){
                    navigator = (ResultCallback)activity;
                    navigator.onComplete();
                }else {
                    navigator = MainActivity.getActivity();
                    navigator.onComplete();
                }
            }
        }
    }

    /**
     * Clears the whole back stack by popping up to and including the oldest entry (index 0), so
     * every recorded transaction is reversed. The empty transaction committed after it carries no
     * operations. Failures, such as a non-FragmentActivity, are logged and swallowed.
     */
    public void popBackStackIfNeeded(Activity activity) {

        try {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();

            // This guard matters because getBackStackEntryAt(0) would throw on an empty stack.
            // With no entries, nothing happens.
            if (fragmentManager.getBackStackEntryCount() > 0) {

                FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(0);
                int fragmentId = backEntry.getId();
                // The pop is asynchronous. A replace committed right after it, as in
                // navigateWithOptions, is queued behind it, so the new screen lands on an emptied
                // stack.
                fragmentManager.popBackStack(fragmentId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Returns the fragment currently shown in the fragment container.
     *
     * @param fragmentManager
     * @return
     */
    public Fragment getContainerFragment(FragmentManager fragmentManager) {
        // Returns null when nothing has been committed into the container yet.
        return fragmentManager.findFragmentById(R.id.flyt_container_body);
    }

    /**
     * Maps an employment type to a detail-screen tag, ignoring case. A value equal to
     * jobEmploymentType or jobWithInternshipEmploymentType gives the job detail tag. The
     * internship type, null, empty or any unknown value all give the internship detail tag. It
     * reads the context field, so calling it before onAttach throws NullPointerException.
     */
    public String getDetailTag(String employmentType){
        if(!TextUtils.isEmpty(employmentType)){
            if(employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) ||
                            employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)){
                return context.getResources().getString(R.string.nav_item_job_detail_tag);
            }else if(employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)){
                return context.getResources().getString(R.string.nav_item_internship_detail_tag);
            }
        }
        return context.getResources().getString(R.string.nav_item_internship_detail_tag);
    }

    @Override
    public void hideShimmer(View loadingView, ShimmerFrameLayout shimmerFrameLayout, Activity activity) {
        // Forwards to the host. It throws NullPointerException if the fragment has not been
        // attached yet.
        listener.hideShimmer(loadingView,shimmerFrameLayout,activity);
    }

    /**
     * The list-screen counterpart of getDetailTag, with the same matching rules and the same
     * internship fallback. This means both methods pick the same kind of screen for a given input:
     * for example, an unknown type leads to the internships list and the internship detail.
     */
    public String getListTag(String employmentType){
        if(!TextUtils.isEmpty(employmentType)){
            if(employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) ||
                    employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)){
                return context.getResources().getString(R.string.nav_item_jobs_tag);
            }else if(employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)){
                return context.getResources().getString(R.string.nav_item_internships_tag);
            }
        }
        return context.getResources().getString(R.string.nav_item_internships_tag);
    }

    /**
     * The activity this screen is attached to; null before onAttach and after onDetach.
     */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        // Returns the framework's current host, not the activity field set in onAttach. After
        // detach this returns null, while the field keeps the old activity.
        return getActivity();
    }

    /**
     * Get the Activity's ActionBar title
     *
     * @return
     */
    public String getTitle() {
        // Returns the value last stored by setTitle, setTitleResource or setTitleAndToolbar.
        // createFragment sets it before attachment, so navigateWithOptions can read it right after
        // construction.
        return title;
    }

    /**
     * Sets the Activity's ActionBar title
     *
     * @param titleRes String resource
     */
    public void setTitleResource(int titleRes) {
        try {
            // getString(int) needs an attached fragment and throws IllegalStateException
            // otherwise. The catch logs it, and title then keeps its previous value because the
            // assignment never happens.
            title = getString(titleRes);
            if (getActivity() != null) {
                // A missing toolbar or title view causes a NullPointerException, which is logged
                // by the catch below.
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                // This local variable shadows the title field, so the next line uses this.title to
                // reach the string just loaded.
                TextView title = (TextView) toolbar.findViewById(R.id.txt_toolbar_title);
                title.setText(this.title);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public void navigate(String navItemTag, Activity activity) {
        // Defaults: add to the back stack, no arguments, and no clearing of the back stack first.
        navigateWithOptions(navItemTag, activity, true, null, false);

    }

    public void navigate(String navItemTag, Activity activity, boolean addToBackstack) {
        // Like the two-argument form, but the caller chooses whether a back-stack entry may be
        // added.
        navigateWithOptions(navItemTag, activity, addToBackstack, null, false);
    }

    @Override
    public void showShimmer(View loadingView, ShimmerFrameLayout shimmerFrameLayout, Activity activity) {
        listener.showShimmer(loadingView,shimmerFrameLayout,activity);
    }

    /**
     * The caller supplies arguments, which are set on the new fragment before it is committed. A
     * null bundle is passed through as is.
     */
    public void navigate(String navItemTag, Activity activity, boolean addToBackstack, Bundle bundle) {
        navigateWithOptions(navItemTag, activity, addToBackstack, bundle, false);
    }

    /**
     * The central navigation entry point. navItemTag must be non-null and activity must be a
     * FragmentActivity. When popFragmentsFromBackStackBeforeAddingNewFragment is true, the whole
     * back stack is cleared before the new screen replaces the current one, so Back cannot return
     * to earlier screens. Most failures after fragment creation are caught and logged, so a failed
     * navigation leaves the current screen in place without an error reaching the caller.
     */
    public void navigateWithOptions(String navItemTag, Activity activity, boolean addToBackstack, Bundle bundle, boolean popFragmentsFromBackStackBeforeAddingNewFragment) {

        // Notification runs before any routing, so the navigator hears about every tag, including
        // the previous-fragment tag and action tags that build no screen.
        notifyNavigator(navItemTag);
        // Tags in this list are built by createAltFragment through navigateAlternate. Only tags
        // outside it reach the previous-fragment check and createFragment. Most entries ignore
        // case, but some use equals.
        if(navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_further_assistance_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.help_center_sub_category_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_share_certificate_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_welneTro_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_resume_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_profile_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_personal_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_education_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_school_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_level_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_filter_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_college_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_training_experience_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_job_experience_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_project_experience_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_por_experience_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_add_additional_work_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_additional_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.help_center_faq_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_help_center_tag))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.
                        report_a_complaint_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_easy_apply_details))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_easy_apply_application))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_update_password_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_archived_applications_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_preference_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.
                        nav_item_view_applied_application_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_more_options_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_homepage_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_interview_reschedule_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_more_options_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_home_search_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_forgot_password_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_trainings_webview_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_application_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_company_pages_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_jobs_tag))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_google_sign_up))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_sequential_apply))||
                navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_homepage))||
                navItemTag.equals(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_payment_page))) {
            navigateAlternate(navItemTag, activity, addToBackstack, bundle, popFragmentsFromBackStackBeforeAddingNewFragment);
            return;
        }
        // The previous-fragment tag builds nothing: it removes the current screen and pops one
        // back-stack entry.
        if (navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
            popAllFragments(activity);
            return;
        }
        // Action tags, such as logout or the external links, do their work inside this call and
        // return null. After that, the rest of the method only hides the chat profile name.
        MainContentFragment navigationFragment = MainContentFragment.createFragment(navItemTag);


        // Hide the chat profile name in the toolbar before we load the fragment.
        if (getActivity() != null) {
            try {
                // The lookup uses this fragment's own getActivity(), not the activity parameter,
                // so it is skipped when this fragment is detached even if a valid activity was
                // passed.
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView toolbarProfileName = (TextView) toolbar.findViewById(R.id.toolbarChatProfileName);
                toolbarProfileName.setVisibility(View.GONE);
            } catch (Exception e) {
                // The new fragment's tag is still unset at this point, because tags are assigned
                // when the replace below adds the fragment.
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage() + " " + (navigationFragment != null ? navigationFragment.getTag() : null));
            }
        }

        try {
            // A non-FragmentActivity throws ClassCastException here, which the outer catch logs.
            // Nothing is committed in that case.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment containerFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
            if (containerFragment != null) {
                // Recorded before the replace, so currentTag names the screen being left. Example:
                // moving from jobs to job detail leaves currentTag set to the jobs tag.
                currentTag = containerFragment.getTag();
                // Only a tag equal to the literal "home" (ignoring case) is short-circuited when
                // that screen is already shown. In that case nothing is replaced, logged or
                // retitled.
                if (navItemTag.equalsIgnoreCase("home") && containerFragment.getTag() != null &&
                        containerFragment.getTag().equalsIgnoreCase(navItemTag)) {
                    return;
                }
            }

            if (navigationFragment != null) {

                // The arguments must be set before the commit; the fragment is fresh, so
                // setArguments is allowed here.
                navigationFragment.setArguments(bundle);

                if (navigationFragment.isDetached()) {
                    try {
                        navigationFragment.onAttach((Context) activity);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }
                // The back-stack clearing is queued before the replace, so it cannot undo the new
                // screen.
                if (popFragmentsFromBackStackBeforeAddingNewFragment)
                    popBackStackIfNeeded(activity);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // The navigation tag becomes the fragment's tag. The later
                // containerFragment.getTag() comparisons and onStart read it back, so each screen
                // is identified by its navigation tag.
                fragmentTransaction.replace(R.id.flyt_container_body, navigationFragment,
                        navItemTag);
                // An entry is added only when requested, when a screen is already shown and when
                // that screen has a different tag (ignoring case). Example: with the jobs tag
                // shown, opening job detail adds an entry and Back returns to jobs. Opening jobs
                // again while jobs is shown replaces it without an entry, and the first screen
                // ever shown is never stacked.
                if (addToBackstack && containerFragment != null &&
                        !containerFragment.getTag().equalsIgnoreCase(navItemTag))
                    fragmentTransaction.addToBackStack(navigationFragment.getTag());
                // The screen view is logged before the commit, so it is recorded even if the
                // commit then throws.
                AnalyticsHelper.logScreenView(navItemTag, activity);


                // Unlike commit, this does not throw after the activity has saved its state, but
                // such a transaction may be lost when the activity is restored. The commit is
                // asynchronous, so the new fragment is not yet in the container when the next
                // lines run.
                fragmentTransaction.commitAllowingStateLoss();
                // Pushes the title that createFragment stored through the static
                // MainActivity.setToolbarTitle. It is null for screens created without a title.
                MainActivity.setToolbarTitle(navigationFragment.getTitle());

                ViewHelper viewHelper = new ViewHelper();
                // Hides the soft keyboard so input from the previous screen does not stay open
                // over the new one.
                viewHelper.hideKeyboard(activity);

            }
        } catch (Exception e) {
            // Any failure in the block is logged and not rethrown, so the caller cannot tell
            // whether the screen changed.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Runs the same sequence as navigateWithOptions, but builds the screen with createAltFragment
     * and never changes the toolbar title. It can also be called directly. A tag that
     * createAltFragment does not know yields null, and then only the notification and the hiding
     * of the chat name take place.
     */
    public void navigateAlternate(String navItemTag, Activity activity, boolean addToBackstack, Bundle bundle, boolean popFragmentsFromBackStackBeforeAddingNewFragment) {

        notifyNavigator(navItemTag);
        // This previous-fragment check is reached only by direct calls, because
        // navigateWithOptions handles that tag itself before routing here.
        if (navItemTag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
            popAllFragments(activity);
            return;
        }
        // Returns null for tags outside createAltFragment's list. The transaction block below is
        // then skipped.
        BaseFragment navigationFragment = createAltFragment(navItemTag);


        // Hide the chat profile name in the toolbar before we load the fragment.
        if (getActivity() != null) {
            try {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView toolbarProfileName = (TextView) toolbar.findViewById(R.id.toolbarChatProfileName);
                toolbarProfileName.setVisibility(View.GONE);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage() + " " + (navigationFragment != null ? navigationFragment.getTag() : null));
            }
        }

        try {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Same container lookup as in navigateWithOptions. currentTag is updated here too, so
            // both paths leave it naming the screen being left.
            Fragment containerFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
            if (containerFragment != null) {
                currentTag = containerFragment.getTag();
                // The same short-circuit for re-selecting a "home" screen that is already shown.
                if (navItemTag.equalsIgnoreCase("home") && containerFragment.getTag() != null &&
                        containerFragment.getTag().equalsIgnoreCase(navItemTag)) {
                    return;
                }
            }
            if (navigationFragment != null) {

                // A null bundle is passed through as is, just as in navigateWithOptions.
                navigationFragment.setArguments(bundle);
                if (navigationFragment.isDetached()) {
                    try {
                        navigationFragment.onAttach((Context) activity);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }
                // Clearing the stack is queued ahead of the replace below.
                if (popFragmentsFromBackStackBeforeAddingNewFragment)
                    popBackStackIfNeeded(activity);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flyt_container_body, navigationFragment,
                        navItemTag);
                // The same back-stack rule as navigateWithOptions: the first screen is never
                // stacked, and a screen with the same tag is never stacked.
                if (addToBackstack && containerFragment != null &&
                        !containerFragment.getTag().equalsIgnoreCase(navItemTag))
                    fragmentTransaction.addToBackStack(navigationFragment.getTag());
                AnalyticsHelper.logScreenView(navItemTag, activity);


                // This is a state-loss-tolerant commit. No toolbar title update follows it, unlike
                // the createFragment path.
                fragmentTransaction.commitAllowingStateLoss();
                ViewHelper viewHelper = new ViewHelper();
                viewHelper.hideKeyboard(activity);

            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the current screen stays in place.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


    /**
     * Only stores the title without touching the toolbar. That is why createFragment can call it
     * on fragments that are not attached yet.
     */
    public void setTitle(String fragmentTitle) {
        title = fragmentTitle;

    }

    /**
     * Stores the title and, when attached, writes it straight into the toolbar's title view. The
     * parameter shadows the field, and both hold the same string at this point.
     */
    public void setTitleAndToolbar(String title) {
        this.title = title;
        try {
            if (getActivity() != null) {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView tv = (TextView) toolbar.findViewById(R.id.txt_toolbar_title);
                tv.setText(title);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void showError() {
        // Forwards to the host LoadingView. It is null before onAttach.
        listener.showError();
    }

    /**
     * Paints the activity toolbar white. It uses the context field set in onAttach, and any lookup
     * failure is logged.
     */
    private void setupToolbarBackground() {
        try {
            if (getActivity() != null) {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // By this stage the host activity's view, which holds the toolbar, exists, so
        // setupToolbarBackground can find it.
        super.onActivityCreated(savedInstanceState);
        setupToolbarBackground();
    }


    @Override
    public void onAttach(Context context) {
        // The framework requires super.onAttach to run first. The fields below are then filled
        // from the same host.
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        // The host must implement LoadingView, or the cast throws ClassCastException during
        // attach.
        this.listener = (LoadingView)this.activity;
        // Overwrites any navigator set earlier, so after attach the host always receives
        // notifyNavigator's callbacks.
        navigator = (ResultCallback)this.activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Reads the tag of whatever fragment is currently in the container, which can differ
            // from this one. With an empty container the call chain throws, the catch logs it, the
            // flags keep their previous values and the options menu is not invalidated.
            String tag = getContainerFragment(((FragmentActivity) this.activity).getSupportFragmentManager()).getTag();
            if (tag != null) {
                // Groups the filter, about, help sub-category, family-sharing, assignment,
                // easy-apply and interview-reschedule screens. The first seven are compared with
                // equals, the last four ignoring case.
                boolean isNotEnable = tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_city_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_about_app_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_sub_category_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag)) ||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag))||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_details))||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_application))||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_interview_reschedule_tag));
                // Example: on the bookmarks tag, isSoundEnabled is false while
                // isNotificationsEnabled stays true. On the city filter tag, both are false.
                // isReady is true only on the internships or jobs list tags.
                AppConstants.isSoundEnabled = !isNotEnable &&
                        !tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag)) &&
                        !tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag)) &&
                        !tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag));
                AppConstants.isReady = (tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag)) ||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag)));
                AppConstants.isNotificationsEnabled = !isNotEnable &&
                        !tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag));
            }
            // Runs even when the tag is null, so the options menu is prepared again after every
            // start that finds a container fragment.
            activity.invalidateOptionsMenu();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void hideError() {
        // Forwards to the host LoadingView. It is null before onAttach.
        listener.hideError();
    }


}
