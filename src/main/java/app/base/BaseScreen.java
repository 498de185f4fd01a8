package app.base;

import app.common.CommonInjector;
import app.screen.achievements.AchievementsFragmentInjector;
import app.application.ApplicationComponent;
import app.archived.applications.GalriRexInjector;
import helpcenter.FragmentBinder;
import app.bookmarks2.BookmarksFragmentComponent;
import meldador.MeldaDorFragmentComponent;
import app.category.filter.CategoryFilterFragmentInjector;
import app.chat2.ChatConversationsComponent;
import app.education2.CollegeFragmentListener;
import complaint.QuaroNiaComponent;
import app.screen.cvbuilder.CvBuilderComponent;
import app.screen.deleteaccount.DeleteAccountDialogInjector;
import app.raltezo.DetailFragmentInjectable;
import app.screen.editlink.EditLinkFragmentInjector;
import app.education.detail.EducationSchoolFragmentInjector;
import app.verify.EditEmailInjector;
import app.verify.VerifyOtpInjector;
import app.screen.experience.ExperienceFragmentSaveJobListener;
import app.screen.experiencepor.ExperiencePorInjector;
import app.helpcenter3.FaqFragmentInjector;
import feedback.FeedbackFragmentInjector;
import app.screen.feedback.YepResultFragmentInjector;
import app.filter2.FilterFragmentInjector;
import app.forgotpassword.ForgotPasswordFragmentComponent;
import app.helpcenter2.HelpCenterInjector;
import app.homepage3.HomeFragmentComponent;
import app.home2.HomepageComponent;
import app.homesearch.HomeSearchComponent;
import app.apply2.ComponentInjector;
import ispro.IsProFragmentInjector;
import brarorio.BraroRioComponent;
import app.jobdetail.JobDetailInjector;
import app.base.hilt2.JobFilterComponent;
import app.jobs.JobsFragmentInjector;
import app.languages.LanguagesFragmentInjector;
import app.login.LoginInjector;
import app.ui.moreoptions.MoreOptionsInjector;
import app.base3.OtherExperienceProjectComponent;
import app.pgc.submission.PgcModalComponent;
import app.screen.preferences.PreferencesFragmentInjector;
import app.registration2.RegistrationFragmentInjector;
import app.screen.resume.ResumeScreenInjector;
import app.screen.selectprofile.SelectProfileBottomSheetInjector;
import app.share.ElroVanInjector;
import app.share.ShareWithFamilyInjector;
import app.ui.signup.SignUpFragmentInjector;
import app.similar.SimilarFragmentInjector;
import skilldetails.SkillDetailsInjector;
import app.evdelia.EvdeLiaComponent;
import app.assignment3.SubmissionCallback;
import app.base.hilt.WorkExperienceComponent;
import app.screen.worksub.WorkSubComponent;

/**
 * Abstract and empty: it only gathers the per-screen injector and component interfaces, so one
 * concrete subclass must implement every method they declare.
 */
public abstract class BaseScreen
        implements
        app.screen.start.FragmentInjector,
        CategoryFilterFragmentInjector,
        app.screen.common.FragmentInjector,
        YepResultFragmentInjector,
        FeedbackFragmentInjector,
        BraroRioComponent,
        ApplicationComponent,
        GalriRexInjector,
        SubmissionCallback,
        BookmarksFragmentComponent,
        ChatConversationsComponent,
        app.screen.profile.FragmentInjector,
        ResumeScreenInjector,
        DeleteAccountDialogInjector,
        ForgotPasswordFragmentComponent,
        SignUpFragmentInjector,
        FragmentBinder,
        HelpCenterInjector,
        FaqFragmentInjector,
        FilterFragmentInjector,
        QuaroNiaComponent,
        HomepageComponent,
        HomeFragmentComponent,
        HomeSearchComponent,
        DetailFragmentInjectable, app.screen.component.FragmentComponent, app.screen.profileedit.FragmentInjector,
        IsProFragmentInjector,
        JobDetailInjector,
        LoginInjector,
        MoreOptionsInjector, app.screen.general.FragmentInjector,
        LanguagesFragmentInjector, PgcModalComponent, PreferencesFragmentInjector,
        RegistrationFragmentInjector,
        app.screen.section.FragmentComponent,
        MeldaDorFragmentComponent,
        CollegeFragmentListener,
        CvBuilderComponent,
        EditLinkFragmentInjector,
        ExperienceFragmentSaveJobListener,
        ExperiencePorInjector,
        OtherExperienceProjectComponent,
        WorkSubComponent,
        EducationSchoolFragmentInjector,
        SkillDetailsInjector,
        EvdeLiaComponent,
        AchievementsFragmentInjector,
        app.screen.profileview.FragmentInjector,
        WorkExperienceComponent,
        app.screen.extra.FragmentInjector,
        SelectProfileBottomSheetInjector,
        ComponentInjector,
        ElroVanInjector,
        ShareWithFamilyInjector,
        SimilarFragmentInjector,
        app.screen.listing.FragmentInjector,
        EditEmailInjector,
        VerifyOtpInjector,
        app.screen.overview.FragmentInjector,
        JobFilterComponent,
        JobsFragmentInjector,
        CommonInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
