/*
 * Connects a fragment subclass to Hilt field injection. On attach it wraps the context, lazily
 * builds a FragmentComponentManager and injects once through the generated component. getContext,
 * the layout inflater and the default ViewModel factory all return Hilt wrappers, so inflated
 * views and ViewModels resolve against the fragment's component.
 */
package app.education2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile together with the lock below gives double-checked lazy creation: threads after the
     * first skip the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * time.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    
    /**
     * Built once from the base context and reused, so getContext returns the same wrapper on later
     * calls.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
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

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The explicit cast throws ClassCastException on
            // attach for any subclass that is not CollegeEducationFragment.
            injected = true;
            ((CollegeFragmentListener) generatedComponent()).injectInto((CollegeEducationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and null is returned without creating a wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the parent inflater again, so views inflated through it get the fragment
        // component's context.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState),
                this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity, for example a retained fragment re-attached to a new one.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
