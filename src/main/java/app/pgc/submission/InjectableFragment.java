package app.pgc.submission;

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
 * Base class that gives PgcModalFragment its component and injects it on first attach.
 * injectIfNeeded casts this to PgcModalFragment, so every instance must be one.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    // Context wrapped by the component manager; created lazily.
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    // Guards component access.
    public final Object componentLock = new Object();
    // Flag used to ensure that this fragment is injected only once even though onAttach
    // may be called multiple times.
    public boolean injected = false;

    // ---------------------------------------------------------------------------------------------
    //                                       global code
    // ---------------------------------------------------------------------------------------------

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
     * Returns the component manager for this fragment, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
     * Creates a new component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the current fragment if it has not been injected yet. */
    public void injectIfNeeded() {
        // In androidx, onAttach(Context) also calls onAttach(Activity), so both overrides reach
        // this method and the flag keeps injection to a single run. The flag is set before
        // injecting, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((PgcModalComponent) generatedComponent())
                    .inject7((PgcModalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // ---------------------------------------------------------------------------------------------
    //                                     fragment lifecycle
    // ---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     *
     * <p>Overridden to return the context wrapped by the component manager, or null if the
     * fragment has no context.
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

    /**
     * {@inheritDoc}
     *
     * <p>Overridden to provide a ViewModelFactory that provides Hilt's default arguments.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * {@inheritDoc}
     *
     * <p>Invokes {@link #injectIfNeeded()}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * {@inheritDoc}
     *
     * <p>Overridden to wrap the {@link LayoutInflater} with the context of the
     * {@link FragmentComponentManager}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment receive the component's wrapped context.
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * {@inheritDoc}
     *
     * <p>Checks that the fragment is not attached again to a different activity.
     *
     * <p>Invokes {@link #injectIfNeeded()}.
     */
    @Override
    @SuppressWarnings("deprecation") // to support pre 23 apis.
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from the first attach is kept, so attaching to a different activity fails
        // here instead of reusing it.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
