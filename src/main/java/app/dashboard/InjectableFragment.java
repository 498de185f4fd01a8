package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Base for DashboardFragment: wraps the context, builds the component manager lazily, and injects
 * once on attach.
 */
public abstract class InjectableFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper contextWrapper;

    public volatile wp.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    // Wraps the base context once so that the fragment's component can be reached through it.
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = wp.f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Double-checked locking: the volatile field makes a manager assigned on one thread visible to
     * others, and the lock keeps a second one from being created.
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

    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }

    /**
     * The flag is set before injecting, so the two onAttach overloads cannot inject twice on one
     * instance.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) K1()).inject((DashboardFragment) yp.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no wrapper has been built yet.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(wp.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must use the same activity the wrapper was built on; the message gives
        // the rule.
        yp.c_2.c(wrapper == null || wp.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
