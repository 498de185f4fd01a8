/*
 * Application base that owns the app-wide component and injects MyApp with it at startup. The
 * holder is created with the object, the supplier builds the component from an application-context
 * module, and onCreate fetches it through generatedComponent.
 */
package app.base;

import android.app.Application;

import com.zalvinix.app.MyApp;

public abstract class BaseApplication extends Application
        implements dagger.hilt.internal.GeneratedComponentManager {

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    /**
     * Injection runs before super.onCreate so fields are filled before later startup code; the
     * casts throw ClassCastException unless this is a MyApp and the component implements
     * ApplicationInjector.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).inject((MyApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }


    /**
     * The manager calls the supplier on the first request for the component and returns that same
     * instance afterwards.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // This line creates the Component at runtime
                    return AppComponentImpl.builder()
                            .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            }
    );
}
