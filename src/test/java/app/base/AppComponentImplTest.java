package app.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalvinix.app.MyApp;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's component graph: MyApp is injected at start through the component BaseApplication
 * builds, and the fragment component Hilt's managers reach from it fills the injected fields of
 * one fragment of each Hilt base kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AppComponentImplTest {

    private AppComponentImpl.FragmentCImpl fragmentComponent() {
        MyApp app = ApplicationProvider.getApplicationContext();
        AppComponentImpl.SingletonCImpl singleton =
                (AppComponentImpl.SingletonCImpl) ((GeneratedComponentManager<?>) app).generatedComponent();
        AppComponentImpl.ActivityRetainedCImpl retained =
                (AppComponentImpl.ActivityRetainedCImpl) singleton.retainedComponentBuilder().build();
        ActivityComponent activityComponent = retained.activityComponentBuilder()
                .activity(Robolectric.buildActivity(android.app.Activity.class).get()).build();
        FragmentComponent fragmentComponent = ((AppComponentImpl.ActivityCImpl) activityComponent)
                .fragmentComponentBuilder().fragment(new androidx.fragment.app.Fragment()).build();
        return (AppComponentImpl.FragmentCImpl) fragmentComponent;
    }

    @Test
    public void myAppIsInjectedAtStartThroughOneApplicationComponent() {
        MyApp app = ApplicationProvider.getApplicationContext();
        Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
        assertTrue(component instanceof ApplicationInjector);
        assertSame(component, ((GeneratedComponentManager<?>) app).generatedComponent());
        assertSame(app, ((AppComponentImpl.SingletonCImpl) component).context);
    }

    @Test
    public void eachHiltBaseKindGetsItsDependencies() {
        AppComponentImpl.FragmentCImpl component = fragmentComponent();

        app.home2.HomepageFragment homepage = new app.home2.HomepageFragment();          // HiltBaseFragment
        ((app.home2.HomepageComponent) component).inject(homepage);
        assertNotNull(homepage.homePresenter);
        assertNotNull(homepage.homeSectionAdapter);
        assertNotNull(homepage.genericBottomSheet);
        assertNotNull(homepage.viewHelper);

        app.bookmarks2.BookmarksFragment bookmarks = new app.bookmarks2.BookmarksFragment(); // BaseHiltFragment
        ((app.bookmarks2.BookmarksFragmentComponent) component).inject(bookmarks);
        assertNotNull(bookmarks.presenter);
        assertNotNull(bookmarks.adapter);
        assertNotNull(bookmarks.infoDialog);

        app.dashboard.DashboardFragment dashboard = new app.dashboard.DashboardFragment(); // InjectableFragment
        ((app.dashboard.FragmentInjector) component).inject(dashboard);
        assertTrue(dashboard.presenter instanceof app.dashboard.DashboardPresenterImpl);
        assertNotNull(((app.dashboard.DashboardPresenterImpl) dashboard.presenter).queryEncoder);
        assertNotNull(dashboard.adapter);

        app.homepage3.HomePageLoggedOutFragment home = new app.homepage3.HomePageLoggedOutFragment(); // BaseInjectFragment
        ((app.homepage3.HomeFragmentComponent) component).inject(home);
        assertNotNull(home.homeView);
        assertNotNull(home.bannerAdapter);

        app.base.hilt2.JobFilterFragment filters = new app.base.hilt2.JobFilterFragment(); // InjectedFragment
        ((app.base.hilt2.JobFilterComponent) component).inject(filters);
        assertNotNull(filters.presenter);
        assertNotNull(filters.dialogHelper);
    }

    @Test
    public void loadersShareTheApplicationsRequestQueue() {
        MyApp app = ApplicationProvider.getApplicationContext();
        AppComponentImpl.SingletonCImpl singleton =
                (AppComponentImpl.SingletonCImpl) ((GeneratedComponentManager<?>) app).generatedComponent();
        assertSame(RequestQueueManager.getInstance(app).getRequestQueue(), singleton.requestQueue());
    }
}
