/*
 * Lets an activity receive its members from a Hilt component that is built on demand. The
 * constructor registers a context listener, and when a context arrives inject() casts
 * generatedComponent() to MainActivityInjector and passes itself in as a MainActivity. The
 * component manager is created lazily under componentLock and kept in a volatile field. The
 * injected flag limits injection to a single run. The default ViewModel factory is wrapped so that
 * ViewModels come from the same component.
 */
package app.activity.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.activities.MyActivity;

/**
 * Members are injected once, when the activity first gets a context; generatedComponent() must return a
 * MainActivityInjector.
 */
public abstract class InjectableActivity extends MyActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Read first without the lock; volatile makes a manager stored by one thread fully visible to
     * the others.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the activity
        // receives its context.
        addInjectionListener();
    }

    // Injection runs once the activity has a context.
    public final void addInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check, made under the lock, stops two threads that both
                    // passed the outer check from each creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Repeat calls do nothing; the UnsafeCasts.unsafeCast(this) result must be a MainActivity or the cast fails.
     */
    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested call to inject() during injection returns
            // at once.
            injected = true;
            MainActivityInjector injector = ((MainActivityInjector) generatedComponent());
            injector.injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the wrapped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
