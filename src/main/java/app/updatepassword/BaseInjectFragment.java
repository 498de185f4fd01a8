package app.updatepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Base for UpdatePasswordFragment. It builds the component manager lazily and runs injection on
 * attach.
 */
public abstract class BaseInjectFragment extends BaseFragment implements b_2 {

    public ContextWrapper contextWrapper;

    public volatile wp.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void attachContextWrapper() {
        // The wrapper is created once from the host context and reused on every later call.
        if (contextWrapper == null) {
            contextWrapper = wp.f_2.b(super.getContext(), this);
        }
    }


    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public final wp.f_2 getComponentManager() {
        // Double-checked locking: the field is volatile, so other threads see a fully built
        // manager. At most one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }


    /**
     * Injects the Fragment. This method is safe to call multiple times.
     */
    public void injectFragment() {
        // The flag is set before inject runs, so the second onAttach overload does not inject
        // again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) K1()).inject(((UpdatePasswordFragment) d_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context and no wrapper, so return null instead of
        // wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater
                .from(wp.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only when no wrapper exists yet, or when the existing wrapper was
        // built around this same activity.
        c_2.c(
                contextWrapper == null || wp.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        attachContextWrapper();
        injectFragment();
    }
}
