/*
 * Gives a fragment Hilt injection through FragmentComponentManager. On attach it wraps the host
 * context, then injects once by binding itself as a FurtherAssistanceFragment through
 * FragmentBinder. getContext and the layout inflater hand out the wrapped context. The component
 * manager is created lazily under a lock and reused.
 */
package helpcenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) { return null; }
        else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt's fragment factory, with the
        // default factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the fragment, so lookups through them reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(delegate, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and fails if the fragment is
        // attached again to an activity other than the one its wrapper points to.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();

        inject();
    }

    // Both onAttach overloads call this; the flag prevents injecting twice.
    public void inject() {
        // The checked cast to FurtherAssistanceFragment throws ClassCastException for any other
        // subclass.
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).bind(
                    (FurtherAssistanceFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            ); /* Calls FragmentBinder.bind on FurtherAssistanceFragment! */
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * volatile lets the unlocked first null check in componentManager see a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }
}
