/*
 * Wires Hilt injection into the options-screen fragment. On attach it wraps the host context in a
 * Hilt context wrapper and casts the fragment's Hilt component to MoreOptionsInjector to fill the
 * subclass's fields, at most once per instance. The component manager is built lazily and shared
 * between threads through double-checked locking. getContext and the layout inflater both hand out
 * wrapped contexts, so lookups and inflated views resolve against this fragment's component.
 */
package app.ui.moreoptions;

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

public abstract class MoreOptionsBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created on the first attach, or on the first getContext call while attached, and then kept
     * for the fragment's lifetime; that is why onAttach(Activity) rejects a later attach to a
     * different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Both onAttach overloads call inject, and one attach can run both, so this flag turns every
     * call after the first into a no-op.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Uses super.getContext(), the raw host context, because the overridden getContext calls back
     * into this method and would recurse.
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
     * The first null test skips the lock on the common path; the second, under the lock, stops two
     * threads that both saw null from each creating a manager.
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

    /**
     * Called at most once per fragment, from inside the lock in componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector runs, so an injection that throws is not retried on
        // a later attach.
        if (!injected) {
            injected = true;
            MoreOptionsInjector injector =
                    ((MoreOptionsInjector) generatedComponent());
            // The cast assumes this instance is really a MoreOptionsFragment, the only type the
            // injector accepts.
            injector.inject(UnsafeCasts.<MoreOptionsFragment>unsafeCast(this));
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
        // Hilt's fragment factory receives the framework default factory as its fallback, so view
        // models without Hilt bindings are still created the normal way.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call comes first so that super.getContext() is non-null when the wrapper
        // is built from it.
        super.onAttach(context);

        initContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built around each inflater's context, not the cached one, so inflated
        // views see this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper is captured before initContextWrapper runs, so the check only applies when
        // an earlier attach already created one.
        ContextWrapper wrapper = contextWrapper;

        // Throws IllegalStateException if a wrapper from an earlier attach belongs to another
        // activity; for example, attached to activity A, kept, then attached to B.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();

        inject();
    }
}
