/*
 * Wires dependency injection into a fragment: the first call to componentManager() builds a
 * FragmentComponentManager, whose generated component is cast to ShareCertificateInjector and
 * injects this fragment during attach. getContext and onGetLayoutInflater hand out contexts
 * wrapped through FragmentComponentManager.createContextWrapper, and the default ViewModel factory
 * is produced by DefaultViewModelFactories. The wrapper is created once and kept, so the fragment
 * may only re-attach to the same activity, which onAttach(Activity) checks.
 */
package app.share;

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

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * Flipped to true before the inject call; both onAttach overloads call inject(), and this
     * keeps injection to a single run per instance.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock in componentManager(), so volatile publication matters.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built from super.getContext() once and then reused for every later getContext call.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the same manager on every call; creation happens inside componentLock only while the
     * field is still null.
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
        // Overridable factory for the manager; componentManager() calls it at most once per
        // instance.
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ShareCertificateInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when FragmentComponentManager.findActivity of
        // the existing wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
