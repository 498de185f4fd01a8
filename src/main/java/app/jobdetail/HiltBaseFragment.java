/*
 * Sets up Hilt injection for a fragment. On attach it wraps the host context with
 * FragmentComponentManager.createContextWrapper, creates a single FragmentComponentManager on
 * demand, and injects once through JobDetailInjector. getContext and onGetLayoutInflater both
 * expose the wrapped context, so lookups and inflated views see it. The default ViewModel factory
 * is wrapped by Hilt's fragment factory. inject requires the concrete fragment to be a
 * JobDetailFragment.
 */
package app.jobdetail;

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
     * Built once from the first non-null host context and then reused. getContext returns this
     * wrapper instead of the raw context.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so the unsynchronized first read in generatedComponentManager sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock, so creating the manager does not synchronize on the fragment itself.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a repeated inject does nothing and a failed injection is
     * not retried.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.generatedComponentManager().generatedComponent();
    }

    // Creates the component manager once, guarded by double-checked locking
    public final FragmentComponentManager generatedComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called at most once per instance, from inside the lock in generatedComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The cast to JobDetailFragment throws ClassCastException unless the concrete subclass is
        // a JobDetailFragment.
        if (!this.injected) {
            this.injected = true;
            ((JobDetailInjector) this.generatedComponent()).injectFragment(
                    (JobDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes super's factory as the fallback it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built and injection follows.
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Only the context is replaced; the inflater super built is used just as the source for
        // the wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment use the inflater built from FragmentComponentManager.createContextWrapper, not the one super
        // returned.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails with the message when a later attach brings an activity other than the one FragmentComponentManager.findActivity
        // reports for the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // If both onAttach overloads run for the same attach, the null check in
        // ensureComponentContext and the injected flag make the second call do nothing.
        this.ensureComponentContext();
        this.inject();
    }
}
