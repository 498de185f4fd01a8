package app.helpcenter2;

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
 * Hilt wiring for HelpCenterFragment: it wraps the context, supplies Hilt's view-model factory and
 * injects fields on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the Fragment is attached to its parent Activity.
     * </p>
     * This adds to {@link androidx.fragment.app.Fragment#onAttach(Activity)} by wrapping the given
     * Activity and and performing field injection.
     *
     * @param activity The Activity this fragment is being attached to.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so that case fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs after the wrapper is created. When both onAttach overloads fire, inject()
        // ignores the second call.
        inject();
    }

    /**
     * Called when the Fragment is attached to its parent Context.
     * </p>
     * This adds to {@link androidx.fragment.app.Fragment#onAttach(Context)} by wrapping the given
     * Context and and performing field injection.
     *
     * @param context The Context this fragment is being attached to.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters get the Hilt wrapper too, so views inflated by this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Injects the Fragment.
     * <p>
     * <p>Contract: this method is safe to be called multiple times.
     */
    public void inject() {
        // The flag is set before injecting, so a reentrant call does nothing.
        if (!injected) {
            injected = true;
            ((HelpCenterInjector) generatedComponent()).injectHelpCenterFragment(((HelpCenterFragment) UnsafeCasts.unsafeCast(
                    this)));
        }
    }

    /**
     * Double-checked locking: the volatile field makes other threads see a fully built manager,
     * and the lock ensures only one is created.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
