/*
 * Wires a fragment into its Hilt component by hand. It builds a FragmentComponentManager lazily,
 * wraps the host context so lookups go through the component, and injects the fragment the first
 * time it attaches. Both onAttach overloads set up the wrapper and then call injectOnce.
 * injectOnce casts the generated component to ComponentInjector and this fragment to
 * SequentialApplyFragment, so a subclass of any other type fails at that cast. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and ViewModel creation goes through Hilt's
 * fragment factory.
 */
package app.apply2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set before injection runs, so a later attach does not inject again; nothing in this class
     * clears it.
     */
    public boolean injected = false;
    // Hilt component manager
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread synchronizes on the same object when creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Stays null until the fragment first has a base context, then keeps that first wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes, which is why onAttach(Activity) checks that the activity still matches.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Double-checked locking so the manager is created only once
    public final FragmentComponentManager getComponentManager() {
        // The field is volatile, so a thread that skips the lock on this first read still sees a
        // fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before inject is called, so an injection that throws is not retried on a
     * later attach.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            // Fails at run time with a ClassCastException unless this object is a
            // SequentialApplyFragment.
            SequentialApplyFragment fragment = (SequentialApplyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        // Reached only while attached, so the wrapper is always built from a non-null base
        // context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory, so ViewModels requested from this fragment are created
        // through Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,defaultViewModelProviderFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the inflater, so view-level
        // lookups reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper from an earlier attach must belong to the same activity, because the cached
        // wrapper would otherwise still point at the old one.
        final ContextWrapper contextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Both onAttach overloads may run for a single attach. The null check and the injected
        // flag stop the second call from rebuilding the wrapper or injecting again.
        initializeComponentContext();
        injectOnce();
    }
}
