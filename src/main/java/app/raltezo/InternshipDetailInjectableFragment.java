package app.raltezo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Hilt base of {@link InternshipDetailFragment}: wraps the fragment's context and injects
 * the fragment's members once it is attached.
 */
public abstract class InternshipDetailInjectableFragment extends BaseFragment implements
        dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in getComponentManager hands other threads a
     * fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never cleared, so a repeated onAttach does not inject the members a second time.
     */
    public boolean injected = false;

    /**
     * Called when the Fragment is attached to a Context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    /**
     * Called when the Fragment is attached to an Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // While no wrapper exists this check always passes. On any later attach, the existing
        // wrapper has to agree with the given activity.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    /**
     * Returns the component manager if already set, otherwise creates it first by
     * calling {@link #createComponentManager()}. This method is thread safe as it will always
     * return the same instance.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The lock is taken only while no manager exists. The second check keeps concurrent
        // callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Creates the component manager of this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects the fragment if it has not happened already.
     */
    public void injectOnce() {
        if (!injected) {
            // Raised before the injection call so that injection runs at most once per instance.
            injected = true;
            ((DetailFragmentInjectable) generatedComponent())
                    .injectFragment4((InternshipDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built on first use and kept from then on, even if the base context later changes.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * @return the Context this Fragment is currently associated with.
     */
    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
