/*
 * Fills the fields of its subclass, SkillFilterFragment, through a component that a lazily created
 * FragmentComponentManager supplies. Both onAttach overloads wrap the host context and then call
 * inject(). The injected flag makes inject() do its work only once, even when both overloads run
 * for one attach. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so inflation and lookups through them see the fragment's component.
 * The default ViewModel factory is routed through DefaultViewModelFactories in the same way.
 */
package app.evdelia;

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

/**
 * Base for SkillFilterFragment: wraps its context and injects its fields once, through the
 * SkillFilterComponent obtained from generatedComponent().
 */
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully built manager
     * once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run during the same attach.
     */
    public boolean injected = false;

    /**
     * Keeps the first wrapper for the fragment's lifetime; onAttach(Activity) later compares a new
     * host activity against it.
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

    // Created lazily with double-checked locking.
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

    /**
     * Override point; componentManager() calls it at most once, while holding componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the component call, so a call to inject() that happens during
        // injection returns without injecting again.
        if (!injected) {
            injected = true;
            ((SkillFilterComponent) generatedComponent()).injectInto((SkillFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached there is no base context to wrap, so null is returned and no wrapper is
        // created.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context rather than contextWrapper, so views inflated for this
        // fragment resolve through its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initContextWrapper so that a wrapper from an earlier attach, not a fresh
        // one, is checked against the new activity.
        ContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or when FragmentComponentManager.findActivity(wrapper) is this same
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
