/*
 * Gives a fragment Hilt dependency injection. On attach it wraps the host context, builds a
 * component manager on first use, and injects a HelpCenterSubCategoryFragment's fields through
 * FilterFragmentInjector. getContext and the layout inflater both hand out the wrapped context, so
 * lookups and inflated views go through the Hilt component. Injected fields are set only once
 * onAttach has run.
 */
package app.filter2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built from the first attached context and then kept; onAttach(Activity) checks later
     * activities against it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a repeated attach call does not inject a second time.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment get the Hilt component through
        // their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity throws IllegalStateException with this message.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overloads can run for one attach; the injected flag makes the second run do
        // nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;

            FilterFragmentInjector injector = ((FilterFragmentInjector) (this.generatedComponent()));
            // The checked cast throws ClassCastException unless this object is a
            // HelpCenterSubCategoryFragment.
            HelpCenterSubCategoryFragment fragment = (HelpCenterSubCategoryFragment) UnsafeCasts.unsafeCast(this);
            injector.injectFragment(fragment);
        }
    }
}
