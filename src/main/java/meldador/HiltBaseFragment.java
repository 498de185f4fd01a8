/*
 * Base fragment that builds a Hilt FragmentComponentManager on first use and injects the
 * fragment's dependencies when it attaches. Both onAttach overloads create the context wrapper and
 * call injectFragment, whose flag limits injection to once per instance. The Activity overload
 * also rejects reattachment to a different activity. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory comes from DefaultViewModelFactories.
 * injectFragment casts this to CareerObjectiveFragment, so it serves only that subclass.
 */
package meldador;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    // Lazy initialized, so we need to make sure we can handle it being null.
    private ContextWrapper contextWrapper;

    /**
     * Volatile, so a manager assigned under the lock is seen by threads that skip the synchronized
     * block.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the FragmentComponentManager backing the generatedComponent.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // The flag is set before injecting, so a repeated onAttach call does nothing.
        if (!injected) {
            injected = true;
            ((CareerObjectiveFragmentComponent) generatedComponent()).inject4((CareerObjectiveFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is created once and the same instance is returned on later calls.
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), the plain host context, rather than this class's wrapped
            // one.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before injection, so getContext returns it during inject4.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call builds a new wrapper around the inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the ContextWrapper's Context is ever an activity it has to be the same activity.
        // This catches the case where a fragment is moved between activities.
        boolean isParentHiltFragment =
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;

        // Throws with the given message when the wrapper's activity differs from the one now
        // attaching.
        Preconditions.checkState(
                isParentHiltFragment,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // The wrapper is created only after the activity check, so the first attach always passes
        // that check.
        initContextWrapper();
        injectFragment();
    }
}
