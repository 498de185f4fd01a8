/*
 * Gives a fragment a component-aware context and injects its members once the fragment is
 * attached. Either onAttach overload builds componentContext from the base context and then calls
 * injectFragment(). injectFragment() casts generatedComponent() to ArchivedApplicationsInjector,
 * and the injected flag turns later calls into no-ops. getContext() and onGetLayoutInflater() hand
 * out wrappers made by FragmentComponentManager, so code that uses them sees this fragment's
 * wrapped context. The component manager is created once, lazily, with double-checked locking on
 * componentLock.
 */
package app.archived.applications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Injection runs once, on the first onAttach; generatedComponent() must return an ArchivedApplicationsInjector and
 * UnsafeCasts.unsafeCast(this) a ArchivedApplicationsFragment2.
 */
public abstract class ArchivedApplicationsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once and then kept; getContext() returns this wrapper in place of the plain host
     * context.
     */
    public ContextWrapper componentContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initComponentContext() {
        // Only the first call builds the wrapper. onAttach(Activity) depends on the kept wrapper
        // to spot a reattach to a different activity.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The check is repeated under the lock so that two threads racing past the
                    // outer check create only one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so a nested or repeated call does nothing.
            injected = true;
            ArchivedApplicationsInjector injector =
                    ((ArchivedApplicationsInjector) generatedComponent());
            injector.injectFragment((ArchivedApplicationsFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        // If onAttach has not built the wrapper yet, it is built here from the base context, which
        // is now available.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Because of the injected flag, only the first of the two onAttach overloads to reach this
        // point actually injects.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater with this fragment, so views inflated from it get
        // the wrapped context.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again must be attached to the same activity.
        if (componentContext != null) {
            // checkState throws with this message when the activity found behind the kept wrapper
            // differs from the one passed in. On the first attach componentContext is still null,
            // so the check is skipped.
            dagger.hilt.internal.Preconditions.checkState(
                    dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }

        initComponentContext();
        injectFragment();
    }

}
