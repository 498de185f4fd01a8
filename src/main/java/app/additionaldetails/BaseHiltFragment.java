package app.additionaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Base fragment that creates its component manager lazily and injects the concrete fragment once
 * per instance.
 */
public abstract class BaseHiltFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper contextWrapper;
    /**
     * volatile lets the unsynchronized first check in getComponentManager see a fully built
     * manager.
     */
    public volatile wp.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }

    /**
     * Double-checked locking: the lock makes sure only one manager is created when threads race.
     */
    public final wp.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = wp.f_2.b(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. Once a wrapper exists, it is returned even when
        // super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach, or on a repeat attach that matches the existing wrapper. The
        // message states the rule that these fragments are not retained.
        yp.c_2.c(
                wrapper == null || wp.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Injects the fragment's dependencies only once, on the first attach.
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) K1()).inject5((AddAdditionalDetailsFragment) yp.d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(wp.f_2.c(inflater, this));
    }
}
