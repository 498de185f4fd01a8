/*
 * Hilt-style fragment base that builds a dependency component lazily, wraps the fragment's context
 * and layout inflater around that component, and injects the fragment once it attaches. Both
 * onAttach overloads end by creating the context wrapper and calling injectFragment, which casts
 * the component to FragmentInjector and passes this fragment in as an UpdatePasswordFragment.
 * getComponentManager uses double-checked locking on componentLock over a volatile field, so
 * createComponentManager runs at most once. getContext returns null while the fragment is
 * detached.
 */
package app.updatepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created at most once, from the first non-null base context; onAttach(Activity) checks later
     * activities against it.
     */
    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void attachContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The unlocked volatile read skips the lock once the manager exists; the second check
        // under the lock stops two racing threads from each creating one.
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


    /**
     * Injects the Fragment. This method is safe to call multiple times.
     */
    public void injectFragment() {
        // The flag is set before inject runs, so a second onAttach call does not inject again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(((UpdatePasswordFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a fresh context around the base inflater's, so views inflated through it
        // resolve against this fragment's component.
        return LayoutInflater
                .from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching; a null wrapper passes.
        Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        attachContextWrapper();
        injectFragment();
    }
}
