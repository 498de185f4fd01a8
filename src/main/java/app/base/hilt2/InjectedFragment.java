/*
 * Adds Hilt injection to a fragment through a lazily created FragmentComponentManager that
 * supplies the generated component. On attach, injectIfNeeded first wraps the host context and
 * then inject casts the component to JobFilterComponent and injects this instance as a
 * JobFilterFragment, so the runtime object must be one. getContext, the layout inflater and the
 * default ViewModel factory all pass through Hilt's wrappers, so code that reaches the fragment
 * through them sees its component.
 */
package app.base.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

public abstract class InjectedFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Hilt wrapper around the host context, built on the first attach or getContext call and kept
     * afterwards, which is why onAttach(Activity) checks that it still belongs to the same
     * activity.
     */
    public ContextWrapper contextWrapper;

    // Generated component object holder.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    // Lock for generated component object holder as the object is lazily initialized.
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so repeated attaches never inject a second time.
     */
    public boolean injected = false;

    // Injects this fragment through the generated component, only once.
    public void inject() {
        if (!injected) {
            injected = true;
            ((JobFilterComponent) generatedComponent()).inject((JobFilterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {return null;}
        // Builds the wrapper lazily, so a caller that reaches the context before attach setup has
        // run still gets the Hilt wrapper.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wraps the inflater's context as well, so views inflated for this fragment resolve
        // against its component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as the delegate for view models it does not provide
        // itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // A fragment re-attached to a different activity would still hold a wrapper over the old
        // one, so checkState throws IllegalStateException in that case.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        // The wrapper is created before injection, and both calls do nothing after the first
        // attach.
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Both onAttach overloads may run for one attach, and the guards in injectIfNeeded and
        // inject keep the second run from repeating work.
        injectIfNeeded();
        inject();
    }
}
