/*
 * Gives a fragment its own lazily built FragmentComponentManager and hands out a context wrapper
 * tied to it in place of the raw attach context. Both onAttach overloads first build that wrapper
 * and then call injectOnce, which casts the generated component to FragmentInjector and passes
 * this fragment to inject19. getContext, onGetLayoutInflater and the ViewModel factory all go
 * through the same manager. The baseContext wrapper, the injected flag and componentManager are
 * state shared by every path.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This Class will handle Dependency injection of interface and implementations using Dagger2.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the first attached context and reused after that; getContext returns it
     * instead of the raw context.
     */
    public ContextWrapper baseContext;
    /**
     * Set before injection starts, so repeat attaches and the two attach overloads inject at most
     * once.
     */
    public boolean injected = false;

    // Generated component manager for Dagger2 injections. This will handle all the dependencies from generated Components
    public volatile FragmentComponentManager componentManager;

    // Lock object for thread safety while creating the component manager.
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the volatile field is set,
     * and the second check inside the lock stops two racing threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if(injected) {
            return;
        }
        injected = true;
        // A generated component that is not a FragmentInjector fails here with ClassCastException.
        final FragmentInjector injector = (FragmentInjector) generatedComponent();
        CompanyPagesFragment fragment = (CompanyPagesFragment) UnsafeCasts.unsafeCast(this);
        injector.inject19(fragment);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.baseContext;
        // A null wrapper means this is the first attach; otherwise the activity behind the
        // existing wrapper must be the one passed now, or checkState throws with the message
        // below.
        boolean sameContext = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.") ;

        initializeComponentContext();
        injectOnce();
    }

}
