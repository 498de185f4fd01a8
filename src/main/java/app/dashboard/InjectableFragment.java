/*
 * Base fragment that connects DashboardFragment to Dagger Hilt. It builds one
 * FragmentComponentManager lazily and wraps both the fragment's context and its layout inflater,
 * so that lookups through them reach that component. DashboardFragment's fields are injected on
 * the first attach. Both onAttach overloads go through initContextWrapper and then injectOnce, so
 * injection is done before subclasses use their fields, and the injected flag limits it to one run
 * per instance. ViewModel creation goes through Hilt's fragment factory, which wraps the default
 * factory.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unsynchronized null check in getComponentManager sees a fully built
     * manager that another thread has published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs and never reset, so an instance that is attached again is not
     * injected a second time.
     */
    public boolean injected = false;

    // Wraps the base context once so that the fragment's component can be reached through it.
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock on the common path, and the inner
        // check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is raised before injecting, so a re-entrant call returns at once. The casts
            // require the component from generatedComponent to implement FragmentInjector and
            // require this instance to be a DashboardFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((DashboardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a context that wraps the parent inflater's context,
        // so component lookups made from those views reach this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through Hilt's fragment factory,
        // which receives the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In androidx, super.onAttach(Context) also calls onAttach(Activity) when an activity
        // hosts the fragment, so both paths reach this point; the null check and the injected flag
        // turn the second pass into a no-op.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper exists here only after an earlier attach. If that wrapper resolves to a
        // different activity, checkState throws IllegalStateException, because the wrapper and the
        // component stay tied to the first host.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
