package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.MainActivity;

import java.util.Collections;
import java.util.Map;

import app.common.ErrorHandler;
import app.common.FormValidator;
import app.util3.DialogHelper;
import app.util3.UiHelper;
import app.util3.ViewHelper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * The application's component graph, in the shape Hilt generates it: BaseApplication builds the
 * singleton component, Hilt's ActivityRetainedComponentManager, ActivityComponentManager and
 * FragmentComponentManager ask it for the narrower components through their entry points, and each
 * injected fragment casts its component to its own injector interface (all gathered in
 * FragmentC). Every fragment injection builds new presenters and loaders (unscoped); the loaders
 * share the application's Volley queue (RequestQueueManager), one background RequestManager and
 * one MainThreadExecutor.
 */
public final class AppComponentImpl {

    private AppComponentImpl() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /** Application-wide component: injects MyApp and hands out activity-retained components. */
    public static final class SingletonCImpl extends SingletonC {
        final Context context;
        final RequestManager requestManager = new RequestManager();
        final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        private volatile RequestQueue requestQueue;

        SingletonCImpl(ApplicationContextModule module) {
            this.context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        }

        /** The queue every Volley request of the app goes through, made on first use. */
        RequestQueue requestQueue() {
            RequestQueue queue = requestQueue;
            if (queue == null) {
                synchronized (this) {
                    queue = requestQueue;
                    if (queue == null) {
                        queue = RequestQueueManager.getInstance(context).getRequestQueue();
                        requestQueue = queue;
                    }
                }
            }
            return queue;
        }

        @Override
        public void inject(MyApp app) {
            // MyApp has no injected members.
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    Preconditions.checkNotNull(holder);
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedCImpl(SingletonCImpl.this);
                }
            };
        }
    }

    /** Lives as long as the activity across configuration changes. */
    public static final class ActivityRetainedCImpl extends ActivityRetainedC {
        final SingletonCImpl singleton;
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedCImpl(SingletonCImpl singleton) {
            this.singleton = singleton;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = Preconditions.checkNotNull(activity);
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    Preconditions.checkBuilderRequirement(activity, Activity.class);
                    return new ActivityCImpl(singleton);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // No @HiltViewModel classes: every view model comes from the default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                Collections.<Class<?>, Boolean>emptyMap(), new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        return new ViewModelCImpl();
                    }
                });
    }

    /** MainActivity's component. */
    public static final class ActivityCImpl extends ActivityC {
        final SingletonCImpl singleton;

        ActivityCImpl(SingletonCImpl singleton) {
            this.singleton = singleton;
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // MainActivity has no injected members.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(singleton);
                }
            };
        }
    }

    /** View-model component; there are no Hilt view models, so its maps are empty. */
    public static final class ViewModelCImpl extends ViewModelC {
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    /**
     * The component every injected fragment gets. Each inject method sets the fragment's fields
     * through the fragment's own field setters.
     */
    public static final class FragmentCImpl extends FragmentC {
        final SingletonCImpl singleton;

        FragmentCImpl(SingletonCImpl singleton) {
            this.singleton = singleton;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        private Context context() {
            return singleton.context;
        }

        private RequestManager rm() {
            return singleton.requestManager;
        }

        private MainThreadExecutor ui() {
            return singleton.mainThreadExecutor;
        }

        private RequestQueue rq() {
            return singleton.requestQueue();
        }

        private ErrorHandler errorHandler() {
            return new ErrorHandler(context());
        }

        /**
         * A dependency whose implementation is not in the tree yet: the field stays empty until it
         * is written (listed in the report of the DI part).
         */
        private static <T> T notInTree(Class<T> type) {
            return null;
        }

        // ---- shared loaders ----

        /**
         * The resume interstitial request: a GET of the URL ResumePresenterImpl builds, read as BaseResponse.
         */
        private app.api.RatingRepository interstitialRequest() {
            return (url, callback) -> app.jobapi.JsonRequests.send(rq(), com.android.volley.Request.Method.GET, url, null,
                    com.zalvinix.app.response.BaseResponse.class,
                    new app.jobapi.JsonRequests.Result<com.zalvinix.app.response.BaseResponse>() {
                        @Override
                        public void onSuccess(com.zalvinix.app.response.BaseResponse response) {
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onError(com.android.volley.VolleyError error) {
                            callback.onError(error);
                        }
                    });
        }

        /**
         * Additional-details add/update: a POST of the form to the URL the presenter picks, read as
         * GetAddOrUpdateAdditionalDetailsResponse.
         */
        private additionaldetails.AdditionalDetailsApi additionalDetailsApi() {
            return (url, params, callback) -> app.jobapi.JsonRequests.send(rq(), com.android.volley.Request.Method.POST, url, params,
                    com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse.class,
                    new app.jobapi.JsonRequests.Result<com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse>() {
                        @Override
                        public void onSuccess(com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse response) {
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onError(com.android.volley.VolleyError error) {
                            callback.onError(error);
                        }
                    });
        }

        /**
         * The home screen's rating-dialog request: the same endpoint and answer as RatingDialogFetcher,
         * under the callback type HomePresenter reads.
         */
        private app.homepage.RatingDialogRequest ratingDialogRequest() {
            app.homepage.RatingDialogFetcher fetcher = new app.homepage.RatingDialogFetcher(context(), rq());
            return (params, callback) -> fetcher.load(params, new app.homepage.RatingDialogLoader.Callback() {
                @Override
                public void onSuccess(com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onError(com.android.volley.VolleyError error) {
                    callback.onError(error);
                }
            });
        }

        /**
         * The easy-apply detail page: a GET of the URL DetailPresenterImpl builds, read as its RalteZoResponse.
         */
        private app.internship.details.InternshipDetailFetcher easyApplyDetailsFetcher() {
            return (url, callback) -> app.jobapi.JsonRequests.send(rq(), com.android.volley.Request.Method.GET, url, null,
                    com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse.class,
                    new app.jobapi.JsonRequests.Result<com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse>() {
                        @Override
                        public void onSuccess(com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse response) {
                            callback.onSuccess(response);
                        }

                        @Override
                        public void onError(com.android.volley.VolleyError error) {
                            callback.onError(error);
                        }
                    });
        }

        private app.internship.detail2.InternshipDetailLoader internshipDetailLoader() {
            return new app.internship.detail2.InternshipDetailLoader(rm(), ui(), rq(), context());
        }

        private app.student.GetStudentDetail studentDetailLoader() {
            return new app.student.GetStudentDetail(rm(), ui(), rq());
        }

        private app.autocomplete.CollegeAutoCompleteLoader collegeAutoCompleteLoader() {
            return new app.autocomplete.CollegeAutoCompleteLoader(rm(), ui(), rq());
        }

        private skills.SkillLevelPresenter skillLevelLoader() {
            return new skills.SkillLevelPresenter(rm(), ui(), rq());
        }

        private app.workexperience.WorkExperienceLoader workExperienceLoader() {
            return new app.workexperience.WorkExperienceLoader(rm(), ui(), rq(), context());
        }

        private app.workexperience.WorkExperienceDeleter workExperienceDeleter() {
            return new app.workexperience.WorkExperienceDeleter(rm(), ui(), rq(), context());
        }

        private app.workexperience.OtherWorkExperienceDeleter otherWorkExperienceDeleter() {
            return new app.workexperience.OtherWorkExperienceDeleter(rm(), ui(), rq(), context());
        }

        private app.experience2.ExperiencePresenter experiencePresenter() {
            app.experience2.ExperiencePresenter presenter = app.experience2.ExperiencePresenterFactory.newInstance(
                    context(), errorHandler(), workExperienceLoader(), workExperienceDeleter(), otherWorkExperienceDeleter());
            app.experience2.PresenterBinder.setRepository(presenter, new app.common.CityParser());
            return presenter;
        }

        // ---- home, search, lists, details ----

        @Override
        public void inject(app.home2.HomepageFragment fragment) {
            app.home2.HomepageInjector.setAdapter(fragment, new app.home2.HomeAdapter());
            app.home2.HomepageInjector.setFeedbackSheet(fragment, new app.survey.GenericBottomSheet());
            app.home2.HomepageInjector.setPresenter(fragment, new app.home2.HomePresenter(context(),
                    new app.homepage.HomePageFetcher(context(), rq()), new app.homepage.RatingDialogFetcher(context(), rq()),
                    ratingDialogRequest(), errorHandler()));
            app.home2.HomepageInjector.setSectionHelper(fragment, new ViewHelper());
        }

        @Override
        public void inject(app.homepage3.HomePageLoggedOutFragment fragment) {
            app.homepage3.HomeFragmentInjector.setBannerAdapter(fragment, new app.home2.HomeAdapter());
            app.homepage3.HomeFragmentInjector.setSectionAdapter(fragment, new app.home2.HomeAdapter());
            app.homepage3.HomeFragmentInjector.setHomeView(fragment, new app.homepage3.HomePagePresenter(context(),
                    new app.home.HomeLoggedOutFetcher(rm(), ui(), rq(), context()),
                    new app.home.InternshipJobFetcher(rm(), ui(), rq(), context()), errorHandler()));
            app.homepage3.HomeFragmentInjector.setSpanHelper(fragment, new UiHelper());
        }

        @Override
        public void injectHomeSearchFragment(app.homesearch.HomeSearchFragment fragment) {
            app.homesearch.HomeSearchModule.bindPresenter(fragment, new app.homesearch.HomeSearchPresenterImpl());
        }

        @Override
        public void inject(app.ui.InternshipListFragment fragment) {
            app.ui.FilterModelSetter.applyFilter(fragment, new com.zalvinix.app.lists.models.filters.InternshipFilterModel());
        }

        @Override
        public void onResultReady(app.ui.JobsFragment fragment) {
            app.ui.JobFilterUtils.applyJobFilter(fragment, new com.zalvinix.app.lists.models.filters.JobFilterModel());
        }

        @Override
        public void injectInto(app.jobs.JobsFragment fragment) {
            app.jobs.JobListPresenter presenter = app.jobs.JobsPresenterFactory.create(context(), errorHandler(),
                    new app.listing2.JobLoader(rm(), ui(), rq()), new app.listing2.NativeAdLoader(rm(), ui(), rq()),
                    new app.listing2.BaseResponseLoader(rm(), ui(), rq()),
                    new app.listing2.PreferredInternshipsLoader(rm(), ui(), rq(), context()));
            app.jobs.JobFilterSetter.setFilterModel(presenter, new com.zalvinix.app.lists.models.filters.JobFilterModel());
            app.jobs.JobsFragmentBinder.setPresenter(fragment, presenter);
            app.jobs.JobsFragmentBinder.setJobsAdapter(fragment, new app.jobs.JobsAdapter());
            app.jobs.JobsFragmentBinder.setSearchBar(fragment, new ViewHelper());
            app.jobs.JobsFragmentBinder.setDialogHelper(fragment, new DialogHelper());
        }

        @Override
        public void inject(app.base.hilt2.JobFilterFragment fragment) {
            app.api.filters.FiltersRequest filtersRequest = new app.api.filters.FiltersRequest(context(), rq());
            app.base.hilt2.JobFiltersPresenterImpl presenter = app.base.hilt2.JobFiltersPresenterFactory.get(context(),
                    errorHandler(), filtersRequest,
                    filtersRequest, filtersRequest,
                    new app.preference.GetPreferencesRequest(rm(), ui(), rq()),
                    filtersRequest);
            app.base.hilt2.FieldSetterHelper.setDependency(presenter, new app.util3.AppUtils());
            app.base.hilt2.JobFilterWiring.setPresenter(fragment, presenter);
            app.base.hilt2.JobFilterWiring.setDialogHelper(fragment, new DialogHelper());
            app.base.hilt2.JobFilterWiring.setPageTracker(fragment, new ViewHelper());
        }

        @Override
        public void inject(app.ui.cityfilter.CityFilterFragment fragment) {
            app.ui.cityfilter.CityFilterFieldSetter.injectPresenter(fragment, new app.ui.cityfilter.CityFilterPresenterImpl());
            app.ui.cityfilter.CityFilterFieldSetter.injectSearchHelper(fragment, new ViewHelper());
        }

        @Override
        public void injectFragment4(app.raltezo.InternshipDetailFragment fragment) {
            app.raltezo.InternshipDetailPresenterImpl presenter = app.raltezo.InternshipDetailPresenterFactory.newInstance(context(), errorHandler(),
                    internshipDetailLoader(), studentDetailLoader(), new app.jobapi.InviteDeclineRequest(context(), rq()),
                    new app.jobapi.AddBookmarkRequest(context(), rq()), new app.jobapi.RemoveBookmarkSubmitter(context(), rq()),
                    new app.jobapi.TrainingLinkRequest(context(), rq()));
            app.raltezo.PresenterInjector.injectPresenter(presenter, new app.util3.AppUtils());
            app.raltezo.FragmentInjector.injectController(fragment, presenter);
            app.raltezo.FragmentInjector.injectAdapter(fragment, new app.raltezo.InternshipDetailAdapter());
        }

        @Override
        public void injectFragment(app.jobdetail.JobDetailFragment fragment) {
            app.jobdetail.JobDetailInjections.setAdapter(fragment, new app.jobdetail.FeedAdapter());
            app.jobdetail.JobDetailInjections.setPresenter(fragment, new app.jobdetail.JobDetailPresenterImpl(context(),
                    new app.jobapi.JobDetailFetcher(context(), rq()), new app.jobapi.AddBookmarkRequest(context(), rq()),
                    new app.jobapi.RemoveBookmarkSubmitter(context(), rq()), new app.jobapi.InviteDeclineRequest(context(), rq()), errorHandler(),
                    new app.jobapi.TrainingLinkRequest(context(), rq()), studentDetailLoader()));
            app.jobdetail.JobDetailInjections.setNavigator(fragment, new ViewHelper());
        }

        @Override
        public void injectFragment(app.similar.SimilarInternshipListFragment fragment) {
            app.similar.SimilarFieldSetter.setPresenter(fragment, new app.similar.SimilarInternshipsPresenter(context(), errorHandler(),
                    new app.welnetro.SimilarInternshipsLoader(rm(), ui(), rq())));
            app.similar.SimilarFieldSetter.setAdapter(fragment, new app.internships.InternshipAdapter());
        }

        @Override
        public void inject19(app.base2.CompanyPagesFragment fragment) {
            app.base2.FragmentInjections.setPresenter(fragment, new app.base2.CompanyPagesPresenterImpl(
                    new veltevio.CompanyPagesTask(rm(), ui(), rq()), errorHandler(), context()));
            app.base2.FragmentInjections.setAdapter(fragment, new app.home2.HomeAdapter());
        }

        @Override
        public void inject(app.bookmarks2.BookmarksFragment fragment) {
            app.bookmarks2.BookmarksPresenterImpl presenter = app.bookmarks2.BookmarksPresenterFactory.newInstance(context(),
                    errorHandler(), new app.bookmarks.PaginatedBookmarksRequest(context(), rq()),
                    new app.bookmarks.RemoveBookmarkRequest(context(), rq()));
            app.bookmarks2.BookmarksPresenterInjector.setBookmarkRepository(presenter,
                    new com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository(context()));
            app.bookmarks2.BookmarksPresenterInjector.setJsonHelper(presenter, new app.common.JsonParser());
            app.bookmarks2.BookmarksFragmentInjector.setInfoDialog(fragment, new app.survey.GenericBottomSheet());
            app.bookmarks2.BookmarksFragmentInjector.setAdapter(fragment, new app.bookmarks2.BookmarksAdapter());
            app.bookmarks2.BookmarksFragmentInjector.setPresenter(fragment, presenter);
            app.bookmarks2.BookmarksFragmentInjector.setListHelper(fragment, new ViewHelper());
        }

        // ---- applications ----

        @Override
        public void injectFragment5(app.internship.detail.EasyApplyDetailsFragment fragment) {
            app.internship.detail.EasyApplyDetailsInjector.setViewHelper(fragment, new ViewHelper());
            app.internship.detail.EasyApplyDetailsInjector.setPresenter(fragment, new app.internship.detail.DetailPresenterImpl(
                    context(), errorHandler(), easyApplyDetailsFetcher(), new app.jobapi.JobDetailFetcher(context(), rq()),
                    new app.util3.AppUtils()));
        }

        @Override
        public void injectFragment(app.application.form.EasyApplyFragment fragment) {
            app.application.form.EasyApplyPresenter presenter = app.application.form.ServiceFactory.createFragmentComponent(
                    context(), errorHandler(), new app.apply.ApplicationFetcher(rm(), ui(), rq()),
                    new app.apply.ApplicationSubmitter(rm(), ui(), rq()));
            app.application.form.FragmentComponentInjector.setNavigator(presenter, new DialogHelper());
            app.application.form.FragmentComponentInjector.setFragmentFactory(presenter, new app.common.FileHelper());
            app.application.form.FragmentComponentInjector.setRouter(presenter, new app.util3.OfflineSync());
            app.application.form.ApplicationFragmentInjector.setView(fragment, presenter);
            app.application.form.ApplicationFragmentInjector.setPresenter(fragment, new ViewHelper());
            app.application.form.ApplicationFragmentInjector.setEventBus(fragment, new FormValidator());
        }

        @Override
        public void inject(app.application.ApplicationFormFragment fragment) {
            app.application.ApplicationPresenterImpl presenter = app.application.ApplicationPresenterFactory.newInstance(
                    context(), errorHandler(), new app.apply.ApplicationFetcher(rm(), ui(), rq()),
                    new app.apply.ApplicationSubmitter(rm(), ui(), rq()));
            app.application.ApplicationPresenterFieldInjector.injectResumeFileHelper(presenter, new app.common.FileHelper());
            app.application.ApplicationPresenterFieldInjector.injectPrefilledResumeHelper(presenter, new app.util3.OfflineSync());
            app.application.ApplicationPresenterInjector.injectSubmitHelper(fragment, new DialogHelper());
            app.application.ApplicationPresenterInjector.injectView(fragment, presenter);
            app.application.ApplicationPresenterInjector.injectPrefilledHelper(fragment, new ViewHelper());
            app.application.ApplicationPresenterInjector.injectResumeFileHelper(fragment, new FormValidator());
        }

        @Override
        public void inject(app.apply2.SequentialApplyFragment fragment) {
            app.apply2.ApplicationDetailPresenter presenter = app.apply2.PgcPresenterFactory.newInstance(context(),
                    errorHandler(), new app.jobapi.JobDetailFetcher(context(), rq()), internshipDetailLoader(),
                    new app.apply.ApplicationSubmitter(rm(), ui(), rq()),
                    new app.skip.apply.SkipApplicationTask(rm(), ui(), rq()));
            app.apply2.PgcPresenterInjector.injectDialogHelper(presenter, new DialogHelper());
            app.apply2.PgcPresenterInjector.injectFileHelper(presenter, new app.common.FileHelper());
            app.apply2.PgcPresenterInjector.injectOfflineSync(presenter, new app.util3.OfflineSync());
            app.apply2.PgcFragmentInjector.injectInternshipDetailAdapter(fragment, new app.raltezo.InternshipDetailAdapter());
            app.apply2.PgcFragmentInjector.injectFeedAdapter(fragment, new app.jobdetail.FeedAdapter());
            app.apply2.PgcFragmentInjector.injectPresenter(fragment, presenter);
            app.apply2.PgcFragmentInjector.injectViewHelper(fragment, new ViewHelper());
            app.apply2.PgcFragmentInjector.injectFormValidator(fragment, new FormValidator());
        }

        @Override
        public void inject7(app.pgc.submission.PgcModalFragment fragment) {
            app.pgc.submission.PgcModalInjector.injectPresenter(fragment, new app.pgc.submission.PgcSubmissionPresenterImpl(
                    new net.rentarex.FormRequest(rm(), ui(), rq()), new net.rentarex.JsonRequest(rm(), ui(), rq()), errorHandler(), context()));
            app.pgc.submission.PgcModalInjector.injectProgressHelper(fragment, new DialogHelper());
            app.pgc.submission.PgcModalInjector.injectAdapter(fragment, new app.pgc.submission.TopCompaniesAdapter());
        }

        @Override
        public void inject(app.dashboard.DashboardFragment fragment) {
            app.dashboard.DashboardPresenterImpl presenter = app.dashboard.PresenterFactory.newInstance(context(), errorHandler(),
                    new app.network.requests.StudentBannerPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.InitialDashboardPresenter(rm(), ui(), rq()),
                    new app.network.requests.PaginatedApplicationsPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.RatingDialogPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.GenericRequestPresenter(rm(), ui(), rq()),
                    new app.network.requests.CertificatePresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.RatingModalSubmitPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.StudentBannerClickPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.OnlineTrainingsPresenter(rm(), ui(), rq(), context()),
                    new app.network.requests.UnlockEmployerEmailPresenter(rm(), ui(), rq(), context()));
            app.dashboard.PresenterFieldInjector.injectDataSource(presenter, new app.util3.AppUtils());
            app.dashboard.FragmentFieldInjector.injectAdapter(fragment, new app.dashboard.InternshipListAdapter());
            app.dashboard.FragmentFieldInjector.injectSearchHelper(fragment, new app.survey.GenericBottomSheet());
            app.dashboard.FragmentFieldInjector.injectCallback(fragment, presenter);
        }

        @Override
        public void injectFragment(app.archived.applications.ArchivedApplicationsFragment2 fragment) {
            app.archived.applications.ArchivedApplicationsPresenterImpl presenter = app.archived.applications.ArchivedApplicationsPresenterFactory.newInstance(
                    context(), errorHandler(), new app.archived.InitialArchivedApplicationsLoader(rm(), ui(), rq()),
                    new app.archived.PaginatedArchivedApplicationsLoader(rm(), ui(), rq(), context()));
            app.archived.applications.ArchivedApplicationsMembersInjector.injectQueryEncoder(presenter, new app.util3.AppUtils());
            app.archived.applications.ArchivedApplicationsFieldInjector.setAdapter(fragment, new app.archived.applications.ArchivedApplicationsAdapter());
            app.archived.applications.ArchivedApplicationsFieldInjector.setBottomSheet(fragment, new app.survey.GenericBottomSheet());
            app.archived.applications.ArchivedApplicationsFieldInjector.setPresenter(fragment, presenter);
            app.archived.applications.ArchivedApplicationsFieldInjector.setPaginator(fragment, new ViewHelper());
        }

        @Override
        public void injectFragment(app.applied.view.AppliedApplicationFragment fragment) {
            app.applied.view.FragmentInjectors.setEntryPoint(fragment, new DialogHelper());
            app.applied.view.FragmentInjectors.setView(fragment, app.applied.view.AppliedApplicationPresenterFactory.newInstance(context(),
                    errorHandler(), new app.application.applied.AppliedApplicationsLoader(rm(), ui(), rq())));
            app.applied.view.FragmentInjectors.setPresenter(fragment, new ViewHelper());
        }

        @Override
        public void injectInto(app.evdelia.SkillFilterFragment fragment) {
            app.evdelia.SkillFilterInjector.setPresenter(fragment, new app.evdelia.SkillFilterPresenterImpl(context(),
                    skillLevelLoader(), errorHandler()));
            app.evdelia.SkillFilterInjector.setNavigator(fragment, new ViewHelper());
        }

        @Override
        public void inject16(brarorio.BraroRioFragment fragment) {
            brarorio.BraroRioBinder.bindPresenter(fragment, new brarorio.PaymentPresenter(context(), errorHandler(),
                    new app.payment.ElroBexInfoFetcher(rm(), ui(), rq(), context()),
                    new app.payment.PaymentStatusChecker(rm(), ui(), rq(), context()),
                    new app.payment.BaseRequestFetcher(rm(), ui(), rq(), context())));
        }

        @Override
        public void inject10(ispro.IsProFragment fragment) {
            ispro.IsProFragmentBinder.setPresenter(fragment, new ispro.IsProPresenterImpl(context(), errorHandler(),
                    new app.ispro.IsProFetcher(rm(), ui(), rq())));
            ispro.IsProFragmentBinder.setImageLoader(fragment, new ViewHelper());
        }

        @Override
        public void injectFeedbackFragment(feedback.FeedbackFragment fragment) {
            feedback.FeedbackFragmentBinder.setPresenter(fragment, new feedback.FeedbackPresenterImpl(context(), errorHandler(),
                    new app.network.requests.ApplicationFeedbackPresenter(rm(), ui(), rq(), context())));
        }

        @Override
        public void injectAssignmentSubmissionFragment(app.assignment3.AssignmentSubmissionFragment fragment) {
            app.assignment3.FragmentInjector.setPresenter(fragment, new app.assignment3.AssignmentSubmissionPresenter(
                    new app.assignment2.AssignmentSubmitTask(context(), rm(), ui(), rq())));
            app.assignment3.FragmentInjector.setMediaHelper(fragment, new app.common.FileHelper());
            app.assignment3.FragmentInjector.setLinkHelper(fragment, new FormValidator());
            app.assignment3.FragmentInjector.setUtils(fragment, new UiHelper());
        }

        @Override
        public void inject11(interview.InterviewRescheduleFragment fragment) {
            interview.RescheduleFragmentMembersInjector.setPresenter(fragment, new interview.ReschedulePresenterImpl(context(),
                    errorHandler(), new app.chat.ChatInterviewReschedulePresenter(context(), rm(), ui(), rq())));
            interview.RescheduleFragmentMembersInjector.setDateHelper(fragment, new app.util3.AppUtils());
            interview.RescheduleFragmentMembersInjector.setErrorHelper(fragment, new FormValidator());
        }

        @Override
        public void injectChatConversationsFragment(app.chat2.ChatConversationsFragment fragment) {
            app.request.chat.ChatRequester chatRequester = new app.request.chat.ChatRequester(rm(), ui(), rq());
            app.chat2.ChatConversationsInjector.setChatAdapter(fragment, new app.chat4.ChatConversationAdapter(context()));
            app.chat2.ChatConversationsInjector.setDialogHelper(fragment, new DialogHelper());
            app.chat2.ChatConversationsInjector.setPresenter(fragment, new app.chat2.ChatConversationsPresenter(context(),
                    chatRequester, chatRequester, chatRequester, chatRequester, errorHandler()));
            app.chat2.ChatConversationsInjector.setEventHelper(fragment, new ViewHelper());
        }

        // ---- account ----

        @Override
        public void inject(app.login.LoginFragment fragment) {
            app.login.LoginPresenterImpl presenter = app.login.LoginPresenterFactory.newInstance(context(),
                    new login.LoginLoader(rm(), ui(), rq()), errorHandler());
            presenter.profileStore = new app.util3.PlayServicesChecker();
            app.login.LoginFieldInjector.injectDialogs(fragment, new DialogHelper());
            app.login.LoginFieldInjector.injectPresenter(fragment, presenter);
            app.login.LoginFieldInjector.injectStyler(fragment, new ViewHelper());
            app.login.LoginFieldInjector.injectValidator(fragment, new FormValidator());
        }

        @Override
        public void injectFragment(app.registration2.RegistrationFragment fragment) {
            app.registration2.RegistrationPresenterImpl presenter = app.registration2.RegistrationPresenterFactory.create(
                    context(), new app.registration.RegistrationLoader(rm(), ui(), rq()), errorHandler());
            app.registration2.RegistrationPresenterInjector.setPreferences(presenter, new app.util3.PlayServicesChecker());
            app.registration2.RegistrationFragmentFieldInjector.setDialogHelper(fragment, new DialogHelper());
            app.registration2.RegistrationFragmentFieldInjector.setPresenter(fragment, presenter);
            app.registration2.RegistrationFragmentFieldInjector.setNavigator(fragment, new UiHelper());
            app.registration2.RegistrationFragmentFieldInjector.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.ui.signup.GoogleSignUpFragment fragment) {
            app.ui.signup.SignUpViewModelInjector.setViewModel(fragment, new ViewHelper());
        }

        @Override
        public void injectForgotPasswordFragment(app.forgotpassword.ForgotPasswordFragment fragment) {
            app.forgotpassword.ForgotPasswordFragmentMembers.setPresenter(fragment,
                    new app.forgotpassword.ForgotPasswordPresenterImpl(
                            new app.forgotpassword2.ForgotPasswordLoader(rm(), ui(), rq()), context(), errorHandler()));
            app.forgotpassword.ForgotPasswordFragmentMembers.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.updatepassword.UpdatePasswordFragment fragment) {
            app.updatepassword.UpdatePasswordFragmentSetters.setDialogHelper(fragment, new DialogHelper());
            app.updatepassword.UpdatePasswordFragmentSetters.setPresenter(fragment, new app.updatepassword.UpdatePasswordPresenterImpl(
                    context(), errorHandler(), new updatepassword.UpdatePasswordInitialLoader(context(), rm(), ui(), rq()),
                    new updatepassword.UpdatePasswordLoader(context(), rm(), ui(), rq())));
            app.updatepassword.UpdatePasswordFragmentSetters.setNavigator(fragment, new ViewHelper());
            app.updatepassword.UpdatePasswordFragmentSetters.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.verify.VerifyOtpFragment fragment) {
            app.verify.VerifyOtpBinder.bindView(fragment, new app.verify.VerifyOtpPresenterImpl(context(), errorHandler(),
                    new app.otp.VerifyOtpFetcher(rm(), ui(), rq(), context()),
                    new app.otp.ResendOtpFetcher(rm(), ui(), rq(), context())));
        }

        @Override
        public void inject(app.verify.EditEmailFragment fragment) {
            app.verify.EditEmailBinder.bindView(fragment, new app.verify.EditEmailPresenterImpl(context(), errorHandler(),
                    new app.otp.ChangeEmailFetcher(rm(), ui(), rq(), context())));
        }

        @Override
        public void inject(app.ui.moreoptions.MoreOptionsFragment fragment) {
            app.ui.moreoptions.MoreOptionsFragmentBinder.setPresenter(fragment, new app.ui.moreoptions.MoreOptionsPresenterImpl(context()));
            app.ui.moreoptions.MoreOptionsFragmentBinder.setAdapter(fragment, new app.adapters.MoreOptionsAdapter(context(), new java.util.ArrayList<>(), null));
        }

        @Override
        public void inject(app.share.ShareWithFamilyFragment fragment) {
            app.share.ShareWithFamilyInjections.setPresenter(fragment, new app.share.ShareWithFamilyPresenterImpl(context()));
            app.share.ShareWithFamilyInjections.setHelper(fragment, new ViewHelper());
            app.share.ShareWithFamilyInjections.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.share.ShareCertificateFragment fragment) {
            app.share.ShareCertificateInjections.setPresenter(fragment, new app.share.ShareCertificatePresenterImpl(context(),
                    new app.api.certificate.ShareCertificateLoader(rm(), ui(), rq()), new app.api.certificate.SimpleRequestLoader(rm(), ui(), rq())));
            app.share.ShareCertificateInjections.setHelper(fragment, new ViewHelper());
        }

        // ---- preferences, help ----

        @Override
        public void injectFragment3(app.preferences3.PreferencesFragment fragment) {
            app.preferences3.PreferencesFieldSetter.setPresenter(fragment, new app.preferences3.PreferencesPresenterImpl(context()));
            app.preferences3.PreferencesFieldSetter.setWebViewHelper(fragment, new UiHelper());
        }

        @Override
        public void inject6(app.preferences2.PreferencesFragment fragment) {
            app.preferences2.PreferencesFragmentInjections.injectPresenter(fragment, new app.preferences2.PreferencesPresenter2(
                    context(), errorHandler(), new app.preference.GetPreferencesRequest(rm(), ui(), rq()),
                    new app.preference.GetRecommendedPreferencesRequest(rm(), ui(), rq(), context()),
                    new app.preference.SubmitPreferencesRequest(rm(), ui(), rq(), context())));
            app.preferences2.PreferencesFragmentInjections.injectTooltipHelper(fragment, new ViewHelper());
        }

        @Override
        public void injectHelpCenterFragment(app.helpcenter2.HelpCenterFragment fragment) {
            app.helpcenter2.HelpCenterBindings.setAdapter(fragment, new app.helpcenter2.HelpCategoriesAdapter());
            app.helpcenter2.HelpCenterBindings.setPresenter(fragment, new app.helpcenter2.HelpCategoriesPresenterImpl(context(),
                    new help.HelpCenterPresenter(rm(), ui(), rq(), context()), errorHandler()));
        }

        @Override
        public void inject14(app.helpcenter3.FaqFragment fragment) {
            app.helpcenter3.FaqFragmentInjections.injectAdapter(fragment, new app.helpcenter3.FaqAdapter());
            app.helpcenter3.FaqFragmentInjections.injectPresenter(fragment, new app.helpcenter3.FaqPresenterImpl(context(),
                    new helpcenter3.HelpCenterFaqLoader(rm(), ui(), rq()), errorHandler()));
        }

        @Override
        public void injectFragment(app.filter2.HelpCenterSubCategoryFragment fragment) {
            app.filter2.FilterFragmentFieldInjector.setAdapter(fragment, new app.filter2.FilterAdapter());
            app.filter2.FilterFragmentFieldInjector.setPresenter(fragment, new app.filter2.FilterPresenterImpl());
            app.filter2.FilterFragmentFieldInjector.setNavigator(fragment, new UiHelper());
        }

        @Override
        public void bind(helpcenter.FurtherAssistanceFragment fragment) {
            helpcenter.FurtherAssistanceInjector.setDialogHelper(fragment, new DialogHelper());
            helpcenter.FurtherAssistanceInjector.setSubjectAdapter(fragment, new app.navigation.adapter.NavMenuAdapter());
            helpcenter.FurtherAssistanceInjector.setPresenter(fragment, new helpcenter.FurtherAssistancePresenterImpl(context(),
                    new app.support.query.HelpQueryBoxPresenter(rm(), ui(), rq(), context()),
                    new app.support.query.QuerySubmitPresenter(rm(), ui(), rq(), context()), errorHandler(),
                    new app.common.FileHelper()));
            helpcenter.FurtherAssistanceInjector.setFileHelper(fragment, new ViewHelper());
            helpcenter.FurtherAssistanceInjector.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(complaint.ReportComplaintFragment fragment) {
            complaint.ReportComplaintInjections.setAdapter(fragment, new complaint.ReportItemAdapter());
            complaint.ReportComplaintInjections.setDialogHelper(fragment, new DialogHelper());
            complaint.ReportComplaintInjections.setFilePicker(fragment, new app.common.FileHelper());
            complaint.ReportComplaintInjections.setPresenter(fragment, new complaint.ComplaintPresenter(context(),
                    new quaronia.ReportComplaintInitTask(rm(), ui(), rq(), context()),
                    new quaronia.ReportComplaintSubmitTask(rm(), ui(), rq(), context()), errorHandler()));
            complaint.ReportComplaintInjections.setUiHelper(fragment, new ViewHelper());
            complaint.ReportComplaintInjections.setInputValidator(fragment, new FormValidator());
        }

        // ---- resume and its sections ----

        @Override
        public void inject3(app.resume.NewResumeFragment fragment) {
            app.resume.ResumeBinder.bindPresenter(fragment, new app.resume.ResumePresenterImpl(
                    interstitialRequest(),
                    new app.student.GetResumeDetail(rm(), ui(), rq()),
                    new app.student.VerifyStudentEmail(rm(), ui(), rq(), context()),
                    new app.student.DeleteSkillDetails(rm(), ui(), rq(), context()),
                    new app.student.DeleteOtherWorkExperience(rm(), ui(), rq(), context()),
                    new app.student.DeleteWorkExperience(context(), rm(), ui(), rq()),
                    new app.student.SubmitStudentDetails(rm(), ui(), rq()),
                    new app.student.DeleteAdditionalDetails(rm(), ui(), rq(), context()),
                    new app.student.DeleteCareerObjective(rm(), ui(), rq(), context()),
                    skillLevelLoader(), context(), errorHandler(), new DialogHelper()));
            app.resume.ResumeBinder.bindAdapter(fragment, new app.resume.SectionAdapter());
        }

        @Override
        public void inject(app.personaldetails4.PersonalDetailsFragment fragment) {
            app.personaldetails4.PersonalDetailsPresenter presenter = app.personaldetails4.PresenterFactory.newInstance(context(),
                    new app.personaldetails3.PersonalDetailsLoader(rm(), ui(), rq(), context()), errorHandler(),
                    new app.request.profile.CityAutocompleteRequest(rm(), ui(), rq(), context()),
                    collegeAutoCompleteLoader(),
                    new app.request.profile.ProfilePictureDeleteRequest(rm(), ui(), rq(), context()),
                    new app.request.profile.SavePersonalDetailsRequest(rm(), ui(), rq(), context()),
                    new app.request.profile.LocationsAutocompleteRequest(rm(), ui(), rq(), context()),
                    new app.request.profile.SavePersonalDetailsWithFilesRequest(rm(), ui(), rq()));
            app.personaldetails4.PresenterFieldInjector.injectSession(presenter, new app.common.FileHelper());
            app.personaldetails4.FragmentFieldInjector.injectSession(fragment, new app.common.FileHelper());
            app.personaldetails4.FragmentFieldInjector.injectRouter(fragment, presenter);
            app.personaldetails4.FragmentFieldInjector.injectPreferences(fragment, new ViewHelper());
            app.personaldetails4.FragmentFieldInjector.injectTracker(fragment, new FormValidator());
        }

        @Override
        public void injectFragment(app.education3.EducationDetailsFragment fragment) {
            app.education3.EducationDetailsFragmentInjector.injectDialogHelper(fragment, new DialogHelper());
            app.education3.EducationDetailsFragmentInjector.injectAdapter(fragment, new app.education3.EducationAdapter());
            app.education3.EducationDetailsFragmentInjector.injectPresenter(fragment, new app.education3.EducationPresenterImpl(
                    context(), errorHandler(), new app.api.core.EducationDetailLoader(rm(), ui(), rq(), context()),
                    new app.api.core.BaseResponseLoader(rm(), ui(), rq())));
            app.education3.EducationDetailsFragmentInjector.injectTracker(fragment, new ViewHelper());
        }

        @Override
        public void inject(app.education.detail.EducationSchoolFragment fragment) {
            app.education.detail.EducationSchoolFragmentBinder.setPresenter(fragment, new app.education.detail.SchoolDetailPresenter(
                    context(), errorHandler(), new app.school.SchoolInitialDataFetcher(rm(), ui(), rq(), context()),
                    new app.school.SchoolDetailsSaver(rm(), ui(), rq())));
            app.education.detail.EducationSchoolFragmentBinder.setSessionManager(fragment, new UiHelper());
            app.education.detail.EducationSchoolFragmentBinder.setValidator(fragment, new FormValidator());
        }

        @Override
        public void injectInto(app.education2.CollegeEducationFragment fragment) {
            app.education2.CollegeFragmentInjector.injectPresenter(fragment, new app.education2.CollegeDetailPresenterImpl(
                    context(), errorHandler(), new app.college.SaveCollegeDetailsRequest(rm(), ui(), rq()),
                    collegeAutoCompleteLoader()));
            app.education2.CollegeFragmentInjector.injectViewUtils(fragment, new UiHelper());
            app.education2.CollegeFragmentInjector.injectValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.experience2.WorkExperienceFragment fragment) {
            app.experience2.WorkExperienceFieldInjector.injectAdapter(fragment, new app.experience2.ExperienceAdapter());
            app.experience2.WorkExperienceFieldInjector.injectPresenter(fragment, experiencePresenter());
            app.experience2.WorkExperienceFieldInjector.injectDialogs(fragment, new ViewHelper());
        }

        @Override
        public void inject2(app.base.hilt.WorkExperienceFragment fragment) {
            app.base.hilt.WorkExperienceInjector.injectWorkHelper(fragment, new DialogHelper());
            app.base.hilt.WorkExperienceInjector.injectLocationAdapter(fragment,
                    new app.adapters.LocationSuggestionAdapter(context(), android.R.layout.simple_dropdown_item_1line));
            app.base.hilt.WorkExperienceInjector.injectPresenter(fragment, new app.base.hilt.WorkExperiencePresenterImpl(context(),
                    new app.experience5.ExperienceUpdater(rm(), ui(), rq()),
                    new app.autocomplete.LocationAutocompleteLoader(rm(), ui(), rq()),
                    new app.autocomplete.LocationGetOrCreateLoader(rm(), ui(), rq(), context()),
                    new app.experience5.DesignationFetcher(rm(), ui(), rq()), errorHandler()));
            app.base.hilt.WorkExperienceInjector.injectViewUtils(fragment, new ViewHelper());
            app.base.hilt.WorkExperienceInjector.injectFormFieldHelper(fragment, new FormValidator());
        }

        @Override
        public void inject(app.experience.ui.OtherExperienceTrainingFragment fragment) {
            app.experience.ui.ExperienceFragmentInjector.setSuggestionAdapter(fragment,
                    new app.adapters.LocationSuggestionAdapter(context(), android.R.layout.simple_dropdown_item_1line));
            app.experience.ui.ExperienceFragmentInjector.setPresenter(fragment, new app.experience.ui.OtherExperiencePresenter(
                    context(), new app.experience.ExperienceTrainingAutocomplete(rm(), ui(), rq(), context()),
                    new app.experience.ExperienceTrainingSaver(rm(), ui(), rq()),
                    new app.autocomplete.LocationAutocompleteLoader(rm(), ui(), rq()),
                    new app.autocomplete.LocationGetOrCreateLoader(rm(), ui(), rq(), context()), errorHandler()));
            app.experience.ui.ExperienceFragmentInjector.setViewHelper(fragment, new UiHelper());
            app.experience.ui.ExperienceFragmentInjector.setValidator(fragment, new FormValidator());
        }

        @Override
        public void inject(app.base3.OtherExperienceProjectFragment fragment) {
            app.base3.OtherExperienceProjectInjector.setPresenter(fragment, new app.base3.OtherExperienceProjectPresenterImpl(
                    context(), errorHandler(), new app.projects.ProjectDetailsTask(rm(), ui(), rq())));
            app.base3.OtherExperienceProjectInjector.setViewHelper(fragment, new UiHelper());
            app.base3.OtherExperienceProjectInjector.setValidationHelper(fragment, new FormValidator());
        }

        @Override
        public void inject(app.experience.por.OtherExperiencePorFragment fragment) {
            app.experience.por.PorFragmentInjector.injectPresenter(fragment, new app.experience.por.PorPresenterImpl(context(),
                    errorHandler(), new app.experiences.PorDetailsLoader(rm(), ui(), rq())));
            app.experience.por.PorFragmentInjector.injectViewHelper(fragment, new ViewHelper());
            app.experience.por.PorFragmentInjector.injectErrorHelper(fragment, new FormValidator());
        }

        @Override
        public void inject5(app.additionaldetails.AddAdditionalDetailsFragment fragment) {
            app.additionaldetails.FragmentInjector.injectInputErrorHelper(fragment, new FormValidator());
            app.additionaldetails.FragmentInjector.injectUiHelper(fragment, new UiHelper());
            app.additionaldetails.FragmentInjector.injectPresenter(fragment, new app.additionaldetails.AdditionalDetailsPresenterImpl(
                    context(), errorHandler(), additionalDetailsApi()));
        }

        @Override
        public void inject(app.calmeno.WorkSamplesFragment fragment) {
            app.calmeno.WorkSampleFieldSetters.setPresenter(fragment, new app.calmeno.WorkSamplesPresenter(context(), errorHandler(),
                    new app.alvirel.WorkSamplesAndDetailsFetcher(rm(), ui(), rq(), context()),
                    new app.alvirel.AdditionalDetailsDeleter(rm(), ui(), rq(), context()),
                    new app.alvirel.AdditionalDetailsUpdater(rm(), ui(), rq(), context())));
            app.calmeno.WorkSampleFieldSetters.setKeyboardHelper(fragment, new ViewHelper());
            app.calmeno.WorkSampleFieldSetters.setValidator(fragment, new FormValidator());
        }

        @Override
        public void injectFragment(app.lanlaTix.WorkSamplesFragment fragment) {
            app.lanlaTix.WorkSamplesFragmentBinder.setPresenter(fragment, new app.lanlaTix.WorkSamplesPresenterImpl(context(),
                    new app.alvirel.WorkSampleFetcher(rm(), ui(), rq(), context()),
                    new api.WorkSampleSaver(rm(), ui(), rq(), context()),
                    errorHandler()));
            app.lanlaTix.WorkSamplesFragmentBinder.setUtils(fragment, new ViewHelper());
            app.lanlaTix.WorkSamplesFragmentBinder.setValidator(fragment, new FormValidator());
        }

        @Override
        public void injectFragment2(skilldetails.SkillDetailsFragment fragment) {
            skilldetails.SkillDetailsInjections.setHelper(fragment, new DialogHelper());
            skilldetails.SkillDetailsInjections.setPresenter(fragment, new skilldetails.SkillDetailsPresenterImpl(context(),
                    new skills.SkillDetailsPresenter(rm(), ui(), rq(), context()),
                    new app.student.DeleteSkillDetails(rm(), ui(), rq(), context()), errorHandler()));
            skilldetails.SkillDetailsInjections.setAdapter(fragment, new skilldetails.SkillsAdapter());
            skilldetails.SkillDetailsInjections.setAdapterHelper(fragment, new ViewHelper());
        }

        @Override
        public void inject(skilllevel.SkillLevelDetailsFragment fragment) {
            skilllevel.FragmentFieldInjector.setPresenter(fragment, new skilllevel.SkillLevelPresenter(context(),
                    skillLevelLoader(), errorHandler()));
            skilllevel.FragmentFieldInjector.setStyler(fragment, new ViewHelper());
            skilllevel.FragmentFieldInjector.setNavigator(fragment, new FormValidator());
        }

        @Override
        public void inject8(app.languages.LanguagesFragment fragment) {
            app.languages.LanguagesPresenterInjector.injectPresenter(fragment, new app.languages.LanguagesPresenterImpl());
        }

        @Override
        public void inject4(meldador.CareerObjectiveFragment fragment) {
            meldador.CareerObjectiveFragmentInjector.setPresenter(fragment, new meldador.CareerObjectivePresenterImpl(context(), errorHandler(),
                    new app.belvemex.CareerObjectiveSubmitter(rm(), ui(), rq())));
            meldador.CareerObjectiveFragmentInjector.setUiHelper(fragment, new ViewHelper());
            meldador.CareerObjectiveFragmentInjector.setInputErrorHelper(fragment, new FormValidator());
        }
    }
}
