/*
 * Connects a fragment to a Hilt fragment component. The component manager is created lazily and
 * shared through generatedComponent. Either onAttach overload sets up a wrapped host context and
 * runs member injection once. getContext and the layout inflater both hand out contexts wrapped by
 * FragmentComponentManager, and the default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package app.base.hilt;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on first attach, or on the first getContext call while attached, and then kept.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, because the androidx onAttach(Context) also calls onAttach(Activity),
     * so both overloads can run for one attach.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() for the raw host context, since this class's getContext
            // would call back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Runs at most once per fragment; subclasses may override
                    // createComponentManager to supply another manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        // Dependencies are injected only on the first attach
        if (!injected) {
            injected = true;
            ((WorkExperienceComponent) generatedComponent()).inject2((WorkExperienceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While not attached this returns null, as Fragment does, rather than wrapping a null
        // or stale context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context tied to its component, not only the
        // activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached again to a different activity while it still holds
        // the wrapper and injected state of the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContextWrapper();
        injectOnce();
    }
}
