/*
 * Routes string navigation tags to new screens and shows them in the activity's body container,
 * R.id.flyt_container_body. submitApplication checks a tag against a fixed list: listed tags go to
 * switchFragment, which builds the screen with createSecondaryFragment, and all other tags get a
 * screen from createNavFragment. showFragment and replaceFragmentWithAnimation commit a fragment
 * the caller has already built. onAttach stores the host activity as Activity, LoadingView and
 * ResultCallback, so shimmer, error and toolbar callbacks reach the activity only after
 * attachment. onStart sets static flags in AppConstants from the tag of whatever fragment fills
 * the body.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.ImageLoader;
import app.util3.ResultCallback;
import app.util3.ViewHelper;
import autocomplete.LoadingView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.ui.MainContentFragment;
import app.ui.HomeFragment;
import app.ui.HomeSearchFragment;
import app.ui.RegistrationFragment;
import app.ui.LoginFragment;
import app.applications.DashboardFragment;
import app.ui.InternshipListFragment;
import app.ui.JobsFragment;
import internship.filters.InternshipFilterFragment;
import filters.JobFiltersFragment;
import app.filter.CityFilterFragment;
import app.filter.CategoryFilterFragment;
import app.ui.InternshipDetailFragment;
import screens.TermsFragment;
import screens.SafetyTipsFragment;
import screens.PrivacyPolicyFragment;
import app.ui.NotificationFragment;
import app.applications.DownloadCertificateFragment;
import app.share.ShareCertificateFragment;
import app.ui.FamilyMembersFragment;
import app.ui.ImagePreviewFragment;
import app.ui.ForgotPasswordFragment;
import app.applications.ViewAppliedApplicationFragment;
import app.torlato.PreferencesFragment;
import app.torlato.PreferenceFieldFilterFragment;
import app.torlato.PreferenceCityFilterFragment;
import app.experience3.WorkExperienceFragment;
import app.experience3.OtherExperienceTrainingFragment;
import app.experience3.OtherExperienceProjectFragment;
import app.experience3.ExperienceDetailsFragment;
import app.experience3.OtherExperienceResponsibilityFragment;
import workdetails.AddWorkAdditionalDetailsFragment;
import app.skills.SkillLevelDetailsFragment;
import app.ui.AboutAppFragment;
import app.internship.similar.InternshipAppliedMessageFragment;
import app.ui.CoverLetterTipsFragment;
import app.ui.WebViewFragment;
import app.lanlatix.UpdatePasswordFragment;
import app.ui.MakeRequestFragment;
import app.internship.similar.SimilarJobListFragment;
import app.chat3.ChatConversationsFragment;
import app.chat3.ChatMessagesFragment;
import app.rating.RatingHomeFragment;
import app.rating.RatingIntermediateSolutionFragment;
import app.rating.RatingContestFragment;
import app.rating.RatingSolutionsFragment;
import app.assistance.FurtherAssistanceFragment;
import app.applications.ArchivedApplicationsFragment;
import app.ui.BookmarkListFragment;
import app.chat3.AssignmentSubmissionFragment;
import app.jobdetail.JobDetailFragment;
import app.share.ShareWithFamilyFragment;
import app.internship.detail.EasyApplyDetailsFragment;
import app.application.form.EasyApplyFragment;
import app.languages.LanguagesFragment;
import app.homepage3.HomePageLoggedOutFragment;
import app.home2.HomepageFragment;
import app.base2.CompanyPagesFragment;
import app.application.ApplicationFormFragment;
import app.base.hilt2.JobFilterFragment;
import app.applied.view.AppliedApplicationFragment;
import app.pgc.submission.PgcModalFragment;
import app.pgc.submission.PgcPostSubmissionFragment;
import app.ui.signup.GoogleSignUpFragment;
import app.apply2.SequentialApplyFragment;
import app.verify.VerifyOtpFragment;
import app.verify.EditEmailFragment;
import ispro.IsProFragment;
import brarorio.BraroRioFragment;
import app.resume.NewResumeFragment;
import app.experience.por.OtherExperiencePorFragment;
import app.additionaldetails.AddAdditionalDetailsFragment;
import app.lanlaTix.WorkSamplesFragment;
import app.education2.CollegeEducationFragment;

/**
 * Subclasses inherit the navigation helpers. The LoadingView methods draw nothing here: each one
 * forwards its call to the host activity stored in shimmerHost.
 */
public abstract class BaseFragment extends Fragment implements LoadingView {

    /**
     * Built lazily by showLoading. hideLoading sets it back to null after dismissing the dialog,
     * and showLoading does the same when building fails. While it is non-null, showLoading builds
     * nothing, so this fragment tracks at most one dialog at a time.
     */
    public Dialog loadingDialog;
    /**
     * The host activity, cast to LoadingView in onAttach. showShimmer, hideShimmer, showError and
     * hideError forward to it, so calling any of them before onAttach throws NullPointerException.
     */
    public LoadingView shimmerHost;
    /**
     * Set to the attaching context in onAttach. updateToolbarForTag falls back to it when
     * navigationListener is null.
     */
    public Activity activity;
    /**
     * The host, cast to ResultCallback in onAttach. updateToolbarForTag calls onError(tag) or
     * onComplete() on it, and refills it from activity or MainActivity.getActivity() when it is
     * null.
     */
    public ResultCallback navigationListener;

    // Tags served by the newer screens go through switchFragment; all others use the legacy fragments.
    public void submitApplication(String currentTab, boolean reduceStackCount, Bundle data, boolean isFullScreenFragment) {
        // The application singleton is used only to read the tag strings. Every comparison below
        // reads its string resource again rather than caching it.
        MyApp myarr = MyApp.getInstance();
        // The toolbar callback runs before any routing. The listener therefore hears of every tag,
        // including the previous-fragment tag and tags for which no screen is built.
        updateToolbarForTag(currentTab);
        // Tags in this list go to switchFragment in the else branch; some entries compare with
        // equals and others ignore case. For example, a tag equal to nav_item_jobs_tag is listed,
        // so the negation is false and switchFragment opens app.jobs.JobsFragment.
        // nav_item_internships_tag is not listed, so createNavFragment below opens
        // InternshipListFragment. A tag added here must also be matched in
        // createSecondaryFragment, or switchFragment commits nothing for it.
        if (!(currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_job_detail_tag)) ||
                currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_share_certificate_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_share_with_family_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_resume_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_profile_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_login_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_personal_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_education_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_school_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_skill_level_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_skill_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_skill_details_filter_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_college_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_work_sample_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_training_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_internship_job_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_project_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_por_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_add_additional_work_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_easy_apply_details))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_easy_apply_application))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_homepage_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_work_sample_additional_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.help_center_faq_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_help_center_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.report_a_complaint_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_more_options_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_preference_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_welneTro_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_languages_personal_details))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_home_search_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_forgot_password_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_internship_detail_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_internship_application_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_company_pages_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_job_city_filter_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_filters_jobs_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_jobs_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_view_applied_application_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_experience_details_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_resume_webview))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_google_sign_up))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_register_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_sequential_apply))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_verify_otp))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_item_change_email))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_dashboard_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_my_chats_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_archived_applications_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.help_center_further_assistance_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_update_password_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_home_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.help_center_sub_category_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_my_bookmarks_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_assignment_submission_tag))
                || currentTab.equalsIgnoreCase(myarr.getResources().getString(R.string.nav_item_interview_reschedule_tag))
                || currentTab.equals(myarr.getResources().getString(R.string.title_pgc_modal))
                || currentTab.equals(myarr.getResources().getString(R.string.title_pgc_post_submission))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_is_pro_homepage))
                || currentTab.equals(myarr.getResources().getString(R.string.nav_is_pro_payment_page)))) {
            // The previous-fragment tag opens no screen. Instead, onRescheduleSuccess removes the
            // body fragment and pops one back-stack entry.
            if (currentTab.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
                this.onRescheduleSuccess();
            } else {
                // Null for the logout, feedback and online-training tags, whose branches call the
                // activity directly. A null result skips the transaction below, but the toolbar's
                // chat name is still hidden.
                MainContentFragment baseFragment = createNavFragment(currentTab);
                // The chat profile name in the toolbar is hidden on every navigation. A missing
                // toolbar or view throws inside the try and is only logged. The tag in that log is
                // null, because the new fragment has not been given one yet.
                if (getActivity() != null) {
                    try {
                        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                        TextView profileName = (TextView) toolbar.findViewById(R.id.toolbarChatProfileName);
                        profileName.setVisibility(View.GONE);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage() + " " + (baseFragment != null ? baseFragment.getTag() : null));
                    }
                }
                try {
                    // With no host activity, getActivity() returns null and this call throws
                    // NullPointerException. The outer catch logs it, so nothing is committed.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Fragment currentFragment = getBodyFragment(fragmentManager);
                    // Only the literal tag "home" is de-duplicated. When the body already holds a
                    // fragment tagged "home" (in any case), the method returns without building a
                    // transaction. Any other tag replaces the body even if the same screen is
                    // already showing.
                    if (currentFragment != null && currentTab.equalsIgnoreCase("home")
                            && currentFragment.getTag() != null
                            && currentFragment.getTag().equalsIgnoreCase(currentTab)) {//fragment is already loaded
                        return;
                    }
                    if (baseFragment != null) {
                        // data may be null, which leaves the new screen without arguments. The
                        // arguments are set on the fresh instance before it is committed.
                        baseFragment.setArguments(data);
                        // If the manual onAttach fails, the failure is logged and the commit still
                        // goes ahead.
                        if (baseFragment.isDetached())
                            try {
                                baseFragment.onAttach(getActivity());
                            } catch (Exception e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            }
                        // Despite its name, reduceStackCount only decides whether the replace gets
                        // a back-stack entry.
                        boolean isAddToBackStack = reduceStackCount;
                        // For a full-screen screen the whole back stack is cleared first, so back
                        // cannot return to earlier screens afterwards. detachView's pop is queued
                        // ahead of this transaction, so it runs first.
                        if (isFullScreenFragment)
                            this.detachView();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Replace removes whatever the container holds and tags the new fragment
                        // with currentTab. That tag is what the home check above, the back-stack
                        // check below and onStart read later.
                        transaction.replace(R.id.flyt_container_body, baseFragment, currentTab);
                        // A back-stack entry is added only when the caller asked for one,
                        // something was already showing, and that screen's tag differs from
                        // currentTab. Reopening the same tag therefore swaps the screen without
                        // adding a step to press back through.
                        if (isAddToBackStack && currentFragment != null && !currentFragment.getTag().equalsIgnoreCase(currentTab)) {
                            // replace has already stored currentTab on the fragment, so getTag()
                            // returns it here and the entry is named after the tag.
                            transaction.addToBackStack(baseFragment.getTag());
                        }
                        // The screen view is logged under the tag before the transaction is
                        // committed.
                        AnalyticsHelper.logScreenView(currentTab, getActivity());
                        // commitAllowingStateLoss does not throw when the activity has already
                        // saved its state, but such a change can be lost if the activity is
                        // recreated.
                        transaction.commitAllowingStateLoss();
                        // The title chosen by createNavFragment goes to the activity's toolbar
                        // through a static method. Branches that set no title pass whatever
                        // getTitle gives for that screen.
                        MainActivity.setToolbarTitle(baseFragment.getTitle());
                        // A keyboard left open by the previous screen is closed once the
                        // transaction has been queued.
                        new ViewHelper().hideKeyboard(getActivity());
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        } else {
            // Listed tags skip createNavFragment entirely. switchFragment repeats the
            // previous-fragment, home and back-stack checks for the newer screens, but it sets no
            // toolbar title.
            switchFragment(currentTab, reduceStackCount, data, isFullScreenFragment);
        }
    }

    /**
     * Splits tags in two: tags listed here make the listener receive onError(tag), and every other
     * tag makes it receive onComplete(). All comparisons ignore case. For example,
     * nav_item_job_detail_tag triggers onError with that tag, while nav_item_resume_tag triggers
     * onComplete. The method is final, so subclasses cannot change this split.
     */
    public final void updateToolbarForTag(String tag) {
        if (tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))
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
                || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_specializations_tag))) {
            // The listener is looked up in this order: the field, then the attached activity cast
            // to ResultCallback, then the static MainActivity.getActivity(). A listener found this
            // way is kept in the field for later calls.
            if (navigationListener != null) {
                navigationListener.onError(tag);
            } else if (activity != null) {
                navigationListener = (ResultCallback) activity;
                navigationListener.onError(tag);
            } else {
                // The MainActivity fallback exists only in this branch.
                navigationListener = MainActivity.getActivity();
                navigationListener.onError(tag);
            }

        } else {
            // With neither a listener nor an attached activity, onComplete is simply not called.
            // The branch above differs: it falls back to MainActivity.
            if (navigationListener != null) {
                navigationListener.onComplete();
            } else if (activity != null) {
                navigationListener = (ResultCallback) activity;
                navigationListener.onComplete();
            }
        }
    }

    /**
     * Commits a fragment the caller has already built, using replace and a plain commit(). Unlike
     * submitApplication, it sets no toolbar title and does not hide the keyboard, and it logs the
     * screen view only after the commit is queued. commit() throws IllegalStateException once the
     * activity has saved its state; the catch below logs this, and nothing is shown.
     */
    public void showFragment(final BaseFragment myFragment, String tag, boolean addToBackStack, Bundle data, boolean isFullScreenFragment) {
        updateToolbarForTag(tag);
        // The previous-fragment tag never opens myFragment. The current body is removed and one
        // back-stack entry is popped instead.
        if (tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
            this.onRescheduleSuccess();
            return;
        }
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // This is the same container lookup as getBodyFragment, but written inline, so an
            // override of getBodyFragment in a subclass does not apply here.
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
            // As in submitApplication, only the literal "home" tag is skipped when it is already
            // showing.
            if (currentFragment != null && tag.equalsIgnoreCase("home")
                    && currentFragment.getTag() != null
                    && currentFragment.getTag().equalsIgnoreCase(tag)) {
                return;
            }
            // A null myFragment commits nothing and logs nothing, even though the toolbar callback
            // has already run for the tag.
            if (myFragment != null) {
                myFragment.setArguments(data);
                // The back-stack clear is queued before this transaction, so it runs first.
                if (isFullScreenFragment)
                    this.detachView();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.flyt_container_body, myFragment, tag);
                // Same back-stack rule as submitApplication: the caller asked, something is
                // showing, and the tags differ. The entry is named after tag, which replace has
                // just stored on myFragment.
                if (addToBackStack && currentFragment != null && !currentFragment.getTag().equalsIgnoreCase(tag)) {
                    transaction.addToBackStack(myFragment.getTag());
                }
                // Plain commit() throws after the activity has saved its state. The catch below
                // logs the exception, and the screen-view log and toolbar step are skipped.
                transaction.commit();
                AnalyticsHelper.logScreenView(tag, getActivity());
                // The chat name is hidden after the commit here, whereas submitApplication and
                // switchFragment hide it before building the transaction.
                hideToolbarProfileName();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Follows the same steps as showFragment, but the new fragment is added on top with animations
     * instead of replacing the current one. The screen underneath stays in the container with its
     * view, so both remain in the fragment manager until one is removed or the entry is popped.
     */
    public void replaceFragmentWithAnimation(BaseFragment myFragment, String tag, boolean isAddToBackStack, Bundle data, boolean isFullScreenFragment) {
        updateToolbarForTag(tag);
        if (tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
            this.onRescheduleSuccess();
            return;
        }
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Read before the add, so this is the screen that will end up underneath the new one.
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
            if (currentFragment != null && tag.equalsIgnoreCase("home")
                    && currentFragment.getTag() != null
                    && currentFragment.getTag().equalsIgnoreCase(tag)) {
                return;
            }
            if (myFragment != null) {
                myFragment.setArguments(data);
                if (isFullScreenFragment)
                    this.detachView();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // enter and exit animate this transaction. pop_enter and pop_exit run when its
                // back-stack entry is popped.
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                // Unlike replace, add leaves the current fragment attached beneath the new one.
                transaction.add(R.id.flyt_container_body, myFragment, tag);
                // With a back-stack entry, pressing back reverses the add and removes the new
                // fragment. Without one, the added fragment stays until something removes it.
                if (isAddToBackStack && currentFragment != null && !currentFragment.getTag().equalsIgnoreCase(tag)) {
                    transaction.addToBackStack(myFragment.getTag());
                }
                // Plain commit(), so it throws after the activity has saved its state; the catch
                // below logs this.
                transaction.commit();
                AnalyticsHelper.logScreenView(tag, getActivity());
                hideToolbarProfileName();

            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    // Logout, feedback and online-training tags only trigger an action on the activity and yield null.
    public final MainContentFragment createNavFragment(String tag) {
        // Stays null only when one of the action branches runs.
        MainContentFragment baseFragmentTemp = null;
        // Tags are matched exactly and case-sensitively, and the first matching branch wins. An
        // unmatched tag, including one that differs only in case, falls through to a HomeFragment
        // titled title_home. For example, nav_item_jobs_tag gives a JobsFragment titled
        // title_jobs, and nav_item_job_city_filter_tag is caught by the combined city-filter
        // branch and gets a CityFilterFragment titled title_city.
        if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag))) {
            baseFragmentTemp = new HomeFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_search_tag))) {
            baseFragmentTemp = new HomeSearchFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag))) {
            baseFragmentTemp = new RegistrationFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_register));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag))) {
            baseFragmentTemp = new LoginFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_login));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag))) {
            baseFragmentTemp = new DashboardFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_dashboard));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag))) {
            baseFragmentTemp = new InternshipListFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internships));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))) {
            baseFragmentTemp = new JobsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_jobs));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_tag))) {
            baseFragmentTemp = new InternshipFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_filters));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_jobs_tag))) {
            baseFragmentTemp = new JobFiltersFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_filters));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_city_filter_tag))
                || tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))) {
            // Both the internship and the job city filter tags get this same class and title.
            baseFragmentTemp = new CityFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_city));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_filter_tag))
                || tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag))) {
            // Both the internship and the job category filter tags get this same class and title.
            baseFragmentTemp = new CategoryFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_profile));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))) {
            baseFragmentTemp = new CityFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_city));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag))) {
            baseFragmentTemp = new CategoryFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_profile));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag))) {
            baseFragmentTemp = new InternshipDetailFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internship_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_terms_and_conditions_tag))) {
            baseFragmentTemp = new TermsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_terms_and_conditions));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_safety_tips_tag))) {
            baseFragmentTemp = new SafetyTipsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_safety_tips));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_privacy_tag))) {
            baseFragmentTemp = new PrivacyPolicyFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_privacy));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_notification_tag))) {
            baseFragmentTemp = new NotificationFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_notification));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_download_certificate_tag))) {
            baseFragmentTemp = new DownloadCertificateFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_edit_certificate));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_certificate_tag))) {
            // The fully qualified name is needed because the imported ShareCertificateFragment is
            // app.share.ShareCertificateFragment, which createSecondaryFragment uses. No title is
            // set here.
            baseFragmentTemp = new app.ui.ShareCertificateFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))) {
            baseFragmentTemp = new FamilyMembersFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_share_with_family));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_chat_image_view_tag))) {
            baseFragmentTemp = new ImagePreviewFragment();
            baseFragmentTemp.setTitle("");
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_forgot_password_tag))) {
            baseFragmentTemp = new ForgotPasswordFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_forgot_password));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_logout_tag))) {
            // Action tags: each calls a MainActivity method and leaves the result null, so
            // submitApplication commits no transaction. The logout branch catches only
            // NullPointerException, for example when MainActivity.getActivity() returns null. The
            // feedback and training branches catch any exception.
            try {
                MainActivity.getActivity().onLogoutClicked();
            } catch (NullPointerException n) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, n.getMessage());
            }
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_feedback_tag))) {
            try {
                MainActivity.getActivity().sendFeedbackEmail();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_vtc_online_training_tag))) {
            try {
                MainActivity.getActivity().openCoursesLink();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_view_applied_application_tag))) {
            // No title is set for this screen, nor for ExperienceDetailsFragment and
            // AboutAppFragment below. Their toolbar text is whatever their getTitle gives.
            baseFragmentTemp = new ViewAppliedApplicationFragment();

        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_preference_tag))) {
            baseFragmentTemp = new PreferencesFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_category_preference));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_preference_filter_tag))) {
            baseFragmentTemp = new PreferenceFieldFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_preference_filter));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_location_preference_filter_tag))) {
            baseFragmentTemp = new PreferenceCityFilterFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_preference_filter));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag))) {
            baseFragmentTemp = new WorkExperienceFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_work_experience_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_job_experience_details_tag))) {
            baseFragmentTemp = new ExperienceDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_training_experience_details_tag))) {
            baseFragmentTemp = new OtherExperienceTrainingFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_training_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_project_experience_details_tag))) {
            baseFragmentTemp = new OtherExperienceProjectFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_project_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_por_experience_details_tag))) {
            baseFragmentTemp = new OtherExperienceResponsibilityFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_other_experience_por_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_add_additional_work_details_tag))) {
            baseFragmentTemp = new AddWorkAdditionalDetailsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_add_additional_work_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_level_details_tag))) {
            baseFragmentTemp = new SkillLevelDetailsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_skill_level_details));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_about_app_tag))) {
            baseFragmentTemp = new AboutAppFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_applied_message_tag))) {
            baseFragmentTemp = new InternshipAppliedMessageFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_internship_applied_message));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_cover_letter_tips_message_tag))) {
            baseFragmentTemp = new CoverLetterTipsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_cover_letter_tips_message));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_webview_tag))) {
            baseFragmentTemp = new WebViewFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_webview));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_update_password_tag))) {
            baseFragmentTemp = new UpdatePasswordFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_update_password));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_make_request_to_server_tag))) {
            baseFragmentTemp = new MakeRequestFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_make_request_to_server));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_similarJobs_tag))) {
            baseFragmentTemp = new SimilarJobListFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_similar_jobs));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag))) {
            baseFragmentTemp = new ChatConversationsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_chat_conversation));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_chat_messages_tag))) {
            baseFragmentTemp = new ChatMessagesFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_chat_message));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_student_rating_tag))) {
            baseFragmentTemp = new RatingHomeFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_student_rating));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_solution_intermediate_tag))) {
            baseFragmentTemp = new RatingIntermediateSolutionFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_solution_intermediate));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_contest_tag))) {
            baseFragmentTemp = new RatingContestFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_contest));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_rating_solutions_tag))) {
            baseFragmentTemp = new RatingSolutionsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_rating_solutions));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_further_assistance_tag))) {
            baseFragmentTemp = new FurtherAssistanceFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_help_center_further_assistance_fragment));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_archived_applications_tag))) {
            baseFragmentTemp = new ArchivedApplicationsFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_archived_applications));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag))) {
            baseFragmentTemp = new BookmarkListFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_my_bookmarks));
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag))) {
            baseFragmentTemp = new AssignmentSubmissionFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_submit_assignment));
        } else {
            // Fallback for every unmatched tag: a misspelled or new tag lands on the home screen
            // rather than failing.
            baseFragmentTemp = new HomeFragment();
            baseFragmentTemp.setTitle(MyApp.getInstance().getResources().getString(R.string.title_home));
        }
        return baseFragmentTemp;
    }

    // Pops the back stack down to and including its first entry.
    public void detachView() {
        try {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            // When the stack is empty, nothing is popped and no transaction is begun.
            int stackCount = manager.getBackStackEntryCount();
            if (stackCount > 0) {
                // The inclusive pop to the id of entry 0 is queued, not run at once. It runs
                // before any transaction the caller commits afterwards. For example, with three
                // entries all three are popped, and only screens committed without an entry
                // remain.
                manager.popBackStack(manager.getBackStackEntryAt(0).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction trans = manager.beginTransaction();
                trans.commit();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Opens another screen in the body container (showFragment); screens may override it.
     */
    public void openScreen(BaseFragment fragment, String tag, boolean addToBackStack, Bundle data, boolean isFullScreenFragment) {
        showFragment(fragment, tag, addToBackStack, data, isFullScreenFragment);
    }

    /**
     * Shows a message as a long toast; screens may override it.
     */
    public void showMessage(String message) {
        // Nothing is shown for a null or empty message, or when the fragment has no activity; the
        // check also keeps makeText from receiving a null context.
        if (message != null && !message.isEmpty() && getActivity() != null) {
            android.widget.Toast.makeText(getActivity(), message, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * While a request runs: the activity's progress overlay (showError); screens may override it.
     */
    public void showEmptyState() {
        showError();
    }

    /**
     * After a request: the progress overlay goes away (hideError); screens may override it.
     */
    public void showRetry() {
        hideError();
    }

    /**
     * The session ended: any loading dialog is closed; screens may override it.
     */
    public void onSessionExpired() {
        hideLoading();
    }

    /**
     * Hides the soft keyboard of the host activity; screens may override it.
     */
    public void hideKeyboard() {
        new ViewHelper().hideKeyboard(getActivity());
    }

    /**
     * The activity this screen is attached to; null before onAttach and after onDetach.
     */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * Navigates with no arguments and never full-screen. b decides the back-stack entry, as
     * reduceStackCount does in submitApplication.
     */
    public void navigateTo(String tag, boolean b) {
        submitApplication(tag, b, null, false);
    }

    /**
     * Returns the fragment the body container holds, or null when it is empty. submitApplication
     * and onStart read the current screen through this method, so an override changes what both
     * see.
     */
    public Fragment getBodyFragment(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentById(R.id.flyt_container_body);
    }

    /**
     * Opens a newer screen built by createSecondaryFragment, using replace and
     * commitAllowingStateLoss. It repeats submitApplication's checks but sets no toolbar title. A
     * tag the factory does not know commits nothing and logs nothing.
     */
    public void switchFragment(String tag, boolean addToBackStack, Bundle data, boolean fullScreenFragment) {
        if (tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_previousFragment_tag))) {
            this.onRescheduleSuccess();
            return;
        }
        // Null for unknown tags. The chat name is still hidden in that case, because the toolbar
        // step below does not depend on the fragment.
        BaseFragment myFragment = createSecondaryFragment(tag);
        if (getActivity() != null) {
            try {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView profileName = toolbar.findViewById(R.id.toolbarChatProfileName);
                profileName.setVisibility(View.GONE);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage() + " " + (myFragment != null ? myFragment.getTag() : null));
            }
        }
        try {
            // With no host activity, this throws NullPointerException; the catch below logs it and
            // nothing is committed.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
            // The check compares with the literal "home", while nav_item_home_tag is committed
            // under its resource string. It therefore skips a reload only when that string equals
            // "home" ignoring case.
            if (currentFragment != null && tag.equalsIgnoreCase("home")
                    && currentFragment.getTag() != null
                    && currentFragment.getTag().equalsIgnoreCase(tag)) {
                return;
            }
            if (myFragment != null) {
                // data may be null. The arguments are set on the fresh instance before it is
                // committed.
                myFragment.setArguments(data);

                if (myFragment.isDetached())
                    try {
                        myFragment.onAttach(getActivity());
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                // The back-stack clear is queued before this transaction, so it runs first.
                if (fullScreenFragment)
                    this.detachView();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replace clears the container and stores tag on myFragment. The back-stack name
                // below and onStart both read that tag.
                transaction.replace(R.id.flyt_container_body, myFragment, tag);
                // The back-stack rule is the same as in submitApplication: the caller asked,
                // something is showing, and the tag differs from the current one.
                if (addToBackStack && currentFragment != null && !currentFragment.getTag().equalsIgnoreCase(tag)) {
                    transaction.addToBackStack(myFragment.getTag());
                }
                // The screen view is logged before the transaction is committed.
                AnalyticsHelper.logScreenView(tag, getActivity());
                // Commits even after the activity has saved its state, at the risk of losing the
                // change if the activity is recreated.
                transaction.commitAllowingStateLoss();
                new ViewHelper().hideKeyboard(getActivity());
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


    // Returns null when no newer screen handles the tag.
    public final BaseFragment createSecondaryFragment(final String tag) {
        // Unlike submitApplication's list, which ignores case for many tags, this factory matches
        // case exactly. A tag that passes the list only by ignoring case gets null here, and
        // nothing opens. For example, nav_item_resume_tag and nav_item_profile_tag both give
        // NewResumeFragment.
        BaseFragment myFragment = null;

        if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag))) {
            myFragment = new JobDetailFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_personal_details_tag))) {
            // The fully qualified name picks this class over the imported
            // app.lanlatix.PersonalDetailsFragment of the same simple name. Dropping the
            // package would bind to the import.
            myFragment = new app.personaldetails4.PersonalDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_certificate_tag))) {
            myFragment = new ShareCertificateFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag))) {
            myFragment = new ShareWithFamilyFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_resume_tag))
                || tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_profile_tag))) {
            myFragment = new NewResumeFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_level_details_tag))) {
            // Full package names pick these classes over imported ones with the same simple name.
            // Here skilllevel.SkillLevelDetailsFragment is chosen over the imported app.skills
            // one, and the experience fragments below are chosen over app.experience3's. Dropping
            // a package would bind to the import.
            myFragment = new skilllevel.SkillLevelDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_tag))) {
            myFragment = new skilldetails.SkillDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_skill_details_filter_tag))) {
            myFragment = new app.evdelia.SkillFilterFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_education_details_tag))) {
            myFragment = new app.education3.EducationDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_school_details_tag))) {
            myFragment = new app.education.detail.EducationSchoolFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_job_experience_details_tag))) {
            myFragment = new app.base.hilt.WorkExperienceFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_training_experience_details_tag))) {
            myFragment = new app.experience.ui.OtherExperienceTrainingFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_project_experience_details_tag))) {
            myFragment = new app.base3.OtherExperienceProjectFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_por_experience_details_tag))) {
            myFragment = new OtherExperiencePorFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_add_additional_work_details_tag))) {
            myFragment = new AddAdditionalDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_details_tag))) {
            myFragment = new WorkSamplesFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_college_details_tag))) {
            myFragment = new CollegeEducationFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag))) {
            myFragment = new app.experience2.WorkExperienceFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_details))) {
            myFragment = new EasyApplyDetailsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_application))) {
            myFragment = new EasyApplyFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_more_options_tag))) {
            myFragment = new app.ui.moreoptions.MoreOptionsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_languages_personal_details))) {
            myFragment = new LanguagesFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_preference_tag))) {
            myFragment = new app.preferences2.PreferencesFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_tag))) {
            // nav_item_home_tag gives the logged-out home page, and nav_item_homepage_tag gives
            // HomepageFragment just below. updateToolbarForTag treats both as top-level tags.
            myFragment = new HomePageLoggedOutFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_homepage_tag))) {
            myFragment = new HomepageFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_welneTro_tag))) {
            myFragment = new app.similar.SimilarInternshipListFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_home_search_tag))) {
            myFragment = new app.homesearch.HomeSearchFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_forgot_password_tag))) {
            myFragment = new app.forgotpassword.ForgotPasswordFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_company_pages_tag))) {
            myFragment = new CompanyPagesFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag))) {
            // submitApplication sends this tag here. createNavFragment still maps it to
            // InternshipDetailFragment for callers that use it directly.
            myFragment = new app.raltezo.InternshipDetailFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag))) {
            myFragment = new app.ui.cityfilter.CityFilterFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_application_tag))) {
            myFragment = new ApplicationFormFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_filters_jobs_tag))) {
            myFragment = new JobFilterFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag))) {
            myFragment = new app.jobs.JobsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_view_applied_application_tag))) {
            myFragment = new AppliedApplicationFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.title_pgc_modal))) {
            myFragment = new PgcModalFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.title_pgc_post_submission))) {
            myFragment = new PgcPostSubmissionFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_resume_webview))) {
            myFragment = new app.webview.WebViewFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_google_sign_up))) {
            myFragment = new GoogleSignUpFragment();
        }else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag))) {
            myFragment = new app.login.LoginFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag))) {
            myFragment = new app.registration2.RegistrationFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_sequential_apply))) {
            myFragment = new SequentialApplyFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_verify_otp))) {
            myFragment = new VerifyOtpFragment();
        }else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_change_email))) {
            myFragment = new EditEmailFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag))) {
            myFragment = new app.dashboard.DashboardFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag))) {
            myFragment = new app.chat2.ChatConversationsFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_archived_applications_tag))) {
            myFragment = new app.archived.applications.ArchivedApplicationsFragment2();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_further_assistance_tag))) {
            myFragment = new helpcenter.FurtherAssistanceFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_update_password_tag))) {
            myFragment = new app.updatepassword.UpdatePasswordFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_help_center_tag))) {
            myFragment = new app.helpcenter2.HelpCenterFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_faq_tag))) {
            myFragment = new app.helpcenter3.FaqFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_work_sample_additional_details_tag))) {
            myFragment = new app.calmeno.WorkSamplesFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.report_a_complaint_tag))) {
            myFragment = new complaint.ReportComplaintFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_sub_category_tag))) {
            myFragment = new app.filter2.HelpCenterSubCategoryFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag))) {
            myFragment = new app.bookmarks2.BookmarksFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag))) {
            myFragment = new app.assignment3.AssignmentSubmissionFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_interview_reschedule_tag))) {
            myFragment = new interview.InterviewRescheduleFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_homepage))) {
            myFragment = new IsProFragment();
        } else if (tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_is_pro_payment_page))) {
            myFragment = new BraroRioFragment();
        } else {
            // Explicit null for unknown tags; switchFragment then commits nothing.
            myFragment = null;
        }
        return myFragment;
    }


    /**
     * Handles the previous-fragment tag. The fragment in the body is removed in one transaction,
     * and one back-stack entry is popped after it; both are queued in that order. With an empty
     * back stack, only the removal happens and the body is left empty.
     */
    public void onRescheduleSuccess() {
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Fragment fragmentToRemove = fragmentManager.findFragmentById(R.id.flyt_container_body);
            if (fragmentToRemove != null)
                fragmentManager.beginTransaction()
                        .remove(fragmentToRemove)
                        .commit();
            fragmentManager.popBackStack();
        } catch (Exception e) {
            // Prefixing the empty string turns a null message into the text "null" rather than
            // passing null to the logger.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, "" + e.getMessage());
        }
    }

    /**
     * Despite its name, this only navigates: jobType is a navigation tag, and the screen is never
     * full-screen.
     */
    public void applyJob(String jobType, boolean isAddToBackStack, Bundle data) {
        submitApplication(jobType, isAddToBackStack, data, false);
    }

    /**
     * Writes straight to the toolbar's title TextView. Nothing happens without an activity, and a
     * missing toolbar or view is only logged. Unlike MainActivity.setToolbarTitle, it needs this
     * fragment to be attached.
     */
    public void setTitle(String title) {
        try {
            if (this.getActivity() != null) {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView titleText = toolbar.findViewById(R.id.txt_toolbar_title);
                titleText.setText(title);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        shimmerHost = (LoadingView) activity;
        navigationListener = (ResultCallback) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // An empty body makes getBodyFragment return null, and getTag() then throws. The catch
            // logs this, and invalidateOptionsMenu is skipped.
            String tag = getBodyFragment(getActivity().getSupportFragmentManager()).getTag();
            // A body fragment committed without a tag leaves all three flags as they were.
            if (tag != null) {
                // The tags listed here turn both sound and notifications off. All but the
                // assignment-submission tag compare case-sensitively; that one ignores case.
                if (!(tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_category_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_city_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_category_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_city_filter_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_about_app_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.help_center_sub_category_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_share_with_family_tag)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_details)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_easy_apply_application)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_languages_personal_details)) ||
                        tag.equals(MyApp.getInstance().getResources().getString(R.string.preferences_category_tag)) ||
                        tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_assignment_submission_tag)))) {
                    // Sound stays off on the bookmarks, internship-detail and job-detail screens.
                    // Notifications are off only on the chats screen.
                    AppConstants.isSoundEnabled = !(tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_bookmarks_tag)) || tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag)) ||
                            tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag)));
                    AppConstants.isNotificationsEnabled = !tag.equals(MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag));
                } else {
                    AppConstants.isSoundEnabled = false;
                    AppConstants.isNotificationsEnabled = false;
                }
                // Set whenever a tag exists, whichever branch ran above. Only the internships and
                // jobs tags, in any case, make it true.
                AppConstants.isReady = tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag)) || tag.equalsIgnoreCase(MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag));
            }
            // Runs after the flags are set, and also when the tag is null, so the options menu is
            // rebuilt against the current flag values.
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Builds and shows an untitled dialog with a transparent background and the custom loading
     * layout. A second call while a dialog is tracked does nothing, so repeated calls do not stack
     * dialogs. If any step throws, the field is reset so the next call tries again from scratch.
     */
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(getActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so neither back nor an outside tap closes it; only hideLoading
                // dismisses it, which onSessionExpired also calls.
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.setContentView(R.layout.custom_loading_layout);
                ImageView imgCustomLoading = loadingDialog.findViewById(R.id.img_custom_loading_imageView);
                // The loading drawable is put into the dialog's image view before show(), so the
                // dialog first appears with its image already set.
                ImageLoader.loadImageWithPlaceholder(this.getContext(),
                        imgCustomLoading,
                        R.drawable.plane_loading_new , null, null, true, false);
                loadingDialog.show();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            loadingDialog = null;
        }
    }

    /**
     * Dismisses the dialog and forgets it only while it is showing. With no dialog, the call does
     * nothing beyond the verbose log line.
     */
    public void hideLoading() {
        try {
            LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Progress Dialog Dismiss Function");

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Each of these four overrides passes its call unchanged to the host activity. Before
     * onAttach, shimmerHost is null, so any of them throws NullPointerException.
     */
    @Override
    public void showShimmer(View view, ShimmerFrameLayout shimmerFrameLayout1, Activity loadingActivity) {
        shimmerHost.showShimmer(view, shimmerFrameLayout1, loadingActivity);
    }

    @Override
    public void hideShimmer(View view, ShimmerFrameLayout shimmerFrameLayout1, Activity loadingActivity) {
        shimmerHost.hideShimmer(view, shimmerFrameLayout1, loadingActivity);
    }

    @Override
    public void showError() {
        shimmerHost.showError();
    }

    @Override
    public void hideError() {
        shimmerHost.hideError();
    }

    /**
     * The same toolbar step that submitApplication and switchFragment run inline. It is skipped
     * without an activity, and a missing toolbar or view is only logged.
     */
    public void hideToolbarProfileName() {
        if (this.getActivity() != null) {
            try {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                TextView profileName = toolbar.findViewById(R.id.toolbarChatProfileName);
                profileName.setVisibility(View.GONE);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }
}
