/*
 * Hilt plumbing for a fragment: it wraps the host context in a FragmentComponentManager context
 * wrapper, builds that component manager lazily, and injects the fragment's dependencies once it
 * is attached. Either onAttach overload runs ensureContextWrapper and then inject, which reaches
 * the component through generatedComponent and componentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made through them go through the
 * fragment component. The fields contextWrapper, injected and component are shared across these
 * calls.
 */
package app.base3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends app.base.BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * volatile, so the first check in componentManager, made without the lock, sees a reference
     * that another thread assigned.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext(), the unwrapped host context; once set, the same wrapper is
            // reused by later calls.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Second check under the lock: a thread that waited here finds the manager already
                // built and does not create another.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag makes injection run only once, even though both onAttach overloads call inject.
        if (!injected) {
            injected = true;
            ((OtherExperienceProjectComponent) generatedComponent()).inject((OtherExperienceProjectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater's context so that views this fragment inflates resolve through
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, or when the existing wrapper's FragmentComponentManager.findActivity value is this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
