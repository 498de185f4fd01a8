/*
 * Hooks a fragment into Hilt. It lazily builds one FragmentComponentManager and hands out a
 * context wrapper around the host context as the fragment's context and inflater context. It
 * injects the fragment once while it attaches, by casting the generated component to
 * IsProFragmentInjector. The cast in inject requires every instance to actually be an
 * IsProFragment. ViewModel creation goes through Hilt's fragment factory, which wraps the default
 * one.
 */
package ispro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on the first attach, or on the first getContext call while attached, and kept after
     * that.
     */
    public ContextWrapper wrappedContext;
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injection call, so the second attach callback during the same attach
     * does not inject twice.
     */
    public boolean injected = false;

    private void initContext() {
        if (wrappedContext == null) {
            // Uses super.getContext() because the overridden getContext calls initContext, which
            // would recurse forever.
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check skips locking once the manager exists, and the second check inside the
        // lock stops two racing threads from both creating one.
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
     * Creates a new component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injection */
    public void inject() {
        if (!injected) {
            injected = true;
            ((IsProFragmentInjector) generatedComponent()).inject10(((IsProFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return wrappedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // When super.onAttach(context) has already reached onAttach(Activity), injected is true
        // and this call does nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater gets a Hilt wrapper around the base inflater's context, so views inflated
        // through it can reach the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
