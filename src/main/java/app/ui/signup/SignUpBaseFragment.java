/*
 * Adds Hilt field injection to the sign-up fragment. On attach it builds a Hilt context wrapper
 * from the host context and, at most once per instance, injects the concrete GoogleSignUpFragment
 * through SignUpFragmentInjector. The component manager is created lazily under a lock and
 * published through a volatile field. getContext and the layout inflater both return wrapped
 * contexts, so inflated views see this fragment's component.
 */
package app.ui.signup;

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

public abstract class SignUpBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built once per fragment instance; an attach to a different activity later fails the check in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards injection so that the second onAttach overload, or any re-attach, does not inject
     * again.
     */
    public boolean injected = false;
    /**
     * Volatile so the unlocked read in componentManager never sees a partly published reference.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Reads super.getContext() because the overridden getContext calls this method and would loop.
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

    /**
     * Double-checked locking: only the first caller, or first racing callers, enters the lock, and
     * only one of them creates the manager.
     */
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
        // Marked done before calling the injector, so a failed injection is not attempted again.
        if (!injected) {
            injected = true;
            SignUpFragmentInjector injector =
                    ((SignUpFragmentInjector) generatedComponent());
            // The cast assumes this object is a GoogleSignUpFragment; SignUpFragmentInjector
            // accepts nothing else.
            injector.inject(UnsafeCasts.<GoogleSignUpFragment>unsafeCast(this));
        }
    }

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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for view models without Hilt bindings.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that the host context exists before the wrapper is built
        // from it.
        super.onAttach(context);

        initContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context per call, so layouts inflated for this fragment resolve
        // against its component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initContextWrapper, so a first attach, with no wrapper yet, always passes
        // the check.
        ContextWrapper wrapper = contextWrapper;

        // A wrapper from an earlier attach must belong to this same activity; otherwise
        // IllegalStateException is thrown, for example when a kept fragment moves to a new
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();

        inject();
    }
}
