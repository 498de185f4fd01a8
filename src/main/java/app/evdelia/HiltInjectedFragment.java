package app.evdelia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import vp.a_2;
import wp.f_2;
import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Base for EvdeLiaFragment: wraps its context and injects its fields once, through the
 * EvdeLiaComponent obtained from K1().
 */
public abstract class HiltInjectedFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;
    /**
     * volatile is what makes the unlocked null check in componentManager() see a fully built
     * instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        // Created only once, from the first non-null base context.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return componentManager().K1();
    }

    // Created lazily with double-checked locking.
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is never retried.
            injected = true;
            ((EvdeLiaComponent) K1()).injectInto((EvdeLiaFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap, so null is returned, as the base class does.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads run for an activity host. The null check and the injected flag
        // keep the second call from wrapping or injecting again.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or when f_2.d(wrapper) is this same
        // activity.
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
