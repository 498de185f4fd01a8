/*
 * Supplies Hilt field injection for CityFilterFragment. On attach it wraps the host context and
 * lazily builds a FragmentComponentManager under a lock. It then casts the generated component to
 * FragmentInjector to inject the fragment once. getContext and the layout inflater hand out
 * component-aware wrappers, and the default ViewModel factory is routed through Hilt. The instance
 * must be a CityFilterFragment, since injectOnce casts to it.
 */
package app.ui.cityfilter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on first need from the base context and then reused; getContext and both onAttach
     * overloads go through initContextWrapper.
     */
    public ContextWrapper contextWrapper;

    // Holds the fragment component manager once generated
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation in getComponentManager; the volatile field lets the outer null
     * check skip the lock once it is set.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injection runs, so a second attach or a re-entrant call does not inject again.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Gets the component managing injection in the Fragment
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component to manage injection in the Fragment
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this );
    }

    public void injectOnce() {
        if (!injected ) {
            injected = true;
            // This gets cast to a generated supertype where this method is implemented to perform field injection
            ((FragmentInjector) generatedComponent()).inject((CityFilterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext()  == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory
            getDefaultViewModelProviderFactory() {
        // ViewModels requested through the default factory go through Hilt's fragment factory,
        // which wraps the base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater is built over a fresh wrapper of the base inflater's context, so inflated
        // views can reach the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an earlier attach already wrapped a context from a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
