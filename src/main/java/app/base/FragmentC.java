/*
 * Declares one fragment-level component type that a single component object can serve for many
 * feature screens. It joins Hilt's FragmentComponent, the fragment ViewModel factory entry point
 * and GeneratedComponent with a long list of feature injector and callback interfaces. Since the
 * class is abstract and declares no members, its concrete subclass must implement every method
 * these interfaces declare, so adding an interface adds methods that subclass has to provide.
 */
package app.base;

import app.experience.por.PorFragmentComponent;
import app.calmeno.WorkSamplesFragmentInjector;
import app.application.ApplicationComponent;
import app.archived.applications.ArchivedApplicationsInjector;
import helpcenter.FragmentBinder;
import app.bookmarks2.BookmarksFragmentComponent;
import meldador.CareerObjectiveFragmentComponent;
import app.experience2.ExperienceInjector;
import app.chat2.ChatConversationsComponent;
import app.education2.CollegeFragmentListener;
import complaint.ReportComplaintComponent;
import app.ui.ResultCallback;
import app.raltezo.DetailFragmentInjectable;
import app.education.detail.EducationSchoolFragmentInjector;
import app.verify.EditEmailInjector;
import app.verify.VerifyOtpInjector;
import app.helpcenter3.FaqFragmentInjector;
import feedback.FeedbackFragmentInjector;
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
import app.registration2.RegistrationFragmentInjector;
import app.share.ShareCertificateInjector;
import app.share.ShareWithFamilyInjector;
import app.ui.signup.SignUpFragmentInjector;
import app.similar.SimilarFragmentInjector;
import skilldetails.SkillDetailsInjector;
import app.evdelia.SkillFilterComponent;
import app.base.hilt.WorkExperienceComponent;

/**
 * Several interfaces share the simple name FragmentInjector or FragmentComponent in different
 * packages, so those are written fully qualified; only one of each name can be imported. If two
 * listed interfaces declare methods with the same name and parameter types but incompatible return
 * types, this class no longer compiles, so check new interfaces against the existing ones.
 */
public abstract class FragmentC
        implements
        app.base2.FragmentInjector,
        ExperienceInjector,
        app.resume.FragmentInjector,
        app.ui.cityfilter.FragmentInjector,
        FeedbackFragmentInjector,
        BraroRioComponent,
        ApplicationComponent,
        ArchivedApplicationsInjector,
        app.ui.FragmentInjector,
        BookmarksFragmentComponent,
        ChatConversationsComponent,
        app.personaldetails4.FragmentInjector,
        app.preferences3.PreferencesFragmentInjector,
        app.preferences2.PreferencesFragmentInjector,
        ForgotPasswordFragmentComponent,
        SignUpFragmentInjector,
        FragmentBinder,
        HelpCenterInjector,
        FaqFragmentInjector,
        FilterFragmentInjector,
        ReportComplaintComponent,
        HomepageComponent,
        HomeFragmentComponent,
        HomeSearchComponent,
        DetailFragmentInjectable, app.internship.detail.FragmentInjector, app.education3.FragmentComponent,
        IsProFragmentInjector,
        JobDetailInjector,
        LoginInjector,
        MoreOptionsInjector, app.updatepassword.FragmentInjector,
        LanguagesFragmentInjector, PgcModalComponent, app.application.form.FragmentInjector,
        RegistrationFragmentInjector,
        app.additionaldetails.FragmentComponent,
        CareerObjectiveFragmentComponent,
        CollegeFragmentListener,
        ResultCallback,
        app.applied.view.FragmentInjector,
        app.lanlaTix.FragmentInjector,
        PorFragmentComponent,
        OtherExperienceProjectComponent,
        app.dashboard.FragmentInjector,
        EducationSchoolFragmentInjector,
        SkillDetailsInjector,
        SkillFilterComponent,
        WorkSamplesFragmentInjector,
        app.experience.ui.FragmentInjector,
        WorkExperienceComponent,
        interview.FragmentComponent,
        app.assignment3.AssignmentSubmissionComponent,
        skilllevel.FragmentInjector,
        ComponentInjector,
        ShareCertificateInjector,
        ShareWithFamilyInjector,
        SimilarFragmentInjector,
        EditEmailInjector,
        VerifyOtpInjector,
        JobFilterComponent,
        JobsFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
