package app.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalvinix.app.MyApp;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's component graph: MyApp is injected at start through the component BaseApplication
 * builds, and one fragment of each Hilt base kind, attached to MainActivity, gets its injected
 * fields from the fragment component Hilt's managers reach from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AppComponentImplTest {

    @Test
    public void myAppIsInjectedAtStartThroughOneApplicationComponent() {
        MyApp app = ApplicationProvider.getApplicationContext();
        Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
        assertTrue(component instanceof ApplicationInjector);
        assertSame(component, ((GeneratedComponentManager<?>) app).generatedComponent());
        assertSame(app, ((AppComponentImpl.SingletonCImpl) component).context);
    }

    @Test
    public void eachHiltBaseKindGetsItsDependenciesWhenAttachedToMainActivity() throws Exception {
        com.zalvinix.app.AppTestSupport.backend();
        androidx.fragment.app.FragmentManager fragments = com.zalvinix.app.AppTestSupport.startMain().getSupportFragmentManager();

        app.home2.HomepageFragment homepage = new app.home2.HomepageFragment();          // HiltBaseFragment
        app.bookmarks2.BookmarksFragment bookmarks = new app.bookmarks2.BookmarksFragment(); // BaseHiltFragment
        app.dashboard.DashboardFragment dashboard = new app.dashboard.DashboardFragment(); // InjectableFragment
        app.homepage3.HomePageLoggedOutFragment home = new app.homepage3.HomePageLoggedOutFragment(); // BaseInjectFragment
        app.base.hilt2.JobFilterFragment filters = new app.base.hilt2.JobFilterFragment(); // InjectedFragment
        for (androidx.fragment.app.Fragment fragment : new androidx.fragment.app.Fragment[] {homepage, bookmarks, dashboard, home, filters}) {
            fragments.beginTransaction().add(fragment, fragment.getClass().getName()).commitNow();
        }

        assertNotNull(homepage.homePresenter);
        assertNotNull(homepage.homeSectionAdapter);
        assertNotNull(homepage.genericBottomSheet);
        assertNotNull(homepage.viewHelper);
        assertNotNull(bookmarks.presenter);
        assertNotNull(bookmarks.adapter);
        assertNotNull(bookmarks.infoDialog);
        assertTrue(dashboard.presenter instanceof app.dashboard.DashboardPresenterImpl);
        assertNotNull(((app.dashboard.DashboardPresenterImpl) dashboard.presenter).queryEncoder);
        assertNotNull(dashboard.adapter);
        assertNotNull(home.homeView);
        assertNotNull(home.bannerAdapter);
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
